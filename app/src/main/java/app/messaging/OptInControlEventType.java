/*
 * Opt-in control events. Every string starts with the prefix "mwb_odn_control_" and then names the
 * action, such as opting in, opting out, a banner or dialog impression, or resuming or skipping a
 * model download. getValue returns the full string, not the constant's name.
 */
package app.messaging;

public enum OptInControlEventType implements EnumValueProvider {
    /**
     * Each value is the constant's name in lower case. A new constant must keep that pattern by
     * hand, because nothing enforces it.
     */
    MWB_ODN_CONTROL_DONT_OPT_IN("mwb_odn_control_dont_opt_in"),
    MWB_ODN_CONTROL_OPT_IN("mwb_odn_control_opt_in"),
    MWB_ODN_CONTROL_OPT_IN_CONFIRMED("mwb_odn_control_opt_in_confirmed"),
    MWB_ODN_CONTROL_OPT_OUT("mwb_odn_control_opt_out"),
    MWB_ODN_CONTROL_SETTING_AUTO_MESSENGER_BANNER_IMPRESSION("mwb_odn_control_setting_auto_messenger_banner_impression"),
    MWB_ODN_CONTROL_SETTING_AUTO_MESSENGER_DIALOG_IMPRESSION("mwb_odn_control_setting_auto_messenger_dialog_impression"),
    MWB_ODN_CONTROL_SETTING_AUTO_MESSENGER_DIALOG_OK_CLICK("mwb_odn_control_setting_auto_messenger_dialog_ok_click"),
    MWB_ODN_CONTROL_SETTING_AUTO_MESSENGER_RESUME_MODEL_DOWNLOAD("mwb_odn_control_setting_auto_messenger_resume_model_download"),
    MWB_ODN_CONTROL_SETTING_AUTO_MESSENGER_SKIP_MODEL_DOWNLOAD("mwb_odn_control_setting_auto_messenger_skip_model_download"),
    MWB_ODN_CONTROL_UPSELL_IMPRESSION("mwb_odn_control_upsell_impression"),
    MWB_ODN_CONTROL_UPSELL_TAPPED("mwb_odn_control_upsell_tapped");

    public final String mValue;

    OptInControlEventType(String mValue) {
        this.mValue = mValue;
    }

    @Override
    public final Object getValue() {
        return this.mValue;
    }
}
