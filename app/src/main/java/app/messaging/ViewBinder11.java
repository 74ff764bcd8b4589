/*
 * The interface that ViewConfigurer implements under the name ViewBinder, which the first commit
 * also gives to a class (ViewBinder.java); it stands here under its own name.
 */
package app.messaging;

import android.view.View;

public interface ViewBinder11 {
    void bind(View view);
}
