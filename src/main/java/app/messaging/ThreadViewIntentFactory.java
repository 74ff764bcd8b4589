/*
 * Builds the intent that opens a thread. A feature gate evaluated for the user and thread key
 * chooses between MsysThreadViewActivity and ThreadViewActivity.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity;
import com.facebook.orca.threadview.ThreadViewActivity;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

/** Builds the intent that opens a thread view. */
public final class ThreadViewIntentFactory implements IntentFactory3 {
  public final ServiceLocator7 flagsProvider;
  public final ServiceLocator7 loggerProvider;

  public ThreadViewIntentFactory() {
    flagsProvider = ServiceLocator8.create(82510);
    loggerProvider = ServiceLocator8.create(82025);
  }

  @Override
  public final Intent createIntent(final Context context,
                                         final FbUserSession user,
                                         final ThreadKey threadKey) {

    // user and context must be non-null; threadKey is checked later, separately on each path.
    Preconditions2.checkNotNullParameter(user, 0);
    Preconditions2.checkNotNullParameter(context, 1);
    Provider4 provider4 = loggerProvider.provider;

    provider4.get();
    FeatureGate18 featureGate18 = (FeatureGate18) flagsProvider.provider.get();
    // Gate on: prepareLaunch runs first, then the msys activity intent is built with an empty
    // HeterogeneousMap. A null threadKey throws with a message naming MsysThreadViewFragment.
    if (featureGate18.isEnabled(user, threadKey)) {
      if (threadKey != null) {
        provider4.get();
        HeterogeneousMap map = HeterogeneousMap.create();

        RuntimeHelpers.prepareLaunch(context, threadKey, user);
        return MsysThreadViewActivity.createIntent(context, user, threadKey, map);
      }
      throw CollectionFactory.illegalState("ThreadKey must not be null for MsysThreadViewFragment");
    }
    // Gate off: the ThreadViewActivity intent is built, and a null threadKey fails this check
    // instead.
    Preconditions2.checkNotNull(threadKey);
    return ThreadViewActivity.createIntent(context, threadKey);
  }
}
