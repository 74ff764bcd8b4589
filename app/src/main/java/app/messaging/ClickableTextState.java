/*
 * Holds five CharSequence texts, a PromotionController and a View.OnClickListener, with an enabled
 * flag that starts false.
 */
package app.messaging;

import android.view.View;

public final class ClickableTextState {
    public CharSequence title;
    public CharSequence actionText;
    public CharSequence subtitle;
    public PromotionController model;
    public View.OnClickListener clickListener;
    public CharSequence hint;
    public CharSequence label;
    public boolean enabled;
}
