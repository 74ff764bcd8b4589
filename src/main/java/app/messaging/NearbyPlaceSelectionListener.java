/*
 * Reacts to the user picking a nearby place for a location art item, using the place name as the
 * item's text. When the art picker is visible, it hides the picker and hands the item to the
 * picker's secondary loader. Otherwise, when the composer is active, it applies the item through
 * the media controller as a full composition. When neither holds, the selection is ignored.
 */
package app.messaging;

import com.facebook.messaging.location.model.NearbyPlace;
import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;
import com.facebook.messaging.montage.model.art.ArtItem;
import com.facebook.messaging.montage.model.art.ArtPickerCategory;
import com.facebook.messaging.montage.model.art.CompositionInfo;

public final class NearbyPlaceSelectionListener implements PlaceListener {
    public final ArtItem artItem;
    public final ArtPickerController controller;
    public final ArtPickerCategory artPickerCategory;

    public NearbyPlaceSelectionListener(
            ArtPickerController artPickerController,
            ArtItem artItem,
            ArtPickerCategory artPickerCategory) {
        this.controller = artPickerController;
        this.artItem = artItem;
        this.artPickerCategory = artPickerCategory;
    }

    @Override
    public final void onPlaceSelected(NearbyPlace nearbyPlace) {
        ComposerMediaController mediaController = this.controller.mediaController;
        ArtItem artItem = this.artItem;
        String categoryId = this.artPickerCategory.id;
        // The category id is only used on the composer path but is checked up front, so a null id
        // fails even when the picker path would have run.
        Checks.checkNotNull(categoryId);
        String placeName = nearbyPlace.name;
        // A place with no name still applies the art, with an empty string as its label.
        if (placeName == null) {
            placeName = "";
        }
        ServiceLocator.ensureOpen(mediaController.sessionId);
        // Picker visibility is tested before composer activity, so when both hold, only the picker
        // path runs.
        if (ComposerMediaController.isArtPickerVisible(mediaController)) {
            ComposerMediaController.hideArtPicker(mediaController);
            CircularArtPickerView circularArtPickerView = mediaController.artPickerView;
            if (circularArtPickerView != null) {
                CompositionBuilder compositionBuilder = new CompositionBuilder();
                // The picker path sends the fixed effect id "-1" rather than the item's own effect
                // id, and it carries no camera mode or category.
                compositionBuilder.effectId = "-1";
                CompositionInfo compositionInfo = new CompositionInfo(compositionBuilder);
                ArtPickerLoader artPickerLoader = circularArtPickerView.secondaryDataLoader;
                // Without a picker view or loader, the picker is still hidden but nothing is
                // loaded.
                if (artPickerLoader != null) {
                    artPickerLoader.loadArt(artItem, compositionInfo, placeName);
                }
            }
        } else if (ComposerMediaController.isComposerActive(mediaController)) {
            CameraState cameraState = mediaController.cameraState;
            // Camera mode is DEFAULT when there is no camera state; otherwise it is FRONT or BACK
            // depending on whether the camera position is front facing.
            Integer cameraMode =
                    cameraState == null
                            ? CameraModes.DEFAULT
                            : ComposerState.isFrontFacing(cameraState.position)
                                    ? CameraModes.FRONT
                                    : CameraModes.BACK;
            CompositionBuilder compositionBuilder2 = new CompositionBuilder();
            compositionBuilder2.effectId = artItem.effectId;
            // The composition keeps the controller's current edit state, so existing edits carry
            // over into the applied art.
            compositionBuilder2.editState = mediaController.getEditState();
            compositionBuilder2.cameraMode = cameraMode;
            compositionBuilder2.categoryId = categoryId;
            CompositionInfo compositionInfo2 = new CompositionInfo(compositionBuilder2);
            mediaController.applyComposition(artItem, compositionInfo2, placeName, false);
        }
    }
}
