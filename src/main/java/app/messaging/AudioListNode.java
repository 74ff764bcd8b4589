/*
 * ElementNode wrapper whose only member besides the constructor is getTypeName, via
 * MessengerUtils.getDisplayName.
 */
package app.messaging;

public final class AudioListNode extends BaseModel2 implements app.messaging.AudioListNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public AudioListNode(ElementNode n) {
        super(n);
    }
}
