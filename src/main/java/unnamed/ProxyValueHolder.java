/*
 * Value holder that forwards current and default value requests to source's holder on each call.
 * It also keeps its own config, a size state starting at PackedSize(0L), and a cache.
 */
package unnamed;

public final class ProxyValueHolder implements ValueHolder {
	public final RangeSpec source;
    public ConfigHolder config;
    public final MutableState state;
    public final ValueCache cache;

	public ProxyValueHolder(final RangeSpec source, final ConfigHolder config) {
		this.source = source;
        this.config = config;
        this.state = ScrollUtil.mutableStateOf(new PackedSize(0L), SnapshotPolicy.DEFAULT);
		long[] emptyLongs = AbstractPersistentList.EMPTY_LONG_ARRAY;
		this.cache = new ValueCache();
	}

    @Override
	public final Object getCurrentValue() {
		return source.getHolder().getCurrentValue();
	}

	@Override
	public final Object getDefaultValue() {
		return source.getHolder().getDefaultValue();
	}
}
