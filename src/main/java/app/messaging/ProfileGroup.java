/*
 * Groups two children, each read independently from its own field key. One is a ProfileList4
 * leading through ProfileContainer2 to ProfileNode13, and the other is a direct ProfileRef3
 * reference.
 */
package app.messaging;

public final class ProfileGroup extends GraphQLTreeNode implements AltHolderType {
    public ProfileGroup(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public LinkListType getProfileList() {
        return (LinkListType) getCachedNullableTree(-158932679, ProfileList4.class, 901363736);
    }

    @Override
    public ActionHolderAlt getProfileRef() {
        return (ActionHolderAlt) getCachedNullableTree(-1764426667, ProfileRef3.class, 533738830);
    }
}
