// Stand-in: okhttp's Callback of an enqueued call, resuming its waiting continuation.
package unnamed;

public final class CallbackHolder {
    public final Object responder;

    public CallbackHolder(Responder responder) {
        this.responder = responder;
    }
}
