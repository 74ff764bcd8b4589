/*
 * Holds the app context, a handler from the service locator, and the current toast, which stays
 * null until set.
 */
package app.messaging;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public final class ToastHolder2 {
    public final Context context = AppContextProvider.get();
    public final Handler handler = (Handler) ServiceLocator2.getService(16407);
    public Toast toast;
}
