/*
 * Forwards edit callbacks to the fragment's secondarySurfaceLauncher, reading it from the fragment
 * on each call and throwing if it has not been set.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;

public final class SecondarySurfaceLauncherDelegate implements EditListener {
  public final ThreadActionsFragment fragment;

  @Override
  public void onInt(int i) {
      int i1 = ThreadActionsFragment.DEFAULT_KEY;
      EditListener launcher = this.fragment.secondarySurfaceLauncher;
      if (launcher == null) {
          Preconditions2.checkInitialized("secondarySurfaceLauncher");
          throw ExceptionFactory.createAndThrow();
      } else {
          // onInt forwards the key alone, so the launcher applies its own defaults for everything
          // else.
          launcher.onInt(i);
      }
  }

  public SecondarySurfaceLauncherDelegate(ThreadActionsFragment threadActionsFragment) {
      this.fragment = threadActionsFragment;
  }

  @Override
  public void onThreadSettings(ThreadCustomization threadCustomization, UserKey userKey, Capabilities capabilities, CompositeThreadThemeInfo compositeThreadThemeInfo, Boolean bool, int i, long j, boolean z, boolean z2) {
      int i1 = ThreadActionsFragment.DEFAULT_KEY;
      EditListener launcher = this.fragment.secondarySurfaceLauncher;
      if (launcher == null) {
          Preconditions2.checkInitialized("secondarySurfaceLauncher");
          throw ExceptionFactory.createAndThrow();
      } else {
          // The open-directly flag is always forwarded as false, whatever the caller passed as z;
          // every other argument, including z2, goes through unchanged.
          launcher.onThreadSettings(threadCustomization, userKey, capabilities, compositeThreadThemeInfo, bool, i, j, false, z2);
      }
  }
}
