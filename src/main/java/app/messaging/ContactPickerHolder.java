/*
 * Bundles contact picker params and the picker fragment with two ItemKind2 values; the constructor
 * takes the two kinds first, and firstKind and secondKind keep that argument order.
 */
package app.messaging;

import com.facebook.messaging.neue.contactpicker.ContactPickerParams;

public final class ContactPickerHolder {
    public final ContactPickerParams params;
    public final ItemKind2 firstKind;
    public final NeueContactPickerFragment fragment;
    public final ItemKind2 secondKind;

    public ContactPickerHolder(ItemKind2 itemKind2, ItemKind2 itemKind22, ContactPickerParams contactPickerParams, NeueContactPickerFragment neueContactPickerFragment) {
        this.params = contactPickerParams;
        this.firstKind = itemKind2;
        this.fragment = neueContactPickerFragment;
        this.secondKind = itemKind22;
    }
}
