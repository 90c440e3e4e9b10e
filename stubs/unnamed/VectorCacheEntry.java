// Stand-in: Compose UI's ImageVectorCache.ImageVectorEntry (a parsed vector and its config flags).
package unnamed;

public final class VectorCacheEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public VectorCacheEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }
}
