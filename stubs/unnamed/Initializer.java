// Stand-in: emoji2's MetadataRepoLoader: loads the emoji metadata and reports to the callback.
package unnamed;

public interface Initializer {
    void create(ThrowableUtils completion);
}
