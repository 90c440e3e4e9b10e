/*
 * Two-argument callback that renders the reader screen with the arguments captured at
 * construction. The first argument is used as the Composer, and the second is ignored.
 */
package unnamed;

import kotlin.Unit;

import com.cydanor.app.features.reading.ReaderBridge;

public final class ReaderScreenInvoker implements Function2 {
	public final PageItem item;
	public final ActionCallback onBackRequest;
	public final Block onLinkClick;
	public final ActionCallback onSaveLink;
	public final ActionCallback onReadLink;
	public final Modifier modifier;
	public final ScrollPosition scrollState;
	public final ReaderBridge bridge;

    public ReaderScreenInvoker(PageItem item, ActionCallback onBackRequest , Block onLinkClick , ActionCallback onSaveLink , ActionCallback onReadLink , Modifier modifier , ScrollPosition scrollState , ReaderBridge bridge , int flags) {
		this.item = item;
		this.onBackRequest = onBackRequest;
		this.onLinkClick = onLinkClick;
		this.onSaveLink = onSaveLink;
		this.onReadLink = onReadLink;
        this.modifier = modifier;
		this.scrollState = scrollState;
		this.bridge = bridge;
    }

	@Override
	public final Object invoke(Object p1, Object p2) {
		Composer composer = (Composer) p1;

		// The changed flags come from a fixed constant passed through
		// RecomposeUtils.updateChangedFlags, not from the second argument.
		int changed = RecomposeUtils.updateChangedFlags(196609);
		// Forwards the arguments in the order they were captured, followed by the composer.
		OffsetFactory.readerScreen(item, onBackRequest, onLinkClick, onSaveLink, onReadLink, modifier, scrollState, bridge, composer, changed);
		return Unit.INSTANCE;
    }
}
