/*
 * Binds a View using a SendContext and a String.
 */
package app.messaging;

import android.view.View;

public interface ViewBinder2 {
    void bind(View view, SendContext sendContext, String str);
}
