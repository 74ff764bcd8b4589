/*
 * Install bottom sheet whose content is fully set by a LayoutConfig built in the constructor from
 * view, header, button, title, body, host and action parts. The view part gets its title, body and
 * view id assigned directly. The header carries no view id, and the host part is derived from this
 * instance.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import redex.$StoreFenceHelper;

public final class ThreadsInstallBottomSheet extends InstallDialogBase {
    public static final String __redex_internal_original_name = "ThreadsInstallBottomSheet";
    public final SizeSpec sizeSpec = new SizeSpecFactory(7);
    public final DismissCallback dismissListener = new InstallDismissCallbacks(this, 0);
    public final LayoutConfig layoutConfig;

    public ThreadsInstallBottomSheet() {
        // Title, body and view id are set on the builder before it goes into the LayoutConfig,
        // which receives it fully configured.
        ViewConfigBuilder viewConfig = new ViewConfigBuilder(0);
        viewConfig.titleRes = 2132804235;
        viewConfig.bodyRes = 2132869154;
        viewConfig.viewId = R.id.id_0x7f0b07fe;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        HeaderConfig headerConfig = new HeaderConfig(null, 2132805233, 240);
        ButtonConfig buttonConfig = ButtonConfig.create(2132805232);
        TitleConfig titleConfig = new TitleConfig(2132805229);
        BodyConfig bodyConfig = new BodyConfig();
        HostConfig hostConfig = HostConfig.from(this);
        ActionConfig actionConfig = new ActionConfig(2132020251);
        layoutConfig = new LayoutConfig(bodyConfig, viewConfig, actionConfig, titleConfig, hostConfig, null, headerConfig, buttonConfig);
    }
}
