/*
 * Preferences edit function that removes one user's entry under the thread-limit root key;
 * ThreadLimitsCache.clearThreadLimits passes it to PrefsTransactions.editPrefs.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClearThreadLimitsEdit extends LambdaBase implements Function1 {
    public final String userId;

    public ClearThreadLimitsEdit(String str) {
        super(1);
        this.userId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        PrefsEditor2 prefsEditor = (PrefsEditor2) obj;
        Preconditions2.checkNotNullAt(prefsEditor, 0);
        String str = this.userId;
        PrefKey2 prefKey2 = ThreadLimitKeys.ROOT_KEY;
        Preconditions2.checkNotNullAt(str, 0);
        // Removes the user-id child of ROOT_KEY, the same prefix under which ThreadLimitKeys
        // builds that user's per-thread keys.
        prefsEditor.remove(prefKey2.child(str));
        return Unit.INSTANCE;
    }
}
