/*
 * The click of a title bar button that MarkReadButton adds: hands the tap and the button's target
 * (the tag that ties the button to its session and chat) to MarkReadButton.clicked. The kind is the
 * button's slot among the title bar's click actions.
 */
package app.messaging;

import android.view.View;

import app.nornevia.extension.MarkReadButton;

public final class CloseClickListener implements View.OnClickListener {
    public final Object target;

    public CloseClickListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MarkReadButton.clicked(target, view);
    }
}
