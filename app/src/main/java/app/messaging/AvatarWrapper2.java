/*
 * Wraps avatar data by reinterpreting one field as Avatar4 through getCachedReinterpret, and
 * returns it as AvatarModel.
 */
package app.messaging;

public final class AvatarWrapper2 extends GraphQLTreeNode implements AvatarWrapperModel {
    public AvatarWrapper2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public AvatarModel getAvatarData() {
        return (AvatarModel) getCachedReinterpret(314123514, Avatar4.class, -94250531);
    }
}
