/*
 * Keeps the latest row model and, when the inflated view is a LinearLayout, attaches a click
 * listener built from that row to one child view.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.orca.sheul.R;

public final class ClickableRowBinder extends BaseMontageItemView {
    public ClickableRowModel rowModel;
    public final FbUserSession userSession;

    public ClickableRowBinder(ViewGroup viewGroup, FbUserSession userSession, ViewerHolder viewerHolder) {
        super(viewGroup, viewerHolder, R.id.id_0x7f0b1014);
        this.userSession = userSession;
    }

    public final void bindRow(ClickableRowModel row) {
        // The row is stored even when nothing is inflated, so the model is still kept.
        this.rowModel = row;

        View inflated = this.inflatedView;
        if (inflated != null) {
            // A view that is not a LinearLayout yields null; the listener is still built with that
            // null but is never attached.
            View toggleRow = inflated instanceof LinearLayout ? inflated : null;
            DispatchingClickListener2 listener = new DispatchingClickListener2(toggleRow, row, 26);

            if (toggleRow != null) {
                // Only the child with this id gets the listener; if that child is missing, the row
                // has no click handling.
                View clickableView = toggleRow.findViewById(R.id.id_0x7f0b1012);
                if (clickableView != null) {
                    clickableView.setOnClickListener(listener);
                }
            }
        }
    }
}
