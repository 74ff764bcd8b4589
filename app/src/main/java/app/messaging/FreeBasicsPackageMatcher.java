/*
 * Votes YES only when the intent is explicitly addressed to the package "com.freebasics"; an
 * intent with no package or any other package gets UNSET.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.common.util.TriState;

public final class FreeBasicsPackageMatcher implements IntentMatcher {
    public FreeBasicsPackageMatcher() {
    }

    @Override
    public TriState match(Intent intent) {
        String packageName = intent.getPackage();
        if (packageName == null || !packageName.equals("com.freebasics")) {
            return TriState.UNSET;
        }
        return TriState.YES;
    }

    public FreeBasicsPackageMatcher(int i) {
    }
}
