package app.messaging;

/**
 * Holder for a set obtained via AppUtils.getServiceSet(318).
 */
public final class SetHolderS {

    public final java.util.Set set;

    public SetHolderS() {
        // Obtained once at construction and kept by the final field.
        this.set = AppUtils.getServiceSet(318);
    }
}
