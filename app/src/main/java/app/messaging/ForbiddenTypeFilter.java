/*
 * Makes every diff involving an AdminMessage or a SystemMessage ineligible, and never asks to skip
 * a pair. A shared INSTANCE is built once through the int constructor, which ignores its argument.
 */
package app.messaging;

public final class ForbiddenTypeFilter implements ItemDiffer {
    public static final ForbiddenTypeFilter INSTANCE;

    static {
        ForbiddenTypeFilter forbiddenTypeFilter = new ForbiddenTypeFilter(0);
        INSTANCE = forbiddenTypeFilter;
    }

    public ForbiddenTypeFilter() {
    }

    public ForbiddenTypeFilter(int i) {
    }

    @Override
    public boolean isDiffable(SendContext left, SendContext right) {
        Preconditions2.checkParam(left, 0);
        Preconditions2.checkParam(right, 1);
        boolean z = left instanceof AdminMessage;
        boolean z2 = left instanceof SystemMessage;
        // Returns true only when neither side is an admin or system message, so one such message
        // on either side rules out the whole pair.
        return !z && !z2 && !(right instanceof AdminMessage) && !(right instanceof SystemMessage);
    }

    @Override
    public boolean shouldSkip(SendContext left, SendContext right) {
        return false;
    }
}
