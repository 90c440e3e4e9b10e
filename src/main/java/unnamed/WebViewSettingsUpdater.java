/*
 * Applies the current reader settings to a PagingWebView each time it runs, and pushes page data
 * into the page's JavaScript. Two state holders remember the last content and settings sent. A
 * call either loads the whole page with loadPage when the content differs from what was last
 * loaded, or sends only the changed settings with updateSettings. While loadEnabled is false,
 * nothing is sent to the script and only the view properties are set.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WebViewSettingsUpdater implements Block {
    public final int backgroundColorValue;
    public final ReaderMode mode;
    public final ReaderSettingsSnapshot settings;
    public final PageItem page;
    public final ChapterLoader imageRepository;
    /**
     * Gates all script calls; while it is false, only the background, visibility and scrolling are
     * updated.
     */
    public final MutableState loadEnabled;
    /**
     * The content last passed to loadPage, compared with the page's current content to choose
     * between a full load and a settings update.
     */
    public final MutableState lastContent;
    /**
     * The settings last sent to the script, as a full load or as a diff; the diff below is
     * computed against this value.
     */
    public final MutableState lastSettings;

    public WebViewSettingsUpdater(int i, ReaderMode readerMode, ReaderSettingsSnapshot readerSettings, PageItem pageItem, ChapterLoader chapterLoader, MutableState stateHolder, MutableState stateHolder2, MutableState stateHolder3) {
        this.backgroundColorValue = i;
        this.mode = readerMode;
        this.settings = readerSettings;
        this.page = pageItem;
        this.imageRepository = chapterLoader;
        this.loadEnabled = stateHolder;
        this.lastContent = stateHolder2;
        this.lastSettings = stateHolder3;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            PagingWebView pagingWebView = (PagingWebView) obj;
            pagingWebView.getClass();
            pagingWebView.setBackgroundColor(this.backgroundColorValue);
            // Visibility 0 is View.VISIBLE and 4 is View.INVISIBLE, so the view keeps its layout
            // space in other modes.
            pagingWebView.setVisibility(this.mode == ReaderMode.READ ? 0 : 4);
            boolean z = this.settings.pagingEnabled;
            // Paging and vertical scrolling exclude each other: with paging on, the scroll bar is
            // off and page gestures are on.
            pagingWebView.setVerticalScrollBarEnabled(!z);
            pagingWebView.setPagingGestureEnabled(z);
            if (((Boolean) this.loadEnabled.getValue()).booleanValue()) {
                boolean isSameText = LaunchUtils.areEqual(this.page.content(), (String) this.lastContent.getValue());
                MutableState settingsHolder = this.lastSettings;
                MutableState contentHolder = this.lastContent;
                ReaderSettingsSnapshot readerSettings = this.settings;
                PageItem pageItem = this.page;
                String content;
                // Takes the settings path when the content equals what was last loaded, or is null
                // or blank; otherwise the content is new and is loaded in full. The assignment to
                // content happens only when isSameText is false.
                if (isSameText || (content = pageItem.content()) == null || StringUtils.isBlank(content)) {
                    ReaderSettingsSnapshot readerSettings2 = (ReaderSettingsSnapshot) settingsHolder.getValue();
                    double progress = pageItem.getProgress();
                    // With no earlier settings nothing is sent, but the current settings are still
                    // recorded below, so later calls can diff against them.
                    if (readerSettings2 != null) {
                        ReaderSettingsSnapshot readerSettings3 = this.settings;
                        if (!readerSettings2.equals(readerSettings3)) {
                            Boolean bool = readerSettings3.readerInteractionBlocked;
                            String str = readerSettings3.foregroundColor;
                            String str2 = readerSettings3.backgroundColor;
                            JSONObject jSONObject = new JSONObject();
                            // Each setting is added only if it differs, so changing only the font
                            // size sends an object with the single key fontSize.
                            if (readerSettings2.fontSize != readerSettings3.fontSize) {
                                jSONObject.put("fontSize", readerSettings3.fontSize);
                            }
                            if (readerSettings2.lineHeight != readerSettings3.lineHeight) {
                                jSONObject.put("lineHeight", readerSettings3.lineHeight);
                            }
                            if (readerSettings2.paragraphSpacing != readerSettings3.paragraphSpacing) {
                                jSONObject.put("paragraphSpacing", readerSettings3.paragraphSpacing);
                            }
                            if (readerSettings2.readerMargin != readerSettings3.readerMargin) {
                                jSONObject.put("readerMargin", readerSettings3.readerMargin);
                            }
                            if (readerSettings2.letterSpacing != readerSettings3.letterSpacing) {
                                jSONObject.put("letterSpacing", readerSettings3.letterSpacing);
                            }
                            if (readerSettings2.justifyText != readerSettings3.justifyText) {
                                jSONObject.put("justifyText", readerSettings3.justifyText);
                            }
                            // Both string comparisons call equals on the old values, so those
                            // values must not be null here.
                            if (!readerSettings2.backgroundColor.equals(str2)) {
                                jSONObject.put("backgroundColor", str2);
                            }
                            if (!readerSettings2.foregroundColor.equals(str)) {
                                jSONObject.put("foregroundColor", str);
                            }
                            if (readerSettings2.pagingEnabled != z) {
                                jSONObject.put("pagingEnabled", z);
                            }
                            if (readerSettings2.clickLeftToNextPage != readerSettings3.clickLeftToNextPage) {
                                jSONObject.put("clickLeftToNextPage", readerSettings3.clickLeftToNextPage);
                            }
                            if (readerSettings2.showStatusBar != readerSettings3.showStatusBar) {
                                jSONObject.put("showStatusBar", readerSettings3.showStatusBar);
                            }
                            if (readerSettings2.keepScreenOn != readerSettings3.keepScreenOn) {
                                jSONObject.put("keepScreenOn", readerSettings3.keepScreenOn);
                            }
                            // The flag may be null on either side; a null new value sends no
                            // isReaderInteractionBlocked key.
                            if (!LaunchUtils.areEqual(readerSettings2.readerInteractionBlocked, bool)) {
                                jSONObject.put("isReaderInteractionBlocked", bool);
                            }
                            // Settings that differ only in fields not checked above give an empty
                            // object, and then no script call is made.
                            String updateJson = jSONObject.length() > 0 ? jSONObject.toString() : null;
                            if (updateJson != null) {
                                // The page's current progress is passed as the second argument.
                                pagingWebView.evaluateJavascript("updateSettings(" + updateJson + ", " + progress + ")", null);
                            }
                        }
                    }
                    // Recorded even when nothing was sent, so the next call diffs against these
                    // settings.
                    settingsHolder.setValue(this.settings);
                } else {
                    // Both holders are updated before the script call, so a later run with the
                    // same content takes the settings path.
                    contentHolder.setValue(this.page.content());
                    settingsHolder.setValue(readerSettings);
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("title", this.page.getTitle());
                    jSONObject2.put("content", this.page.content());
                    jSONObject2.put("lang", (String) this.page.langState.getValue());
                    jSONObject2.put("progress", this.page.getProgress());
                    jSONObject2.put("settings", new JSONObject(this.settings.toJson()));
                    JSONArray jSONArray = new JSONArray();
                    String str3 = this.page.id;
                    this.imageRepository.getClass();
                    // Lists each image of the page with its file name, local path, MIME type,
                    // source URL and size.
                    for (PageImage pageImage : (List<PageImage>) ChapterLoader.imagesFor(str3)) {
                        JSONObject jSONObject3 = new JSONObject();
                        jSONObject3.put("fileName", pageImage.fileName);
                        jSONObject3.put("path", pageImage.path());
                        jSONObject3.put("mimeType", pageImage.mimeType);
                        jSONObject3.put("url", pageImage.sourceUrl);
                        jSONObject3.put("width", pageImage.width);
                        jSONObject3.put("height", pageImage.height);
                        jSONArray.put(jSONObject3);
                    }
                    jSONObject2.put("images", jSONArray);
                    String pageJson = jSONObject2.toString();
                    pageJson.getClass();
                    pagingWebView.evaluateJavascript("loadPage(" + pageJson + ")", null);
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown unchanged and this
        // method never returns; its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
