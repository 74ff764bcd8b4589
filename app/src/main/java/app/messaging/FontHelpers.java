/*
 * Holds one shared FontLoaderHolder and one Compose AsyncTypefaceCache, both created once when the
 * class loads.
 */
package app.messaging;

import androidx.compose.ui.text.font.AsyncTypefaceCache;

public abstract class FontHelpers {
    public static final FontLoaderHolder helper = new FontLoaderHolder();;
    public static final AsyncTypefaceCache typefaceCache = new AsyncTypefaceCache();;
}
