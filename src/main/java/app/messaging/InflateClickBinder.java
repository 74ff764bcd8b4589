/*
 * When the ViewStub inflates, checks that the inflated view is not null and binds the stored click
 * listener to it through ContactPickerAdapter.bindButton. The listener and adapter are fixed at
 * construction.
 */
package app.messaging;

import android.view.View;
import android.view.ViewStub;

public final class InflateClickBinder implements ViewStub.OnInflateListener {
    public final View.OnClickListener clickListener;
    public final ContactPickerAdapter adapter;

    public InflateClickBinder(View.OnClickListener onClickListener, ContactPickerAdapter contactPickerAdapter) {
        this.clickListener = onClickListener;
        this.adapter = contactPickerAdapter;
    }

    @Override // android.view.ViewStub.OnInflateListener
    public final void onInflate(ViewStub viewStub, View view) {
        ContactPickerAdapter contactPickerAdapter = this.adapter;
        Checks.checkNotNullArgument(view);
        ContactPickerAdapter.bindButton(this.clickListener, view, contactPickerAdapter);
    }
}
