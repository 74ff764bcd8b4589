/*
 * Keeps a final reference to one MontagePYMKContextMenuFragment, set by the constructor and never
 * reassigned for this holder's lifetime.
 */
package app.messaging;

import com.facebook.messaging.friending.story.seemore.MontagePYMKContextMenuFragment;

public final class PymkContextMenuFragmentHolder {
    public final MontagePYMKContextMenuFragment fragment;

    public PymkContextMenuFragmentHolder(MontagePYMKContextMenuFragment montagePYMKContextMenuFragment) {
        this.fragment = montagePYMKContextMenuFragment;
    }

}
