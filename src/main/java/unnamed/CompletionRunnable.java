package unnamed;

/**
 * kind 0: the article of the current page is complete, so its extraction ends. Any other kind
 * ends it as is. The pending page, if any, is extracted next.
 */
public final class CompletionRunnable implements Runnable {
    public final ReaderHost host;
    public final int kind;

    public CompletionRunnable(ReaderHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ReaderHost host = this.host;
        PageItem item = host.currentItem();
        // A complete message for a page no longer shown ends nothing.
        if (kind == 0 && (item == null || !LaunchUtils.areEqual(item.getUrl(), host.currentUrl))) {
            return;
        }
        // The pending hide is cancelled before switching, so it cannot fire against the next item.
        host.handler.removeCallbacks(host.hideTask);
        PageItem next = host.pendingItem;
        // Cleared before publishing, so the same pending page is not handed on twice. With none
        // pending, null is shown.
        host.pendingItem = null;
        host.currentItemState.setValue(next);
    }
}
