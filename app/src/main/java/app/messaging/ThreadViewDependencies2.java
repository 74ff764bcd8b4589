/*
 * Supplies an Android Activity and Context, and whether it is resumed and visible.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;

public interface ThreadViewDependencies2 {

     Activity getActivity();
     Context getContext();
    boolean isResumed();
    boolean isVisible();

}
