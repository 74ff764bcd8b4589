package app.messaging;

import android.view.View;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Plain mutable holder for a click target: view state, close-icon style, listener and two int
 * margins. References start null and margins start at zero.
 */
public final class ClickableHolder2 extends DataClassSuper
{
    public ClickableViewState viewState;
    public IconType styleState;
    public View.OnClickListener clickListener;
    public int leftMargin;
    public int rightMargin;

    public ClickableHolder2() {
        super(0);
    }
}
