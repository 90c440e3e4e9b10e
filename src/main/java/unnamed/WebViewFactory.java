/*
 * Builds, for each context passed to invoke, a new PagingWebView that shows the given HTML with
 * the page's callbacks attached. The constructor only captures the background color, the
 * callbacks, the page model and the HTML. invoke sets the view's scroll and fling parameters, the
 * client and the background, then runs the configurer, registers listeners that wrap the captured
 * callbacks, and enables JavaScript. It then exposes a ReaderBridge to page scripts and loads the
 * HTML, using the page URL as the base.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.cydanor.app.features.reading.ReaderBridge;

public final class WebViewFactory implements Block {
    public final int backgroundColor;
    public final Block webViewConfigurer;
    public final Block onProgressCallback;
    public final ActionCallback onMenuCallback;
    public final ActionCallback onTapCallback;
    public final ActionCallback onLongPressCallback;
    public final Function2 settingsHolder;
    public final PageItem pageModel;
    public final String htmlContent;
    public final Block onLinkClickedCallback;
    public final MutableState onRenderProcessGoneCallback;
    public final ActionCallback onScrollDraggingCallback;
    public final Block onPageFinishedCallback;
    public final MutableState onProcessGoneHandler;
    public final ActionCallback onBridgeCallback;

    public WebViewFactory(int backgroundColor, Block webViewConfigurer, Block onProgressCallback, ActionCallback onMenuCallback, ActionCallback onTapCallback, ActionCallback onLongPressCallback, Function2 settingsHolder, PageItem pageModel, String htmlContent, Block onLinkClickedCallback, MutableState onRenderProcessGoneCallback, ActionCallback onScrollDraggingCallback, Block onPageFinishedCallback, MutableState onProcessGoneHandler, ActionCallback onBridgeCallback) {
        this.backgroundColor = backgroundColor;
        this.webViewConfigurer = webViewConfigurer;
        this.onProgressCallback = onProgressCallback;
        this.onMenuCallback = onMenuCallback;
        this.onTapCallback = onTapCallback;
        this.onLongPressCallback = onLongPressCallback;
        this.settingsHolder = settingsHolder;
        this.pageModel = pageModel;
        this.htmlContent = htmlContent;
        this.onLinkClickedCallback = onLinkClickedCallback;
        this.onRenderProcessGoneCallback = onRenderProcessGoneCallback;
        this.onScrollDraggingCallback = onScrollDraggingCallback;
        this.onPageFinishedCallback = onPageFinishedCallback;
        this.onProcessGoneHandler = onProcessGoneHandler;
        this.onBridgeCallback = onBridgeCallback;
    }

    @Override
    public final Object invoke(Object o) {
        Context context = (Context) o;
        PagingWebView xb = new PagingWebView(context);
        xb.activePointerId = -1;
        xb.scroller = new OverScroller(xb.getContext());
        ViewConfiguration configuration = ViewConfiguration.get(xb.getContext());
        // Touch slop and maximum fling velocity come from ViewConfiguration, so they are already
        // scaled for the device.
        xb.touchSlop = configuration.getScaledTouchSlop();
        xb.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // 100dp in pixels
        xb.minFlingVelocity = (int) (100.0F * xb.getContext().getResources().getDisplayMetrics().density);
        xb.setWebViewClient(new ReaderWebViewClient((xb)));
        xb.setBackgroundColor(this.backgroundColor);
        // The configurer runs before the listeners and the JavaScript setting below, so those
        // later calls replace whatever it set for the same properties.
        this.webViewConfigurer.invoke((xb));
        Block onLinkClicked = this.onLinkClickedCallback;
        xb.setOnLinkClickedListener(new ClickActionLambda((xb), 2, onLinkClicked));
        // The page-finished listener does not use onPageFinishedCallback; that callback reaches
        // the bridge through the FlingTracker instead.
        xb.setOnPageFinishedListener(new SelectorLambda(25));
        MutableState onRenderProcessGone = this.onRenderProcessGoneCallback;
        xb.setOnRenderProcessGoneListener(new ClickActionLambda((xb), 3, onRenderProcessGone));
        ActionCallback onScrollDragging = this.onScrollDraggingCallback;
        xb.setOnScrollWillBeginDraggingListener(new TimeSource((xb), 7, onScrollDragging));
        // JavaScript has to be on for the loaded page's scripts to run and reach the bridge.
        xb.getSettings().setJavaScriptEnabled(true);
        ReaderBridge readerBridge = new ReaderBridge(
                context,
                this.onProgressCallback,
                this.onMenuCallback,
                new FlingTracker(xb, this.onPageFinishedCallback, this.onProcessGoneHandler, 5),
                this.onTapCallback,
                this.onLongPressCallback,
                new OffsetLambda(7, this.onBridgeCallback),
                this.settingsHolder
        );
        // Page scripts reach the bridge under the name AndroidBridge.
        xb.addJavascriptInterface(readerBridge, "AndroidBridge");
        xb.setHorizontalScrollBarEnabled(false);
        String pageLink = this.pageModel.getUrl();
        // A blank page URL is passed as a null base URL rather than as a blank string.
        String baseUrl = StringUtils.isBlank(pageLink) ? null : pageLink;
        xb.loadDataWithBaseURL(baseUrl, this.htmlContent, "text/html", "UTF-8", null);
        // Every call returns a fresh view, so one factory can serve several contexts.
        return (xb);
    }


}
