package unnamed;

import android.webkit.WebView;

import java.util.UUID;

import kotlin.Unit;

/** The page viewer's web layer, and Compose UI graphics' Color(argb) (an ARGB int as a packed colour long). */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The ARGB bits go in the high 32 bits of the colour long; the low bits stay 0 (sRGB). */
    public static long colorFromArgb(int argb) {
        // The mask stops a negative int (alpha 0x80 or more) from sign-extending before the shift.
        // For example, 0xFF000000 gives 0xFF00000000000000.
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** A desktop browser's user agent, which the web layer gives a page shown as its desktop site. */
    public static final String DESKTOP_USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0 Safari/537.36";

    /**
     * The page viewer's web layer: the page itself in the browser view (EpubWriter.BrowserViewComposable),
     * shown in web mode. Each sessionId gets a new view, which loads the page with the desktop
     * user agent for a desktop site, else with userAgent (null: the WebView's own). load carries
     * the page and takes the browser view's outcome (an article waits for the page's dialog).
     */
    public static void webContent(String title, ReaderMode mode, UUID sessionId, boolean desktopSite, String userAgent,
            ActionCallback onBackToReader, Block load, Block onOpenLink, Modifier modifier, Composer composer, int changed) {
        // load must be a ViewModelPageLambda; any other Block throws ClassCastException here.
        PageItem page = ((ViewModelPageLambda) load).page;
        String agent = desktopSite ? DESKTOP_USER_AGENT : userAgent;
        // This group is keyed by sessionId's hash and must be closed by the end(false) below, even
        // when nothing inside changes.
        composer.startReplaceGroup(sessionId.hashCode());
        // agent is fixed before the lambda, so the view gets the agent chosen for this
        // composition.
        EpubWriter.BrowserViewComposable(page.id, mode, sessionId, false, page.getUrl(), onBackToReader, view -> {
            ((WebView) view).getSettings().setUserAgentString(agent);
            return Unit.INSTANCE;
        }, onOpenLink, load, modifier, composer, 0);
        composer.end(false);
    }
}
