/*
 * Receives the result of a WebView JavaScript evaluation. It parses that result as a JSON array
 * and publishes each item with its index into the owning WebContentState's entries.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

import android.webkit.ValueCallback;

import java.util.ArrayList;

import org.json.JSONArray;

public final class JsonArrayCallback implements ValueCallback {
    public final WebContentState owner;

    public JsonArrayCallback(WebContentState webContentState) {
        this.owner = webContentState;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        MutableState entries = this.owner.entries;
        String str2 = (String) obj;
        try {
            // A null result, or the literal text null or undefined, means the script produced no
            // array, so entries is set to an empty list.
            if (str2 != null && !str2.equals("null") && !str2.equals("undefined")) {
                JSONArray jSONArray = new JSONArray(str2);
                ArrayList arrayList = new ArrayList();
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    // optString turns every item into text, so ["a",3] becomes (0,"a") and
                    // (1,"3").
                    String optString = jSONArray.optString(i);
                    arrayList.add(new IndexedValue(i, optString));
                }
                // The finished list replaces the state in one assignment, so observers never see a
                // partial list.
                entries.setValue(arrayList);
                return;
            }
            entries.setValue(CollectionsKt.emptyList());
        } catch (Exception unused) {
            // malformed results are ignored
        }
    }
}
