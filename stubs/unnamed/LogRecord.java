// Stand-in: okhttp's Task (named work a task queue runs).
package unnamed;

public final class LogRecord {
    public final String name;

    public LogRecord(String name) {
        this.name = name;
    }
}
