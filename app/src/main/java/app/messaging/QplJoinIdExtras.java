/*
 * Adds the invocation source's qpl_join_id to a nested bundle extra on the intent, keeping
 * whatever that bundle already held.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class QplJoinIdExtras implements IntentPopulator {

    public static final QplJoinIdExtras instance = new QplJoinIdExtras(0);

    public QplJoinIdExtras() {
    }

    public QplJoinIdExtras(int i) {
    }

    @Override
    public void populateIntent(Context context, Intent intent, LaunchInput input) {
        Preconditions2.requireParameter(input);
        Preconditions2.requireNonNull(intent);

        String extrasKey = StringTable13.getStringByIndex(169);
        Bundle bundleExtra = intent.getBundleExtra(extrasKey);
        // The existing bundle is copied rather than edited in place, and a fresh one is made when
        // the extra is absent, so the put below always has a bundle to write to.
        Bundle bundle = bundleExtra != null ? new Bundle(bundleExtra) : CollectionFactory.createBundle();

        bundle.putString("qpl_join_id", ((ContextHolder5) ((InvocationContext) input).source).qplJoinId);
        intent.putExtra(extrasKey, bundle);
    }
}
