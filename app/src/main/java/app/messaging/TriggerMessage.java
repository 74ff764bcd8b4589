/*
 * Implements TriggerBase for the node that ToggleHolder7.getTrigger returns.
 */
package app.messaging;

public final class TriggerMessage extends TreeWithGraphQL implements TriggerBase {
    public TriggerMessage(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.TriggerBase
    public final void onDismiss() {
        // Makes the same getCachedReinterpret call, with the same arguments, as
        // IdHolder13.getRecord, and returns nothing from it.
        super.getCachedReinterpret(-2087841009, IdRecord.class, -743495568);
    }
}
