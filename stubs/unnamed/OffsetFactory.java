// Stand-in: Compose UI geometry Offset.isUnspecified (a packed float pair with no value).
package unnamed;

public final class OffsetFactory {
    /** Offset(x, y) as a boxed OffsetValue. */
    public static OffsetValue create(float x, float y) {
        return new OffsetValue(Offset.create(x, y));
    }

    /** The reader screen: the app's own, written in ReaderScreen. */
    public static void readerScreen(PageItem item, ActionCallback onBackRequest, Block onLinkClick, ActionCallback onSaveLink,
            ActionCallback onReadLink, Modifier modifier, ScrollPosition scrollState, com.cydanor.app.features.reading.ReaderBridge bridge,
            Composer composer, int changed) {
        ReaderScreen.show(item, onBackRequest, onLinkClick, onSaveLink, onReadLink, modifier, scrollState, bridge, composer, changed);
    }

    private OffsetFactory() {
    }

    public static boolean isUnspecified(long offset) {
        return Float.isNaN(OffsetValue.getX(offset));
    }
}
