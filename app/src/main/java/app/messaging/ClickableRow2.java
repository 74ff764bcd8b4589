/*
 * Pairs text and an IconType with a View.OnClickListener; the listener stays null until assigned.
 */
package app.messaging;

import android.view.View;

public final class ClickableRow2 {
    public String text;
    public IconType viewModel;
    public View.OnClickListener clickListener;
}
