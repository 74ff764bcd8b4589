/*
 * Comparator whose job is picked by switching_field. Kind 0 orders two summary items by where
 * their route key sits in a captured list of keys. Any other kind passes the two Integer arguments
 * and both captured lists to MessageActions.compareByRank.
 */
package app.nornevia.extension;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class LocalPins$$ExternalSyntheticLambda0 implements Comparator {
    public final byte switching_field;
    public final List f$0;
    public final Object f$1;

    public LocalPins$$ExternalSyntheticLambda0(List list, Object captured, byte kind) {
        this.switching_field = kind;
        this.f$0 = list;
        this.f$1 = captured;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Object captured = this.f$1;
        List list = this.f$0;
        switch (this.switching_field) {
            case 0:
                try {
                    ArrayList order = (ArrayList) list;
                    LocalPins.Route route = (LocalPins.Route) captured;
                    // A key missing from order gives indexOf -1, so it sorts before every listed
                    // key. IllegalAccessException is rethrown unchecked because compare cannot
                    // declare it.
                    return order.indexOf(route.key(left)) - order.indexOf(route.key(right));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            default:
                return MessageActions.compareByRank(list, (List) captured, (Integer) left, (Integer) right);
        }
    }
}
