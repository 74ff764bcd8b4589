/*
 * Turns a back press into either Activity.onBackPressed on the owner or a synthetic click on a
 * stored listener, depending on the type chosen at construction.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class ClickBackHandler implements BackPressCallback {
    // Selects how the owner and click listener are used on a back press.
    public final int type;
    public final Object owner;
    public final Object clickListener;

    public ClickBackHandler(Object obj, Object obj2, int i) {
        this.type = i;
        this.owner = obj;
        this.clickListener = obj2;
    }

    @Override
    public void onBackPressed() {
        Activity activity;
        View.OnClickListener listener;
        View view;
        switch (this.type) {
            case 3:
                activity = (Activity) this.owner;
                break;
            // The owner is used only as a Context here: a new, unattached View is built so the
            // listener receives a non-null view argument.
            case 4: {
                listener = (View.OnClickListener) this.clickListener;
                Context context = (Context) this.owner;
                view = new View(context);
                listener.onClick(view);
                return;
            }
            case 5:
                listener = (View.OnClickListener) this.clickListener;
                view = ((PaymentToolbar) this.owner).toolbar;
                listener.onClick(view);
                return;
            // Types 0 to 2 and any other unlisted value reach here and, unlike case 3, skip a null
            // owner.
            default:
                activity = (Activity) this.owner;
                if (activity == null) {
                    return;
                }
                break;
        }
        activity.onBackPressed();
    }
}
