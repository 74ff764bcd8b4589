/*
 * Wraps the node returned by MessagingUiHelpers.getUserNode as ProfileSummary2, returning null
 * when that node is absent.
 */
package app.messaging;

public final class ProfileList3 extends BaseModel implements MessengerUserInterface {
    @Override
    public Holder6 getProfileSummary() {
        ElementNode actualNode = MessagingUiHelpers.getUserNode(this);
        if (actualNode != null) {
            return new ProfileSummary2(actualNode);
        }
        return null;
    }

    public ProfileList3(ElementNode node) {
        super(node);
    }
}
