/*
 * Keeps a ContactRowAdapter in the final field item, set by the constructor.
 */
package app.messaging;

public final class ContactRowAdapterHolder {
    public final ContactRowAdapter item;

    public ContactRowAdapterHolder(ContactRowAdapter adapter) {
        this.item = adapter;
    }
}
