/*
 * Entry point of the profile chain; its single child, from field key 876023557, is a ProfileGroup
 * built with type tag 1845480123.
 */
package app.messaging;

public final class ProfileWrapper3 extends GraphQLTreeNode implements ProfileWrapperType {
    public ProfileWrapper3(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public AltHolderType getProfileGroup() {
        return (AltHolderType) getCachedNullableTree(876023557, ProfileGroup.class, 1845480123);
    }
}
