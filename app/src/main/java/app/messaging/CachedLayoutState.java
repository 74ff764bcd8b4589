/*
 * Holds an LruCache3 built with 8 plus layout slots; the int constructor leaves the cache null.
 */
package app.messaging;

import androidx.compose.ui.text.TextLayoutResult;

public final class CachedLayoutState {
    public LruCache3 cache;
    public MeasuredLayout layout;
    public TextLayoutResult layoutResult;

    public CachedLayoutState() {
        this.cache = new LruCache3(8);
    }

    public CachedLayoutState(int unused) {}
}
