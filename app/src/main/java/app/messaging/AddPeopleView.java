/*
 * The drawer view for adding people, created by AddPeopleDrawerProvider from its context.
 */
package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

public class AddPeopleView extends FrameLayout {
    public AddPeopleView(Context context) {
        super(context);
    }
}
