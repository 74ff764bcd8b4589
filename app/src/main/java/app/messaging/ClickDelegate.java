/*
 * View click listener that ignores the clicked view and forwards every click to the presenter's
 * onClicked.
 */
package app.messaging;

import android.view.View;

public final class ClickDelegate implements ViewClickListener {
    public final ClickHandler6 presenter;

    public ClickDelegate(ClickHandler6 clickHandler) {
        this.presenter = clickHandler;
    }

    @Override
    public void onClick(View view) {
        this.presenter.onClicked();
    }
}
