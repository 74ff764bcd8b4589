/*
 * Votes YES when the intent's extras carry an "iab_click_source" string equal to a fixed table
 * string, and UNSET when there are no extras or the value differs.
 */
package app.messaging;

import android.content.Intent;
import android.os.BaseBundle;

import com.facebook.common.util.TriState;

public final class IabClickSourceMatcher implements IntentMatcher {
    public IabClickSourceMatcher() {
    }

    @Override
    public TriState match(Intent intent) {
        BaseBundle extras = intent.getExtras();
        // Calling equals on the table string means a missing extra, which reads as null, gives
        // false instead of throwing.
        if (extras != null && StringTable11.getString(85).equals(extras.getString("iab_click_source"))) {
            return TriState.YES;
        }
        return TriState.UNSET;
    }

    public IabClickSourceMatcher(int i) {
    }
}
