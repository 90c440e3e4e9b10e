package unnamed;

/**
 * Exposes one key together with its current value.
 */
public interface KeyValueEntry extends LocalProviderBase {
    EntryKey getKey();

    Object getValue();
}
