/*
 * Annotates a quick-log marker as foregrounded or backgrounded, depending on whether caseIndex is
 * nonzero, and records the stored timestamp under the matching key.
 */
package app.messaging;

import com.facebook.quicklog.MarkerEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppForegroundMarkerLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final long timestampMillis;

    public AppForegroundMarkerLambda(long timestampMillis, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public Object invoke(Object o) {
        // A caseIndex of 0 selects the backgrounded keys, and any other value selects the
        // foregrounded keys. In both cases the timestamp is written under a key that ends in
        // "_timestamp".
        int index = caseIndex;
        MarkerEditor editor = (MarkerEditor) o;
        String key;
        if (index != 0) {
            Preconditions2.checkNotNull(editor);
            editor.annotate("is_app_foregrounded", true);
            key = "is_app_foregrounded_timestamp";
        } else {
            Preconditions2.checkNotNull(editor);
            editor.annotate("is_app_backgrounded", true);
            key = "is_app_backgrounded_timestamp";
        }
        editor.annotate(key, timestampMillis);
        return Unit.INSTANCE;
    }
}
