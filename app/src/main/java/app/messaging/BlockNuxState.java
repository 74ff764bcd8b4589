/*
 * Builds a per-user preference key, block/block_nux_shown_times under the root, from the held
 * session's user id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

public final class BlockNuxState {
    public FbUserSession userSession;
    public LazyProvider4 provider;
    public LazyProvider4 provider2;

    public static final PrefKey2 blockNuxShownTimesKey(BlockNuxState blockNuxState) {
        // The cast to FbUserSessionImpl throws ClassCastException if the session is another type.
        return PrefKey2.forUser(PrefKeys.ROOT.child("block/").child("block_nux_shown_times"), ((FbUserSessionImpl) blockNuxState.userSession).userId);
    }
}
