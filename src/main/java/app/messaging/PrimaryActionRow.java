/*
 * Renders the primary action row as an ActionRowComponent with no subtitle. The primary text id
 * depends on whether AutofillUtils.isEnabled, called with true as its second argument, reports the
 * service as enabled.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

public final class PrimaryActionRow extends BaseComponent {
    public AutofillService2 autofillService;

    @Override
    public Component2 render(RenderScope scope) {
        AutofillService2 service = this.autofillService;
        int primaryActionText;
        if (AutofillUtils.isEnabled(service, true)) {
            primaryActionText = R.string.dbl_titanium_no_interaction_fix;
        } else {
            primaryActionText = R.string.confirm_url_dialog_confirm;
        }
        // Only the primary text argument changes between calls. The secondary text id and the last
        // argument are fixed.
        return new ActionRowComponent(service, null, R.string.tips_tail_text, primaryActionText, 2132476591);
    }
}
