/*
 * A view that InstantGameEntity implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface InstantGameEntityModel {
    InstantGameAssetsModel getGameAssets();

    InstantGameEntityDetailsModel getGameDetails();

    InstantGameMediaSetModel getMediaSet();
}
