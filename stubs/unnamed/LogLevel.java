// Stand-in: okhttp's TaskQueue (its name, as logged).
package unnamed;

public final class LogLevel {
    public final String label;

    public LogLevel(String label) {
        this.label = label;
    }
}
