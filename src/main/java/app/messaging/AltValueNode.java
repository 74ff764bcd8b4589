/*
 * Caption label view; like the other value nodes, it gets its text from
 * MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class AltValueNode extends BaseModel2 implements CaptionLabel2 {
    @Override
    public String getCaptionLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    public AltValueNode(ElementNode h) {
        super(h);
    }
}
