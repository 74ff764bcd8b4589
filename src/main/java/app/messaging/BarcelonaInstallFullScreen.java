/*
 * Full-screen install dialog whose content is fully described by a LayoutConfig assembled once in
 * the constructor. The constructor combines header, button, title, body, host and action parts,
 * most keyed by resource ids, and the host part is taken from this instance. The base dialog class
 * is expected to consume that layout. onCreateDialog adds only a show listener on top of the
 * dialog the base class creates.
 */
package app.messaging;

import android.app.Dialog;
import android.os.Bundle;

import com.facebook.orca.sheul.R;

public final class BarcelonaInstallFullScreen extends InstallDialogBase {
    public static final String __redex_internal_original_name = "BarcelonaInstallFullScreen";
    public final SizeSpec sizeSpec = new SizeSpecFactory(7);
    public final DismissCallback dismissListener = new InstallDismissCallbacks(this, 1);
    public final LayoutConfig layoutConfig;

    public BarcelonaInstallFullScreen() {
        ViewConfigBuilder viewConfig = ViewConfigBuilder.create();
        Integer headerViewId = R.id.id_0x7f0b01c6;
        HeaderConfig headerConfig = new HeaderConfig(headerViewId, 2132805230, 224);
        ButtonConfig buttonConfig = ButtonConfig.create(2132805231);
        TitleConfig titleConfig = new TitleConfig(2132804231);
        BodyConfig bodyConfig = new BodyConfig();
        // The host config is derived from this fragment, so the layout is bound to this instance
        // and not shared.
        HostConfig hostConfig = HostConfig.from(this);
        ActionConfig actionConfig = new ActionConfig(2132020251);
        layoutConfig = new LayoutConfig(bodyConfig, viewConfig, actionConfig, titleConfig, hostConfig, null, headerConfig, buttonConfig);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base class builds the dialog first; the show listener is attached before returning
        // so it is in place before the dialog can be shown.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogShowDispatcher(dialog, 4));
        return dialog;
    }
}
