/*
 * Opens a fixed help web page through a view intent. It checks the context first and sets launch
 * flags on the intent before handing it to ActivityLauncher.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

public abstract class BusinessHelpLauncher {
    public static final void openBusinessHelp(Context context) {
        Preconditions2.checkNotNull(context);
        Intent createViewIntent = MiscUtils.createViewIntent("https://www.facebook.com/business/help/325525706335232");
        createViewIntent.setFlags(268435456);
        ActivityLauncher.launch(context, createViewIntent);
    }
}
