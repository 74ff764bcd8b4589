/*
 * Read-only view that returns the single text field of its backing element as a status string.
 */
package app.messaging;

public final class StatusNode7 extends BaseModel2 implements LinkedBase {
    @Override // app.messaging.LinkedBase
    public String getStatus() {
        return element.getText(2119255706);
    }

    public StatusNode7(ElementNode backingRecord) {
        super(backingRecord);
    }
}
