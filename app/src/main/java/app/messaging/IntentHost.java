package app.messaging;

import android.content.Intent;
import android.os.Bundle;

/**
 * Abstracts a screen host that exposes its Intent and request, sets orientation and results, sends
 * bundles, logs action events and finishes. The static helper returns the host's Intent, or a new
 * empty one when it has none.
 */
public abstract interface IntentHost {

    public abstract BrowserController getRequest();

    /**
     * Takes ten Booleans, four Integers, two Longs and fifteen Strings, then an int mask; the
     * boxed types let each of those be null.
     */
    public abstract void updateState(Boolean flag1, Boolean flag2, Boolean flag3, Boolean flag4, Boolean flag5, Boolean flag6, Boolean flag7, Boolean flag8, Boolean flag9, Boolean flag10, Integer count1, Integer count2, Integer count3, Integer count4, Long time1, Long time2, String text1, String text2, String text3, String text4, String text5, String text6, String text7, String text8, String text9, String text10, String text11, String text12, String text13, String text14, String text15, int mask);

    public abstract void setRequestedOrientation(int code);
    public abstract void setResultCode(int icon, String code);
    public abstract void setResultMessage(String result);
    public abstract boolean setEnabled(boolean config);
    public abstract void sendBundle(String name, Bundle data);
    public abstract void sendBundleAlt(String bundle, Bundle data);

    public abstract void finishHost();

    public abstract Intent getIntent();

    public abstract void logWithCode(ActionEvent event, Integer code);
    public abstract void logWithMessage(ActionEvent event, Integer counterCode, String counterGroup);
    public abstract void logWithStatus(ActionEvent event, Integer status);

    public abstract void putBundleString(Bundle bundle, String key, String value);

    public static Intent getIntentOrDefault(IntentHost intentHost)
    {
        Intent intent = intentHost.getIntent();
        // A new empty Intent is returned instead of null, so callers can read extras without a
        // null check; it is not set back on the host.
        if(intent == null)
            return new Intent();
        return intent;
    }
}
