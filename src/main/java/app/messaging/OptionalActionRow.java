/*
 * Renders an optional action row whose text depends on two flags, and omits the row entirely when
 * a third flag is set. The flags are read from the service's autofillContext, cast to
 * AutofillFlags.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

public final class OptionalActionRow extends BaseComponent {
    public AutofillService2 autofillService;

    @Override
    public Component2 render(RenderScope scope) {
        AutofillService2 service = this.autofillService;
        Preconditions2.checkNotNullParameterAt(service, 0);
        AutofillContext flags = service.autofillContext;
        int optionalActionText;
        // Flag A takes precedence. When A is true, the intro_hide_button text is chosen and flag B
        // is never read. When A is false, B chooses between intro_hide_button and
        // profile_contact_card_block.
        if (!AutofillFlags.getBooleanFlag((AutofillFlags) flags, FlagKey2.OPTIONAL_ACTION_A, false)) {
            boolean optionB = AutofillFlags.getBooleanFlag((AutofillFlags) flags, FlagKey2.OPTIONAL_ACTION_B, false);
            optionalActionText = R.string.profile_contact_card_block;
            if (optionB) {
                optionalActionText = R.string.intro_hide_button;
            }
        } else {
            optionalActionText = R.string.intro_hide_button;
        }
        // This lookup passes true as its last argument, unlike the others. The row is built only
        // when flag C reads false; otherwise render returns null and no row is drawn.
        if (!AutofillFlags.getBooleanFlag((AutofillFlags) service.autofillContext, FlagKey2.OPTIONAL_ACTION_C, true)) {
            return new ActionRowComponent(service, null, R.string.dbl_titanium_landing_panel_dismiss, optionalActionText, 2132476507);
        }
        return null;
    }
}
