/*
 * Holds position and scale with title, subtitle, icon and badge FbViews and a visible flag.
 * Nothing here lays out or shows the views.
 */
package app.messaging;

import com.facebook.resources.ui.FbView;

public final class LabelState4 {
    public float x;
    public float y;
    public float scale;
    public FbView titleView;
    public FbView subtitleView;
    public FbView iconView;
    public FbView badgeView;
    public boolean visible;
}
