/*
 * Bundles three three-argument callbacks in one Function3 and selects one by kind. Each reads the
 * captured owner and contextValue objects, whose types depend on the kind. Kind 0 sends the given
 * file as a document, kind 1 forwards its arguments to a captured handler wrapped in a task, and
 * kind 2 logs an event and then opens a navigator. Despite the parameter names, only kind 0 reads
 * its arguments as a uri and two strings; kind 2 takes a Context first. Other kinds return null.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DocumentActions extends LambdaBase implements Function3 {
    public final int kind;
    public final Object contextValue;
    public final Object owner;

    public DocumentActions(Object owner, Object contextValue, int kind) {
        super(3);
        this.kind = kind;
        this.contextValue = contextValue;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object uri, Object mimeType, Object filename) {
        switch (kind) {
            case 0: {
                Uri fileUri = (Uri) uri;
                String textValue = (String) mimeType;
                String stickerKey = (String) filename;
                MessagingHelpers2.validateWithIndexStrict(0, fileUri, textValue, stickerKey);
                Context context = (Context) this.contextValue;
                FbUserSession session = (FbUserSession) this.owner;
                // Only the uri and the two strings come from the caller; the remaining Doc fields
                // are fixed as an empty string, 0 and 0L.
                com.facebook.xapp.messaging.threadview.model.doc.Doc doc = new com.facebook.xapp.messaging.threadview.model.doc.Doc(fileUri, textValue, "", stickerKey, 0, 0L);
                DocumentSender docSender = new DocumentSender(context);
                docSender.send(session, doc, null, false);
                return Unit.INSTANCE;
            }
            case 1: {
                Preconditions2.checkNotNull(uri);
                Preconditions2.checkArgumentNotNull(filename);
                ActionHolder5 paymentContext = (ActionHolder5) this.owner;
                // Only the first and third arguments are null-checked. The second goes unchecked
                // into the task, along with contextValue and the owner itself.
                paymentContext.handler.invoke(uri, SwitchTask.create(filename, this.contextValue, mimeType, paymentContext, 38));
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) uri;
                String paymentContext = (String) mimeType;
                String referrer = (String) filename;
                Preconditions2.checkNotNull(context);
                // A referrer that EditDetector reports as edited selects the edited entry point;
                // any other referrer gets the plain one.
                NuxEntryPoint entryPoint = EditDetector.isEdited(referrer)
                        ? NuxEntryPoint.META_AI_EDITED
                        : NuxEntryPoint.META_AI;
                MessengerPhotoState receipt = (MessengerPhotoState) ((SessionSource) this.owner).photoState;
                // Logging happens before navigation, and both read the thread id from the same
                // photo state taken from the owner.
                MetaAiLogger.log(receipt.getThreadId(), receipt.getSourceId(), null, paymentContext, referrer);
                ((MetaAiNavigator) this.contextValue).open(context, receipt.getThreadId(), entryPoint, "");
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }
}
