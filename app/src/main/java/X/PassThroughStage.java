/*
 * Search stage that is always enabled and whose filter returns the input list itself after a null
 * check, ignoring the handler.
 */
package X;

import app.messaging.MissedCallHandler;
import app.messaging.NullChecks;
import com.google.common.collect.ImmutableList;
import app.messaging.SearchStage;

public abstract class PassThroughStage implements SearchStage {
    @Override // X.SearchStage
    public boolean isEnabled() {
        return true;
    }

    @Override // X.SearchStage
    public ImmutableList filter(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNull(immutableList);
        return immutableList;
    }
}
