package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/** Shared helpers of the screens. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** rememberCoroutineScope's scope: main-thread work with its own job (the composer is not needed here). */
    public static ScopeLauncher createScope(Composer composer) {
        return new ScopeLauncher(ViewHolder.main.plus(kotlinx.coroutines.JobKt.Job(null)));
    }

    /** Kotlin's AbstractList.checkRangeIndexes: 0 <= from <= to <= size, else an exception. */
    public static void checkRange(int from, int to, int size) {
        if (from < 0 || to > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + from + ", toIndex: " + to + ", size: " + size);
        }
        if (from > to) {
            throw new IllegalArgumentException("fromIndex: " + from + " > toIndex: " + to);
        }
    }

    /** Kotlin's AbstractList.checkElementIndex: 0 <= index < size, else an exception. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * The suspend call whose frame is ContextContinuation: runs block (a suspend function of the
     * context) and hands back its result. A resumed frame (sign bit set) goes on from its label
     * with the value it was resumed with.
     */
    public static Object runContext(Context context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        ContextContinuation frame;
        if (continuation instanceof ContextContinuation && (((ContextContinuation) continuation).resultFlags & Integer.MIN_VALUE) != 0) {
            frame = (ContextContinuation) continuation;
            frame.resultFlags -= Integer.MIN_VALUE;
        } else {
            frame = new ContextContinuation(continuation);
        }
        if (frame.resultFlags == 0) {
            frame.context = context;
            frame.resultFlags = 1;
            return block.invoke(context, frame);
        }
        ResultChecks.throwOnFailure(frame.resumeValue);
        return frame.resumeValue;
    }

    /** Offers text (a page's link) to other apps through the share chooser. */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
