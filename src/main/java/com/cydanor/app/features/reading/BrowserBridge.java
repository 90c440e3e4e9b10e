package com.cydanor.app.features.reading;

import android.webkit.JavascriptInterface;

import unnamed.Block;
import kotlin.text.StringsKt;

public final class BrowserBridge {
    public final Block host;

    public BrowserBridge(Block host) {
        host.getClass();
        this.host = host;
    }

    /**
     * Only non-blank data for the cydanorArticle action reaches host. Every other call is
     * ignored.
     */
    @JavascriptInterface
    public final void callNative(String action, String data) {
        action.getClass();
        data.getClass();
        if (action.equals("cydanorArticle") && !StringsKt.isBlank(data)) {
            host.invoke(data);
        }
    }
}
