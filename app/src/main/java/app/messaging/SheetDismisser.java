/*
 * Dismissable2 adapter that closes the wrapped pet sheet fragment when dismiss is called and holds
 * no other state.
 */
package app.messaging;

import com.facebook.messaging.gadget.ui.nav.GadgetPetSheetFragment;

public final class SheetDismisser implements Dismissable2 {
    public final GadgetPetSheetFragment fragment;

    public SheetDismisser(GadgetPetSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void dismiss() {
        this.fragment.dismiss();
    }
}
