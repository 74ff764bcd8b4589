/*
 * Answers two boolean queries by reading fixed keys from the shared configuration context on every
 * call. Nothing is cached, so each call reflects the context's current value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ExperimentGateCImpl implements ChromeIntentConfig {
    public FbUserSession userSession;

    @Override
    public boolean checkOpen() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 36310456712954470L);
    }

    @Override
    public boolean checkClosed() {
        ConfigContext ctx = MobileConfigProvider.getConfigContext();
        return CoroutineUtils.getBoolean(ctx, 2342153465930646152L);
    }
}
