/*
 * Turns a TAM operation kind into a database-connection dispatch once the mailbox is available.
 * onCompletion maps the kind to an operation label and a TamDbConnectionCallback kind. It then
 * hands the mailbox, the stored future and that callback to the mailbox feature's dispatch helper.
 * The count and timestamp given at construction flow unchanged into the connection callback, whose
 * run issues the native call.
 */
package app.messaging;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;

public final class TamClientDispatchCallback implements MailboxCallback {
    public final int kind;
    /**
     * Given to SearchValidator before dispatch and forwarded to TamDbConnectionCallback, which
     * passes it to the native call.
     */
    public final int count;
    /**
     * Cast to MailboxFutureImpl in onCompletion, so the object passed in must be one.
     */
    public final Object future;
    public final long timestamp;
    public final String name;
    public final Object holder;

    /**
     * The argument order differs from the field order: i is the count, i2 the kind and j the
     * timestamp.
     */
    public TamClientDispatchCallback(final AccountSessionHolder accountSessionHolder, final TamMutationService tamMutationService, final String str, final int i, final int i2, final long j) {
        this.kind = i2;
        this.count = i;
        this.future = accountSessionHolder;
        this.timestamp = j;
        this.name = str;
        this.holder = tamMutationService;
    }

    @Override // com.facebook.msys.mca.MailboxCallback
    public void onCompletion(Object obj) {
        String str;
        int i = this.kind;
        Mailbox mailbox = (Mailbox) obj;
        SearchValidator.beginCallback(this.count);
        MailboxFutureImpl mailboxFuture = (MailboxFutureImpl) this.future;
        Boolean bool = false;
        TamDbConnectionCallback tamDbConnectionCallback;
        // Kinds 0 to 4 map to connection kinds 5, 6, 8, 9 and 10, and any other kind maps to 11,
        // so connection kind 7 is never chosen here. Example: kind 2 becomes connection kind 8,
        // labelled TamClientThreadSessionInsert, which runs native operation 73.
        switch (i) {
            case 0:
                tamDbConnectionCallback = new TamDbConnectionCallback(this, this.name, this.count, 5, this.timestamp);
                str = "TamClientAddStickerToCollection";
                break;
            case 1:
                tamDbConnectionCallback = new TamDbConnectionCallback(this, this.name, this.count, 6, this.timestamp);
                str = "TamClientRemoveCustomStickerFromCollection";
                break;
            case 2:
                tamDbConnectionCallback = new TamDbConnectionCallback(this, this.name, this.count, 8, this.timestamp);
                str = "TamClientThreadSessionInsert";
                break;
            case 3:
                tamDbConnectionCallback = new TamDbConnectionCallback(this, this.name, this.count, 9, this.timestamp);
                str = "TamClientThreadSessionActivate";
                break;
            case 4:
                tamDbConnectionCallback = new TamDbConnectionCallback(this, this.name, this.count, 10, this.timestamp);
                str = "TamClientThreadSessionDeactivate";
                break;
            default:
                tamDbConnectionCallback = new TamDbConnectionCallback(this, this.name, this.count, 11, this.timestamp);
                str = "TamClientContactUnblock";
                break;
        }
        MutationConfig mutationConfig = TamMutationService.config;
        // The mailbox received on completion, the stored future and the callback built above go to
        // the dispatch helper together with the operation label.
        MailboxFeature.safeDispatchToDbConnectionAndResolve(mailbox, mailboxFuture, bool, 0, 1, null, str, tamDbConnectionCallback);
    }
}
