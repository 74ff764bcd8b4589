/*
 * A service of the app's views, made by ServiceFactory3 for the context it is asked in;
 * ViewSessionBundle carries it beside the view, session, helper and controller.
 */
package app.messaging;

import android.content.Context;

public class ViewService {
    public final Context context;

    public ViewService(Context context) {
        this.context = context;
    }
}
