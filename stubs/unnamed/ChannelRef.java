// Stand-in: a channel of kotlinx.coroutines' channel internals, as EpubWriter's abstract signatures name it.
package unnamed;

public class ChannelRef {
}
