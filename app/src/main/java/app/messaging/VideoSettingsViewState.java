/*
 * Immutable view state for local video: whether video is on, whether controls show, the camera
 * facing and the avatar information. The SettingsHolder5 getters return these fields under
 * different names, and equals, hashCode and toString cover all four.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class VideoSettingsViewState extends DataClassSuper implements SettingsHolder5 {

    public final boolean isLocalVideoOn;

    public final boolean showVideoControls;

    public final CameraFacing cameraFacing;

    public final NullableFlag avatarInformation;

    public VideoSettingsViewState() {
        // Defaults to video off, controls shown and no camera facing, with avatarInformation set
        // to a NullableFlag built from null and false rather than left null.
        this((CameraFacing) null, new NullableFlag(null, false), false, true);
    }

    /**
     * Object parameters come first and booleans last, which differs from the field order.
     */
    public VideoSettingsViewState(
            CameraFacing cameraFacing,
            NullableFlag avatarInformation,
            boolean isLocalVideoOn,
            boolean showVideoControls) {
        super(0);
        this.isLocalVideoOn = isLocalVideoOn;
        this.showVideoControls = showVideoControls;
        this.cameraFacing = cameraFacing;
        this.avatarInformation = avatarInformation;
    }

    /**
     * The interface names do not match the fields: isVisible2 reports
     * isLocalVideoOn, isEnabled reports showVideoControls,
     * getState$voip_app_messaging returns cameraFacing and getSettings returns
     * avatarInformation.
     */
    @Override
    public final boolean isVisible2() {
        return this.isLocalVideoOn;
    }

    @Override
    public final boolean isEnabled() {
        return this.showVideoControls;
    }

    @Override
    public final CameraFacing getState$voip_app_messaging() {
        return this.cameraFacing;
    }

    @Override
    public final NullableFlag getSettings() {
        return this.avatarInformation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSettingsViewState)) {
            return false;
        }
        VideoSettingsViewState that = (VideoSettingsViewState) other;
        // cameraFacing is compared by reference with ==, while avatarInformation goes through
        // Preconditions2.areEqual.
        return this.isLocalVideoOn == that.isLocalVideoOn
                && this.showVideoControls == that.showVideoControls
                && this.cameraFacing == that.cameraFacing
                && Preconditions2.areEqual(this.avatarInformation, that.avatarInformation);
    }

    @Override
    public final int hashCode() {
        int result = BooleanHashHelper.booleanHash(this.isLocalVideoOn);
        result = BooleanHashHelper.seededBooleanHash(this.showVideoControls, result);
        // cameraFacing is added through StringFormatter3.hashOrZero before the * 31 that prepares
        // the running value for avatarInformation.
        result = (StringFormatter3.hashOrZero(this.cameraFacing) + result) * 31;
        result = CoroutineUtils.seededHash(this.avatarInformation, result);
        return result;
    }

    @Override
    public final String toString() {
        boolean isLocalVideoOn = this.isLocalVideoOn;
        boolean showVideoControls = this.showVideoControls;
        CameraFacing cameraFacing = this.cameraFacing;
        NullableFlag avatarInformation = this.avatarInformation;

        // The builder holding the first three fields is built before MessagingUtils2.appendWrapped
        // takes it with the avatarInformation label and value. The separator before cameraFacing
        // comes from StringTable.lookupString. The prefix names VideoSettingsDataViewModelImpl.
        return MessagingUtils2.appendWrapped(
                avatarInformation,
                ", avatarInformation=",
                ProviderFactory.builderWithFlag("VideoSettingsDataViewModelImpl(isLocalVideoOn=", isLocalVideoOn)
                        .append(", showVideoControls=")
                        .append(showVideoControls)
                        .append(StringTable.lookupString(0x1a7))
                        .append(cameraFacing));
    }
}
