/*
 * onDismiss reads one value from the element and passes it to Preconditions2.checkNotNull,
 * returning nothing.
 */
package app.messaging;

public final class ActionNode11 extends BaseModel2 implements TriggerBase {
    @Override // app.messaging.TriggerBase
    public void onDismiss() {
        Preconditions2.checkNotNull(element.getValue(-2087841009));
    }

    public ActionNode11(ElementNode backingRecord) {
        super(backingRecord);
    }
}
