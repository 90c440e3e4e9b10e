// Stand-in: a receiver of failures (the bound target of an error callback).
package unnamed;

public interface FailureHandler {
    void onError(Throwable throwable);
}
