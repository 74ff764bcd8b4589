package app.messaging;

/**
 * Entry node that exposes PickerEntryData through getEntry.
 */
public interface PickerEntry extends GraphQlNodeMarker {
    default PickerEntryData getEntry() {
        return null;
    }

    default UserInfo getUser() {
        return null;
    }
    default ImageAssetLike getImageAsset() { return null; }
}
