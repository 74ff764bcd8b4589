package app.messaging;

import java.util.List;

/**
 * Simple holder with two final fields.
 */
public final class ContextListHolder {
    public final ComponentContext context;
    public final List list;

    /**
     * Constructs the holder.
     *
     * @param context of type ComponentContext
     * @param list of type List
     */
    public ContextListHolder(ComponentContext context, List list) {
        this.context = context;
        // The list reference is kept, not copied, so later changes to it show here.
        this.list = list;
    }
}
