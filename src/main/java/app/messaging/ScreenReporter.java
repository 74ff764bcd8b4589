/*
 * A view that UiqrSubmitDelegate, UiqrSubmitter implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

import android.content.Context;

public interface ScreenReporter {
    void submit(Context context, SubmitCallback callback);
}
