/*
 * The state of one browser page: where its content comes from, its title and the last URL it
 * loaded as observable states, and the WebView's saved state bundle. WebViewStateRestorer fills
 * it back from a saved map.
 */
package app.messaging;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class BrowserPageState {
    public final PageContentSource content;
    public final MutableState pageTitle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState lastLoadedUrl = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public Bundle viewState;

    public BrowserPageState(PageContentSource content) {
        this.content = content;
    }
}
