/*
 * Two frame layouts, a glyph, a text view, a MontageTileView and a TileRenderer, plus an int index
 * that starts at zero; the fields are public and unvalidated.
 */
package app.messaging;

import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.messaging.montage.widget.tile.MontageTileView;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.widget.text.BetterTextView;

public final class TileViewHolder {
    public FbFrameLayout frameLayoutOne;
    public FbFrameLayout frameLayoutTwo;

    public GlyphView glyph;

    public BetterTextView textView;

    public int index;

    public MontageTileView tileView;

    public TileRenderer tileRenderer;
}
