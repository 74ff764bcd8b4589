package app.messaging;

/**
 * Holder for a set obtained via AppUtils.getCheckedSet(318).
 */
public final class SetHolderS {

    public final java.util.Set set;

    public SetHolderS() {
        // Obtained once at construction and kept by the final field.
        this.set = AppUtils.getCheckedSet(318);
    }
}
