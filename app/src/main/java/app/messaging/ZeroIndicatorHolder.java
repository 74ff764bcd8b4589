/*
 * Looks up two providers, creates a sized cache provider and takes the application context at
 * construction.
 */
package app.messaging;

import android.content.Context;

import com.facebook.zero.common.ZeroIndicatorData;

public final class ZeroIndicatorHolder {
   /**
    * Volatile and null until set, so reads on other threads see the latest stored value.
    */
   public volatile ZeroIndicatorData indicatorData;
   public final Provider4 serviceA = ColorSchemeProvider2.locate(132942);
   public Context context = AppContextProvider.get();
   public final Provider4 serviceB = ThreadViewHelper.newSizedCache();
   public final Provider4 serviceC = ColorSchemeProvider2.locate(133317);
}
