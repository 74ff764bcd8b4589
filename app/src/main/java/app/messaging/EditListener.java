/*
 * Declares onInt plus onThreadSettings, a nine-argument callback that mixes customization, user,
 * capability and theme models with scalar values.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;

/** Thread customization callbacks. */
public interface EditListener {
  void onInt(int param1);
  /**
   * param5 is a boxed Boolean and may be null; param8 and param9 are both boolean, so swapping
   * them still compiles.
   */
  void onThreadSettings(
      ThreadCustomization param1,
      UserKey param2,
      Capabilities param3,
      CompositeThreadThemeInfo param4,
      Boolean param5,
      int param6,
      long param7,
      boolean param8,
      boolean param9);
}
