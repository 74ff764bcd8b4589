/*
 * Predicate that keeps items whose id differs from the stored id. A null item counts as having a
 * null id.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.BaseItem;
import com.google.common.base.Predicate;

public final class NotSameIdPredicate implements Predicate {
    public final String id;

    public NotSameIdPredicate(String id) {
        this.id = id;
    }

    @Override
    public boolean apply(Object input) {
        BaseItem item = (BaseItem) input;
        return !Preconditions2.areEqual(item != null ? item.id : null, id);
    }
}
