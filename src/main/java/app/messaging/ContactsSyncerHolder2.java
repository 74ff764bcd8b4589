/*
 * Keeps the ContactsSyncer given at construction in a final field.
 */
package app.messaging;

public final class ContactsSyncerHolder2 {
    public final ContactsSyncer syncer;

    public ContactsSyncerHolder2(ContactsSyncer contactsSyncer) {
        this.syncer = contactsSyncer;
    }
}
