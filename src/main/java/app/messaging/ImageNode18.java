/*
 * View over an ElementNode whose only behavior is getTypeName, delegated to
 * MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class ImageNode18 extends BaseModel2 implements app.messaging.ImageNode18Api {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public ImageNode18(ElementNode n) {
        super(n);
    }
}
