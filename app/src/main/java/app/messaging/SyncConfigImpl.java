/*
 * Reads one boolean and three long values from the shared configuration context by fixed keys,
 * fetching the context anew on every call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SyncConfigImpl implements LinkHistoryConfig {
    public FbUserSession userSession;

    @Override
    public boolean checkTimed() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(appCtx, 36315988597352554L);
    }

    @Override
    public long getStartTime() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        // Start, end and elapsed are separate keys, so nothing here keeps end after start or
        // derives elapsed from the other two.
        return CoroutineUtils.getLong(appCtx, 36597463576547129L);
    }

    @Override
    public long getEndTime() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getLong(appCtx, 36597463576612666L);
    }

    @Override
    public long getElapsed() {
        ConfigContext appCtx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getLong(appCtx, 36597463576678203L);
    }

}
