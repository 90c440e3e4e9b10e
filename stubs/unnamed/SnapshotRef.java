// Stand-in: a segment reference of kotlinx.coroutines' channel internals, as EpubWriter's abstract signatures name it.
package unnamed;

public class SnapshotRef {
}
