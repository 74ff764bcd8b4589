/*
 * Provides the profile view that StoryInfo.getCollectionItems builds. Id and name come through
 * ContinuationHelper. The optional picture wraps the sponsor tree as a UriHolder12 and is null
 * when that tree is missing.
 */
package app.messaging;

public final class NamedProfile extends BaseModel2 implements NamedProfileSource {
    @Override
    public UriSource getProfilePicture() {
        ElementNode node = MessengerUtils.getSponsorTree(this);
        if (node != null) {
            return new UriHolder12(node);
        }
        return null;
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameString(this);
    }

    public NamedProfile(ElementNode node) {
        super(node);
    }
}
