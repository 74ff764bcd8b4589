/*
 * Callback contract that receives a View to attach.
 */
package app.messaging;

import android.view.View;

public interface ViewAttacher2 {
    void attachView(View view);
}
