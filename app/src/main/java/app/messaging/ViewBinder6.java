/*
 * Attaches to an Android View, and detaches without naming a view.
 */
package app.messaging;

import android.view.View;

public interface ViewBinder6 {
    void attach(View view);

    void detach();
}
