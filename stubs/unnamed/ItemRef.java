// Stand-in: a list item reference of kotlinx.coroutines' lock-free list internals, as EpubWriter's abstract signatures name it.
package unnamed;

public class ItemRef {
}
