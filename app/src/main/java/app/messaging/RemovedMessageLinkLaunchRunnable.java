/*
 * Parses the held URL and passes the result to the callback when run.
 */
package app.messaging;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class RemovedMessageLinkLaunchRunnable implements Runnable {

    public final Function1 callback;

    public final String url;

    /**
     * The URL comes first in the parameters, although the callback is assigned first.
     */
    public RemovedMessageLinkLaunchRunnable(String str, Function1 function1) {
        this.callback = function1;
        this.url = str;
    }

    @Override  
    public final void run() {
        Function1 function1 = this.callback;
        String str = this.url;
        Uri uri = null;
        // If parsing throws SecurityException or UnsupportedOperationException, the Uri stays
        // null. The callback is always invoked, so it must accept null.
        try {
            uri  = UriParser.parse(str);
        } catch (SecurityException | UnsupportedOperationException e) {}
        function1.invoke(uri);
    }

}
