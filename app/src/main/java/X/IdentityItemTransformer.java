/*
 * Rejects a null list and otherwise returns the same list instance unchanged, ignoring the handler
 * argument.
 */
package X;

import app.messaging.MissedCallHandler;
import app.messaging.NullChecks;
import com.google.common.collect.ImmutableList;
import app.messaging.ItemTransformer;

public final class IdentityItemTransformer implements ItemTransformer {
    @Override // X.ItemTransformer
    public ImmutableList transform(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNull(immutableList);
        return immutableList;
    }
}
