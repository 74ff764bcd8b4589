package app.messaging;

/**
 * Holder for a set obtained via AppUtils.getServiceSet(375).
 */
public final class SetHolder5 {

    public final java.util.Set set;

    public SetHolder5() {
        // Obtained once at construction; the final reference is kept.
        this.set = AppUtils.getServiceSet(375);
    }
}
