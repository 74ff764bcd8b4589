/*
 * Keeps a bounded in-memory list of formatted log lines, each prefixed with the clock time and two
 * labels. The buffer registers itself with the session registry on construction. On a session
 * start or switch it releases the stored readiness controller, if one is set. Appends are
 * synchronized on the instance, and that lock guards logBuffer.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.stringformat.StringFormatUtil;

import java.util.ArrayList;
import java.util.Arrays;

public final class DebugLogBuffer implements SessionListener2 {
    /**
     * Assigned from outside. While it is null, session events do nothing.
     */
    public ReadinessController logListener;
    public final LazyProvider4 clockProvider = ProviderFactory.getClockProvider();
    public final Context appContext = AppContextProvider.get();
    public final IntentDispatcher2 logger = ((IntentDispatcher2) TraceUtils.resolveFromContext(this.appContext, 65605));
    public final ArrayList logBuffer = CollectionFactory.newArrayList();

    @Override // X.SessionListener2
    public void onSessionSwitch(FbUserSession fbUserSession) {
        // A session switch is handled exactly like a new session start.
        onSessionStart();
    }

    public DebugLogBuffer() {
        ((SessionRegistry) ServiceLocator6.getService(98341)).register(this);
    }

    public final void appendLog(String str, String str2, Object... objArr) {
        Preconditions2.checkNotNullAt(objArr, 2);
        int length = objArr.length;
        Object[] copyOf = Arrays.copyOf(objArr, length);
        // The header fills in time, str and str2. The result is then used as the format string for
        // objArr, so the message may hold placeholders for the arguments. For example, time 100,
        // tag "A", message "n=%d" and argument 5 give "100 : A : n=5".
        String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("%d : %s : %s", Long.valueOf(((Clock3) this.clockProvider.provider.get()).now()), str, str2);
        Preconditions2.checkNotNullValue(formatStrLocaleSafe);
        final Object[] objArr2 = Arrays.copyOf(copyOf, length);
        // Only the size check, the removal and the add happen under the lock; formatting the
        // header happens before it.
        synchronized (this) {
            // Keep at most 5000 entries, dropping the oldest first
            if (this.logBuffer.size() >= 5000) {
                this.logBuffer.remove(0);
            }
            this.logBuffer.add(StringFormatUtil.formatStrLocaleSafe(formatStrLocaleSafe, Arrays.copyOf(objArr2, objArr2.length)));
        }
    }

    @Override // X.SessionListener2
    public void onSessionStart() {
        ReadinessController readinessController = this.logListener;
        if (readinessController != null) {
            readinessController.release();
        }
    }
}
