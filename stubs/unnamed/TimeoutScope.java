// Stand-in: okio's AsyncTimeout with its timeout exception open to callers (the watchdog is okio's).
package unnamed;

import java.io.IOException;

import okio.AsyncTimeout;

public class TimeoutScope extends AsyncTimeout {
    @Override
    public IOException newTimeoutException(IOException cause) {
        return super.newTimeoutException(cause);
    }
}
