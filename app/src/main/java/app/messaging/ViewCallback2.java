/*
 * Callback contract that receives an Android View and returns nothing to its caller.
 */
package app.messaging;

import android.view.View;

public interface ViewCallback2 {
    void accept(View view);
}
