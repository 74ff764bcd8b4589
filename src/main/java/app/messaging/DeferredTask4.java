/*
 * Dialog callback whose caseIndex selects the prompt behind target: 0 is a PermissionPrompt, 1 a
 * ConsentPrompt, and on dismiss any other value a DisclosurePrompt. Dismissing updates the prompt
 * without accepting it, and a consent prompt gets an empty list. Confirming resets the prompt's
 * dialog controller, marks it accepted and then updates it.
 */
package app.messaging;

public final class DeferredTask4 extends ConfirmationCallback {
    public final Object target;
    public final int caseIndex;

    public DeferredTask4(final Object target, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (this.caseIndex) {
            case 0: {
                PermissionPrompt.update((PermissionPrompt)this.target);
                break;
            }
            case 1: {
                ConsentPrompt.update((ConsentPrompt)this.target, CollectionFactory.emptyList());
                break;
            }
            default: {
                final DisclosurePrompt disclosurePrompt = (DisclosurePrompt)this.target;
                DisclosurePrompt.dismiss(disclosurePrompt);
                // The listener is cleared only after dismiss has run.
                disclosurePrompt.setListener(null);
                break;
            }
        }
    }

    @Override
    public final void onConfirm() {
        switch (this.caseIndex) {
            case 0: {
                final PermissionPrompt prompt = (PermissionPrompt)this.target;
                InternalHelpers.getProvidedController(prompt.dialogController).reset();
                // accepted is set before update is called, so update can read the new value.
                prompt.accepted = true;
                PermissionPrompt.update(prompt);
                break;
            }
            case 1: {
                final ConsentPrompt consentPrompt = (ConsentPrompt)this.target;
                InternalHelpers.getProvidedController(consentPrompt.dialogController).reset();
                consentPrompt.accepted = true;
                // The consent update is given the prompt's own current state, where dismissal
                // passes an empty list.
                ConsentPrompt.update(consentPrompt, ConsentPrompt.currentState(consentPrompt));
                break;
            }
            // Case 2, and any value with no case, does nothing on confirm.
            case 2: {
                break;
            }
        }
    }
}
