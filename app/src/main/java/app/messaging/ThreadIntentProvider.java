/*
 * Builds an Android Intent from a Context, an FbUserSession, a ThreadKey and a HeterogeneousMap of
 * extras; the implementer decides how the map entries reach the Intent.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

/** Map-based thread intent factory. */
public interface ThreadIntentProvider {
  Intent createIntent(
      Context context,
      FbUserSession session,
      ThreadKey key,
      HeterogeneousMap extras);
}
