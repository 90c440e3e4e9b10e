// Stand-in: okhttp's TaskRunner logger (okhttp3.internal.concurrent).
package unnamed;

import java.util.logging.Logger;

public final class TaskLogger {
    public static final TaskLogger instance = new TaskLogger();
    public static final Logger logger = Logger.getLogger("okhttp3.internal.concurrent.TaskRunner");

    private TaskLogger() {
    }
}
