// Stand-in: the event a command answers; send passes a code and payload on to its sink.
package unnamed;

public interface CommandEvent {
    void send(int code, Object payload);
}
