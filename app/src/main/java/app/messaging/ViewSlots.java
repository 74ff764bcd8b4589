/*
 * Holds a ViewGroup, two LithoViews and an int index that starts at zero.
 */
package app.messaging;

import android.view.ViewGroup;

import com.facebook.litho.LithoView;

public final class ViewSlots {
    public ViewGroup container;
    public LithoView contentView;
    public LithoView footerView;
    public int index;
}
