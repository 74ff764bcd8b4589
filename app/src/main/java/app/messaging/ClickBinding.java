/*
 * Groups a plain Android click listener with four separately typed action fields, all public and
 * mutable, for callers to fill in after the no-argument constructor runs.
 */
package app.messaging;

import android.view.View;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ClickBinding extends DataClassSuper {
    public View.OnClickListener clickListener;
    public ClickHandler6 footerAction;
    public ClickListener8 primaryAction;
    public StateValue2 secondaryAction;
    public TertiaryAction tertiaryAction;

    public ClickBinding() {
        super(0);
    }
}
