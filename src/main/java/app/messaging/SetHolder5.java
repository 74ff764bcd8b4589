package app.messaging;

/**
 * Holder for a set obtained via AppUtils.getCheckedSet(375).
 */
public final class SetHolder5 {

    public final java.util.Set set;

    public SetHolder5() {
        // Obtained once at construction; the final reference is kept.
        this.set = AppUtils.getCheckedSet(375);
    }
}
