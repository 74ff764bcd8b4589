/*
 * Returns the nested MediaDetailsModel, which may be null, typed as MediaDetails, as this holder's
 * only content.
 */
package app.messaging;

public final class MediaDetailsHolderModel extends GraphQlTree implements MediaDetailsHolder2 {
    public MediaDetailsHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public MediaDetails getDetails() {
        return (MediaDetails) getCachedNullableTree(357995711, MediaDetailsModel.class, -764229582);
    }

}
