/*
 * Exposes one text string through getTextValue, and RequestInfo reads it as the sender name.
 */
package app.messaging;

public final class SenderName extends BaseModelWithTree implements OwnerApi {
    public SenderName(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getText() {
        return getTextValue();
    }
}
