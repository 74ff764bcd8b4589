package app.messaging;

import android.content.Context;

/**
 * What UiqrSubmitDelegate, UiqrSubmitter implement: submit.
 */
public interface ScreenReporter {
    void submit(Context context, SubmitCallback callback);
}
