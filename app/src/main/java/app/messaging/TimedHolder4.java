/*
 * Wraps one TimedRecord2, reached through getTypedTree with the class and one integer;
 * ActionCollection.getItems lists these holders.
 */
package app.messaging;

public final class TimedHolder4 extends TreeWithGraphQL implements TimedHolderBase {
    public TimedHolder4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TimedHolderBase
    public final TimedBase getTimedBase() {
        return (TimedBase) super.getTypedTree(TimedRecord2.class, -1082935118);
    }
}
