/*
 * Label view over a backing element: getLabelText reads one text field directly, while
 * describeLabel hands this wrapper to MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class LabelNode14 extends BaseModel2 implements NamedLinkBase {
    @Override // app.messaging.NamedLinkBase
    public String describeLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    @Override // app.messaging.NamedLinkBase
    public String getLabelText() {
        return element.getText(3575610);
    }

    public LabelNode14(ElementNode backingRecord) {
        super(backingRecord);
    }
}
