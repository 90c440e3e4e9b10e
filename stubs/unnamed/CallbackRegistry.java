// Stand-in: a registry that keeps activity initialization listeners.
package unnamed;

public interface CallbackRegistry {
    void register(ActivityCallback callback);
}
