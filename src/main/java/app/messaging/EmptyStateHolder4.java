/*
 * Provides one shared default instance with second set to NONE and every other field null.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class EmptyStateHolder4 {
    public static final EmptyStateHolder4 instance;
    public Integer first;
    public Integer second;
    public Integer third;
    public EntryView entryView;

    static {
        Integer none = IntConstants.NONE;
        EmptyStateHolder4 holder = new EmptyStateHolder4();
        holder.second = none;
        holder.entryView = null;
        holder.third = null;
        holder.first = null;
        // The volatile write follows all the field stores and comes before the instance is
        // published to the static field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        instance = holder;
    }
}
