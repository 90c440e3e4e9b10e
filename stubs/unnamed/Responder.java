// Stand-in: the continuation an awaited okhttp call resumes with its result.
package unnamed;

public interface Responder {
    void resume(Object result);
}
