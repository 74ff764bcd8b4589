/*
 * Live capture fragment whose screen model always uses ForceLightMode and a centred toolbar with
 * an action lambda. MODE_ACTIVE adds a title string and its own icon resource, while other modes
 * use a secondary icon type and no title string. When the fragment is shown again it rebuilds the
 * model and dispatches it.
 */
package app.messaging;

public final class LiveCaptureFragment extends DraftHolder {
    public static final String __redex_internal_original_name = "MEmuLiveCaptureFragment";

    @Override
    public ScreenModel buildScreenModel() {
        Integer mode = MetaAiBaseContentFragment.getMEmuParamId(this);
        // Both branches pass ForceLightMode, so this value applies whatever the mode.
        LaunchMode launchMode = LaunchMode.ForceLightMode;
        LazyValue4 hostState = this.hostState;
        // titleColor is passed only in the non-active branch.
        ColorToken titleColor = ColorToken.COLOR_PRIMARY;
        if (mode == LazyMode.MODE_ACTIVE) {
            ScreenModel handle = ProviderHelpers.getScreenModel(hostState);
            int iconRes = 2132029181;
            String titleText = requireContext().getString(2132026080);
            ColorToken toolbarBg = ColorToken.COLOR_PRIMARY;
            ImagineActionLambda iconAction = ImagineActionLambda.create(this, 0x62);
            ColorToken iconBg = ColorToken.COLOR_SECONDARY;
            Integer defaultMode = LazyMode.MODE_DEFAULT;
            ContentAlignment alignment = ContentAlignment.CENTER;

            // The two toolbars share background color, alignment and mode, and differ in icon
            // type, the int given to ImagineActionLambda.create and the icon resource.
            ToolbarModel toolbarModel = new ToolbarModel(
                    IconType2.ICON_PRIMARY,
                    iconBg,
                    null,
                    null,
                    null,
                    alignment,
                    null,
                    defaultMode,
                    iconAction,
                    iconRes
            );

            // The title text is the main addition over the other branch, whose model carries a
            // color instead of a title string.
            return ScreenModel.createWithLaunchMode(
                    launchMode,
                    handle,
                    toolbarModel,
                    toolbarBg,
                    titleText,
                    null,
                    1073731246,
                    0L,
                    false,
                    true
            );
        } else {
            ScreenModel handle = ProviderHelpers.getScreenModel(hostState);
            ImagineActionLambda iconAction = ImagineActionLambda.create(this, 0x63);
            ColorToken toolbarBg = ColorToken.COLOR_SECONDARY;
            Integer defaultMode = LazyMode.MODE_DEFAULT;
            ContentAlignment alignment = ContentAlignment.CENTER;

            ToolbarModel toolbarModel = new ToolbarModel(
                    IconType2.ICON_SECONDARY,
                    toolbarBg,
                    null,
                    null,
                    null,
                    alignment,
                    null,
                    defaultMode,
                    iconAction,
                    2132028943
            );

            return ScreenModel.createWithMode(
                    launchMode,
                    handle,
                    toolbarModel,
                    titleColor,
                    1073731263,
                    true
            );
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment is shown again, not when hidden, so the dispatched model
        // reflects the mode at that moment.
        if (!hidden) {
            dispatchState(buildScreenModel());
        }
    }
}
