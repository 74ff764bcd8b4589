package app.messaging;

import android.app.Activity;

public interface SyncController2 {
    /**
     * attach is the only call that receives the Activity.
     */
    void attach(Activity activity);
    void setOffsetListener(OffsetListener listener);
    void onStop();
    void destroy();
}
