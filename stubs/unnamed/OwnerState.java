// Stand-in: the owner record of kotlinx.coroutines' Mutex internals, as EpubWriter's abstract signatures name it.
package unnamed;

public class OwnerState {
}
