/*
 * Writes the captured expiration time as a long under the captured preference key, into whichever
 * editor it is handed.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExpiringKeyApplier extends LambdaBase implements Function1 {
    public final PrefKey $key;
    public final long $expirationTime;

    public ExpiringKeyApplier(PrefKey prefKey, long j) {
        super(1);
        this.$key = prefKey;
        this.$expirationTime = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PrefsEditor2 prefsEditor2ToBuilder = (PrefsEditor2) obj;
        // The editor is checked before putLong, so a missing editor stops here and is never
        // written to.
        Preconditions2.checkNotNull(prefsEditor2ToBuilder);
        prefsEditor2ToBuilder.putLong(this.$key, this.$expirationTime);
        return Unit.INSTANCE;
    }
}
