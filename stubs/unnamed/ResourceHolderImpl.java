// Stand-in: Compose UI's WindowInfoImpl; this host's window counts as focused.
package unnamed;

public final class ResourceHolderImpl implements ResourceHolder {
    public final MutableState focused = ScrollUtil.mutableStateOf(Boolean.TRUE, SnapshotPolicy.DEFAULT);

    @Override
    public boolean isActive() {
        return (Boolean) focused.getValue();
    }
}
