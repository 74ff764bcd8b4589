/*
 * Coordinates view holding two optional subtrees, a LatitudeNode with a double score and a
 * LongitudeNode with an int position, both read with getCachedNullableTree.
 */
package app.messaging;

public final class CoordinatesNode extends GraphQlTree implements HasRatioHolder {
    public CoordinatesNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasRatioHolder
    public HasRatio getLatitude() {
        return (HasRatio) getCachedNullableTree(1379751388, LatitudeNode.class, -549885182);
    }

    @Override // app.messaging.HasRatioHolder
    public HasCountValue getLongitude() {
        return (HasCountValue) getCachedNullableTree(-271522590, LongitudeNode.class, -312651532);
    }
}
