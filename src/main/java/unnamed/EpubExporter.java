package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.coroutines.Continuation;

/** Exports pages as an EPUB and offers it to share; a suspend function (true when shared). */
public interface EpubExporter {
    Object exportToEpub(Context context, List<PageItem> pages, Continuation<Object> continuation);
}
