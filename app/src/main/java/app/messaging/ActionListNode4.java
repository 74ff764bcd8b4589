/*
 * Holds a list of PriorityEnum values read from one key, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
 * passed as the default for unrecognized entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionListNode4 extends TreeWithGraphQL implements BadgeFields {
    public ActionListNode4(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.BadgeFields
    public final ImmutableList getActions() {
        return getCachedEnumList(-1447227282, PriorityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
