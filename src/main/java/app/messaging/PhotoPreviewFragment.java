/*
 * Photo preview fragment whose screen model is always built from the host state with fixed
 * arguments, without checking any mode.
 */
package app.messaging;

public final class PhotoPreviewFragment extends DraftHolder {
    public static final String __redex_internal_original_name = "MEmuPhotoPreviewFragment";

    @Override
    public ScreenModel buildScreenModel() {
        LazyValue4 hostState = this.hostState;
        return ScreenModel.create(
                ProviderHelpers.getScreenModel(hostState),
                1073741567,
                true);
    }
}
