package app.messaging;

import androidx.compose.runtime.MutableState;

/**
 * The observable state of one web page host: the content it loads, the last URL loaded, the page
 * title and the WebView showing it (null until one is created).
 */
public final class WebPageState {
    public final MutableState content;
    public final MutableState lastLoadedUrl;
    public final MutableState pageTitle;
    public final MutableState webView;

    public WebPageState(Object content) {
        this.content = MutableStateFactory.create(content);
        this.lastLoadedUrl = MutableStateFactory.create(null);
        this.pageTitle = MutableStateFactory.create(null);
        this.webView = MutableStateFactory.create(null);
    }
}
