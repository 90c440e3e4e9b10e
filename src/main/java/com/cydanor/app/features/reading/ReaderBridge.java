/*
 * Receives callNative calls from page JavaScript and dispatches each recognized action to a lambda
 * built with this bridge and the call's data. WebView calls JavascriptInterface methods off the
 * main thread, so every UI-facing action goes through runOnMainThread. The constructor's context,
 * callbacks and listener are held for those lambdas. Unknown actions, and the getDeviceInfo and
 * log actions, are only printed.
 */
package com.cydanor.app.features.reading;

import android.content.Context;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import unnamed.ActionCallback;
import unnamed.Block;
import unnamed.Function2;
import unnamed.FlingTracker;
import unnamed.TimeSource;
import unnamed.ReaderEventLambda;
import unnamed.ReaderActionLambda;
import unnamed.OffsetLambda;
import unnamed.LaunchUtils;
import unnamed.CallbackRunnable;

public final class ReaderBridge {
    public final Context context;
    public final Block jsHost;
    public final ActionCallback onBack;
    public final FlingTracker imageViewer;
    public final ActionCallback onToggleNav;
    public final ActionCallback onSwitchMode;
    public final OffsetLambda settings;
    public final Function2 progressListener;
    /**
     * Bound to the main looper at construction, so posted blocks run on the main thread whichever
     * thread built the bridge.
     */
    public final Handler mainHandler;

    public ReaderBridge(Context context, Block jsHost, ActionCallback onBack, FlingTracker imageViewer, ActionCallback onToggleNav, ActionCallback onSwitchMode, OffsetLambda settings, Function2 progressListener) {
        context.getClass();
        this.context = context;
        this.jsHost = jsHost;
        this.onBack = onBack;
        this.imageViewer = imageViewer;
        this.onToggleNav = onToggleNav;
        this.onSwitchMode = onSwitchMode;
        this.settings = settings;
        this.progressListener = progressListener;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void runOnMainThread(ActionCallback block) {
        // On the main thread the block runs before returning. From any other thread it is posted
        // and runs later, in post order.
        if (LaunchUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            block.invoke();
        } else {
            mainHandler.post(new CallbackRunnable(block, 4));
        }
    }

    @JavascriptInterface
    public final void callNative(String action, String data) {
        action.getClass();
        data.getClass();
        // Every call is logged with its full data, before any validation.
        Log.d("ReaderBridge", "JavaScript调用原生方法: action=" + action + ", data=" + data);
        switch (action) {
            case "showImageViewer":
                try {
                    JSONObject json = new JSONObject(data);
                    String src = json.optString("src", "");
                    // Stays null unless the JSON has a rect with width and height both above zero.
                    Ref.ObjectRef<RectF> bounds = new Ref.ObjectRef<>();
                    JSONObject rect = json.optJSONObject("rect");
                    if (rect != null) {
                        float x = (float) rect.optDouble("x", 0.0d);
                        float y = (float) rect.optDouble("y", 0.0d);
                        float width = (float) rect.optDouble("width", 0.0d);
                        float height = (float) rect.optDouble("height", 0.0d);
                        if (width > 0.0f && height > 0.0f) {
                            // Converts x, y, width and height to left, top, right and bottom. For
                            // example, x=10, y=20, width=100, height=50 gives RectF(10, 20, 110,
                            // 70).
                            bounds.element = new RectF(x, y, width + x, height + y);
                        }
                    }
                    src.getClass();
                    // A blank or missing src posts nothing.
                    if (!StringsKt.isBlank(src)) {
                        runOnMainThread(new FlingTracker(this, src, bounds, 4));
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    // If data is not valid JSON, the raw non-blank string goes to a
                    // ReaderActionLambda instead.
                    if (!StringsKt.isBlank(data)) {
                        runOnMainThread(new ReaderActionLambda(this, data, 3));
                        return;
                    }
                    return;
                }
            case "showToast":
                // Blank toast text is dropped.
                if (!StringsKt.isBlank(data)) {
                    runOnMainThread(new ReaderActionLambda(this, data, 0));
                    return;
                }
                return;
            case "toggleNavigationBar":
                runOnMainThread(new ReaderEventLambda(this, 0));
                return;
            case "openUrl":
                try {
                    // The URL data is passed on without a blank check, and any exception while
                    // dispatching is printed rather than thrown.
                    runOnMainThread(new ReaderActionLambda(data, this));
                    return;
                } catch (Exception e) {
                    System.out.println((Object) ("打开URL失败: " + e.getMessage()));
                    return;
                }
            case "toggleProgressPanel":
                runOnMainThread(new ReaderEventLambda(this, 2));
                return;
            case "switchMode":
                // Mode data is forwarded as given, even when blank.
                runOnMainThread(new ReaderActionLambda(this, data, 2));
                return;
            case "progressChange":
            // Both action names share the same handling.
            case "onProgressChange":
                try {
                    Float progress = null;
                    try {
                        // Only a string that parses as a float posts an update. For example,
                        // "0.42" posts 0.42f, while "abc" or "" posts nothing.
                        if (StringsKt.toFloatOrNull(data) != null) {
                            progress = Float.parseFloat(data);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                    if (progress != null) {
                        runOnMainThread(new TimeSource(this, 6, progress));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    System.out.println((Object) ("progressChange error: " + e.getMessage()));
                    return;
                }
            case "getDeviceInfo":
                // Nothing is sent back to JavaScript for this request.
                System.out.println((Object) "获取设备信息请求");
                return;
            case "exit":
                runOnMainThread(new ReaderEventLambda(this, 3));
                return;
            case "log":
                System.out.println((Object) ("reader log: " + data));
                return;
            case "ready":
                runOnMainThread(new ReaderEventLambda(this, 1));
                return;
            default:
                // Unmatched actions are printed with their action name and otherwise ignored.
                System.out.println((Object) ("未知的JSBridge调用: " + action));
                return;
        }
    }
}
