/*
 * Keeps a session, a root view, two frame layouts, a glyph and a title text view as public fields
 * with no lifecycle handling.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.widget.text.BetterTextView;

public final class ViewHolder8 {
    public FbUserSession userSession;

    public View view;

    public FbFrameLayout frameOne;

    public GlyphView glyph;

    public FbFrameLayout frameTwo;

    public BetterTextView title;
}
