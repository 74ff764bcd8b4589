/*
 * Gathers the session, thread key, file share callback, composer session state, a nullable limit
 * and a nullable timestamp into final fields. The gate is always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class FileSharePluginParams implements EnabledProvider {
    public final FileShareCallback dataLoader;
    public final FbUserSession userSession;
    public final ComposerSessionState sourceKey;
    public final Long timestamp;
    public final ThreadKey threadKey;
    public final Integer limit;

    @NeverInline
    public FileSharePluginParams(FbUserSession session, ThreadKey key, FileShareCallback dbx, ComposerSessionState sessionState, Integer num, Long l) {
        this.dataLoader = dbx;
        this.userSession = session;
        this.sourceKey = sessionState;
        this.timestamp = l;
        this.threadKey = key;
        this.limit = num;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
