// Stand-in: a waiter token of kotlinx.coroutines' channel internals, as EpubWriter's abstract signatures name it.
package unnamed;

public class TokenRef {
}
