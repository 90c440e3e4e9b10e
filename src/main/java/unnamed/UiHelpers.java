package unnamed;

import java.util.UUID;

import kotlin.Unit;

/** The page viewer's web layer, and Compose UI graphics' Color(argb) (an ARGB int as a packed colour long). */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The ARGB bits go in the high 32 bits of the colour long; the low bits stay 0 (sRGB). */
    public static long colorFromArgb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /**
     * The page viewer's web layer: the page itself in the browser view (EpubWriter.BrowserViewComposable),
     * shown in web mode and loaded again when sessionId changes. load carries the page. The page's
     * article is saved by the hidden page view (ReaderViews.pageExtractor), so the browser view's
     * article callback does nothing here.
     */
    public static void webContent(String title, ReaderMode mode, UUID sessionId, boolean desktopSite, String userAgent,
            ActionCallback onBackToReader, Block load, Block onOpenLink, Modifier modifier, Composer composer, int changed) {
        PageItem page = ((ViewModelPageLambda) load).page;
        EpubWriter.BrowserViewComposable(page.id, mode, sessionId, false, page.getUrl(), onBackToReader, load, onOpenLink,
                article -> Unit.INSTANCE, modifier, composer, 0);
    }
}
