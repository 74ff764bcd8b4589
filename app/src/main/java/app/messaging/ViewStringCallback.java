/*
 * Callback on a View with a String and an int, returning a boolean.
 */
package app.messaging;

import android.view.View;

public interface ViewStringCallback {
    boolean onViewString(View view, String str, int i);
}
