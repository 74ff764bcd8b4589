/*
 * Permissions fragment whose screen model differs by mode: MODE_ACTIVE gets a title string and a
 * toolbar with one action, any other mode an icon-based model with another action. On resume it
 * checks that the prompt source has a value, bracketed by a trace.
 */
package app.messaging;

public final class SwapMePermissionsFragment extends DraftHolder {
    public static final String __redex_internal_original_name = "MEmuSwapMePermissionsFragment";

    @Override
    public ScreenModel buildScreenModel() {
        Integer mode = MetaAiBaseContentFragment.getMEmuParamId(this);
        LazyValue4 hostState = this.hostState;

        if (mode != LazyMode.MODE_ACTIVE) {
            ScreenModel handle = ProviderHelpers.getScreenModel(hostState);
            IconType2 type = IconType2.ICON_PRIMARY;
            ImagineActionLambda action = ImagineActionLambda.create(this, 0x65);
            ColorToken bg = ColorToken.COLOR_SECONDARY;
            Integer mode2 = LazyMode.MODE_DEFAULT;
            ContentAlignment align = ContentAlignment.CENTER;
            // Both branches build the same toolbar except for the int passed to
            // ImagineActionLambda.create, 0x65 here and 0x64 below.
            ToolbarModel toolbar = new ToolbarModel(type, bg, null, null, null, align, null, mode2, action, 2132028943);
            return ScreenModel.createWithIcon(handle, toolbar, 1073741503, true);
        }

        ScreenModel handle = ProviderHelpers.getScreenModel(hostState);
        // requireContext throws IllegalStateException when the fragment is detached.
        String title = requireContext().getString(2132026080);
        IconType2 type = IconType2.ICON_PRIMARY;
        ImagineActionLambda action = ImagineActionLambda.create(this, 0x64);
        ColorToken bg = ColorToken.COLOR_SECONDARY;
        Integer mode2 = LazyMode.MODE_DEFAULT;
        ContentAlignment align = ContentAlignment.CENTER;
        ToolbarModel toolbar = new ToolbarModel(type, bg, null, null, null, align, null, mode2, action, 2132028943);
        return ScreenModel.createWithTitle(handle, toolbar, title);
    }

    @Override
    public void onResume() {
        int trace = TraceLogger2.startTrace(-724260717);
        super.onResume();
        // promptSource must already hold a value when the fragment resumes; the check runs after
        // super.onResume.
        Preconditions2.checkNotNull(this.promptSource.getValue());
        ResumeEvent event = ResumeEvent.INSTANCE;
        TraceLogger2.endTrace(75279139, trace);
    }
}
