/*
 * Filters out recent items, with the test chosen by kind. Kind 0 tests App objects against now and
 * Config.MAX_AGE. Other kinds test the numeric value of a map entry through
 * ViewUtils2.subtractLong.
 */
package app.messaging;

import java.util.Map;
import java.util.function.Predicate;

public final class RecentEntryPredicate implements Predicate {
    public final int kind;
    public final Object target;
    public final long now;

    public RecentEntryPredicate(Object obj, long j, int i) {
        this.kind = i;
        this.target = obj;
        this.now = j;
    }

    @Override // java.util.function.Predicate
    public boolean test(Object obj) {
        if (this.kind != 0) {
            Map.Entry entry = (Map.Entry) obj;
            Preconditions2.checkNotNull(entry);
            Object value = entry.getValue();
            Preconditions2.checkNotNullValue(value);
            // Entries whose difference from now, as computed by ViewUtils2.subtractLong, is below
            // 3500000 are dropped. Anything at or above that bound passes.
            if (ViewUtils2.subtractLong((Number) value, this.now) < 3500000L) {
                return false;
            }
        } else {
            App app = (App) obj;
            Preconditions2.checkNotNull(app);
            // An app exactly MAX_AGE old is still dropped; it must be strictly older to pass.
            if (this.now - app.timestamp <= Config.MAX_AGE) {
                return false;
            }
        }
        return true;
    }
}
