/*
 * Describes a profile with an id, a name and a link child; getCachedChildTree builds the link as
 * VideoLink2, which yields only a URI.
 */
package app.messaging;

public final class Profile8 extends GraphQlTree implements ProfileModel {
    public Profile8(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public VideoLinkModel getProfileLink() {
        return (VideoLinkModel)this.getCachedChildTree(VideoLink2.class, 290338678);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }

    @Override
    public String getName() {
        return this.getNameString();
    }
}
