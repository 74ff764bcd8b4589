/*
 * Mutable view and transition-state slots, plus a shared DEFAULT_SIZE built once from
 * ComposerSize.fromRawValues(16.0, 2.0).
 */
package app.messaging;

import android.view.View;

/**
 * View holder
 */
public final class ViewHolder11 {
    public View view;
    public TransitionState state;
    public static final ComposerSize DEFAULT_SIZE;

    static {
        DEFAULT_SIZE = ComposerSize.fromRawValues(16.0, 2.0);
    }
}
