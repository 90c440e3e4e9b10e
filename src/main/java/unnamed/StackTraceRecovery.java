package unnamed;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class StackTraceRecovery {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // A marker frame is built with a "_COROUTINE." class name and the file and line of the
        // first frame of a new exception.
        Throwable marker = new Exception();
        String simpleName = ArtificialFrameMarker.class.getSimpleName();
        StackTraceElement element = marker.getStackTrace()[0];
        new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
        Object baseName;
        try {
            // The canonical name lookups are wrapped in try/catch, so a lookup that throws falls
            // back to a fixed class name string instead of failing class loading.
            baseName = BaseContinuationImpl.class.getCanonicalName();
        } catch (Throwable error) {
            baseName = new ResultFailure(error);
        }
        String baseContinuationName = (String) (ResultUtils.exceptionOrNull(baseName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
                : baseName);
        Object recoveryName;
        try {
            recoveryName = StackTraceRecovery.class.getCanonicalName();
        } catch (Throwable error) {
            recoveryName = new ResultFailure(error);
        }
        String recoveryClassName = (String) (ResultUtils.exceptionOrNull(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt"
                : recoveryName);
    }
}
