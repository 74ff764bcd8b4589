/*
 * Decides whether a refresh is due by comparing a seconds threshold from session-scoped
 * RefreshSettings against a millisecond reading from a provider.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeUnit;

public final class RefreshThrottle {
    public final RefreshSettings settings;
    public final ProviderHandle refreshDelayProvider;

    @NeverInline
    public RefreshThrottle(FbUserSession fbUserSession) {
        NullChecks.checkParameter(fbUserSession, 0);
        this.refreshDelayProvider = ProviderFactory.createProvider(197313);
        this.settings = (RefreshSettings) ServiceLocator8.get(fbUserSession, 114878);
    }

    public final boolean isRefreshDue() {
        RefreshSettings refreshSettings = this.settings;
        Number number;
        // The settings object serves as the lock, so this read sees values written under the same
        // lock.
        synchronized (refreshSettings) {
            number = refreshSettings.value;
        }
        if (number == null) {
            return false;
        }
        long j = number.longValue();
        // A null, zero or negative threshold means no refresh is due. Example: threshold 60 with a
        // reading of 61500 ms gives 61 s, which exceeds 60, so true; 60999 ms truncates to 60, so
        // false.
        return j > 0 && TimeUnit.MILLISECONDS.toSeconds(ProviderHandle.readMillis(this.refreshDelayProvider)) > j;
    }
}
