/*
 * Constraint layout that exposes two child-view slots, a start view and an end view, as public
 * fields for other code to assign.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoViewLayout extends ConstraintLayout {
    public View endView;
    public View startView;

    public TwoViewLayout(Context context) {
        super(context);
    }
}
