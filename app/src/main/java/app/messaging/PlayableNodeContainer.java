/*
 * getProfileSource takes its child from BaseModel2.getChild, wraps it as
 * PlayableNodeHolder, and returns null when that child is absent.
 */
package app.messaging;

public final class PlayableNodeContainer extends BaseModel2 implements ProfileProvider3 {
    @Override // app.messaging.ProfileProvider3
    public ProfileSource2 getProfileSource() {
        ElementNode node = BaseModel2.getChild(this);
        if (node != null) {
            return new PlayableNodeHolder(node);
        }
        return null;
    }

    public PlayableNodeContainer(ElementNode rawData) {
        super(rawData);
    }
}
