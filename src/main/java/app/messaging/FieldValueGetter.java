/*
 * Property reference whose id chooses one of two targets. Ids 0 to 2 describe and read the value
 * of an ApprovalsStateFlow receiver. Id 3 describes the UIQR icon tracker instance, which is read
 * from a registry.
 */
package app.messaging;

public final class FieldValueGetter extends PropertyGetterRef {
    public final int $r8$classId;

    public FieldValueGetter(Object obj, int i) {
        Class cls;
        String str;
        String str2;
        this.$r8$classId = i;
        switch (i) {
            case 0:
            case 1:
            case 2:
                cls = ApprovalsStateFlow.class;
                str = "value";
                str2 = "getValue()Ljava/lang/Object;";
                break;
            default:
                cls = UIQRIconTrackerHolder.class;
                str = "instance";
                str2 = "getInstance()Lcom/facebook/uievaluations/uiqr/fbcore/icons/UIQRIconTracker;";
                break;
        }
        // The owner class, name and signature are chosen before the superclass constructor runs,
        // so the reference metadata matches the chosen target.
        super(cls, obj, str, str2, 0);
    }

    @Override
    public final Object get() {
        if (this.$r8$classId != 3) {
            return ((ApprovalsStateFlow) this.receiver).getValue();
        }
        UIQRIconTracker uiqrIconTracker;
        // The registry field is read while holding the receiver's monitor, the same lock used by
        // any code that synchronizes on that object.
        synchronized (this.receiver) {
            uiqrIconTracker = UIQRIconTrackerRegistry.instance;
        }
        return uiqrIconTracker;
    }
}
