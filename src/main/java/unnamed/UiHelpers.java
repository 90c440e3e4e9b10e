// Stand-in: Compose UI graphics Color(argb) (an ARGB int as a packed colour long).
package unnamed;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** The ARGB bits go in the high 32 bits of the colour long; the low bits stay 0 (sRGB). */
    public static long colorFromArgb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The page viewer's web layer (ReaderViews.webLayer): the page loaded by load into a WebView. */
    public static void webContent(String title, ReaderMode mode, java.util.UUID sessionId, boolean desktopSite, String userAgent,
            ActionCallback onBackToReader, Block load, Block onOpenLink, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(sessionId.hashCode());
        ReaderViews.webLayer(userAgent, load, modifier, composer);
        composer.end(false);
    }
}
