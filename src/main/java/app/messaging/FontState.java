/*
 * Stores font metrics, weight, a FontAsset, a list of fonts and a name. Nothing here checks that
 * the asset appears in the list.
 */
package app.messaging;

import com.facebook.messaging.font.FontAsset;
import com.google.common.collect.ImmutableList;

public final class FontState {
    public float size;
    public float spacing;
    public float lineHeight;
    public int weight;
    public FontAsset asset;
    public ImmutableList fonts;
    public String name;
}
