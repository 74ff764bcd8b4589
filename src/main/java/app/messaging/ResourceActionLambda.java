/*
 * One-argument callback whose behaviour caseKind picks, combining a payload with two booleans. It
 * handles a ready media resource for an attachment session, filters audience entries by id or
 * kind, dispatches to one of several holder callbacks, reports a result, or runs a stored
 * Function0. Most branches return Unit, but case 5 returns a boolean and case 7 an ActionResult.
 */
package app.messaging;

import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Several merged lambda bodies; caseKind selects the one that runs.
public final class ResourceActionLambda extends Lambda implements Function1 {
    public final int caseKind;
    public final boolean flagA;
    public final boolean flagB;
    public final Object payload;

    public ResourceActionLambda(Object payload, int caseKind, boolean flagA, boolean flagB) {
        super(1);
        this.caseKind = caseKind;
        this.payload = payload;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    /**
     * Sets flagB true and flagA false, so the default branch runs the function and case 7 never
     * reports.
     */
    public ResourceActionLambda(Function0 function, int caseKind) {
        super(1);
        this.caseKind = caseKind;
        this.flagB = true;
        this.flagA = false;
        this.payload = function;
    }

    @Override
    public Object invoke(Object object) {
        Function0 function;
        switch (caseKind) {
            case 4:
                {
                    MediaResource resource = (MediaResource) object;
                    NullChecks.requireNonNull(resource);
                    AttachmentState2 attachmentState2 = (AttachmentState2) payload;
                    ResourceListener listener = attachmentState2.listener;
                    // The listener hears about the resource before the attachment state is updated
                    // with the inverse of flagA.
                    if (listener != null) {
                        listener.onResourceReady(resource);
                    }
                    AttachmentState2.updateState(attachmentState2, !flagA);
                    QuicksnapSession session = attachmentState2.session;
                    if (session != null) {
                        // A session is flushed only when flagB is false and it holds items. In
                        // every other case it is discarded.
                        if (!flagB && !session.items.isEmpty()) {
                            QuicksnapSession.flush(session);
                        } else {
                            QuicksnapSession.discardSession(session);
                        }
                    }
                    break;
                }
            case 5:
                {
                    QuicksnapFilterInput filterInput = (QuicksnapFilterInput) object;
                    NullChecks.requireNonNull(filterInput);
                    Set set = (Set) payload;
                    AudienceEntry entry = filterInput.entry;
                    boolean matches;
                    // An entry matches when its id is in the set, when it is a close-friends entry
                    // and flagA is set, or when it is a family entry and flagB is set.
                    if (!set.contains(entry.id)) {
                        AudienceKind kind = entry.kind;
                        if ((kind != AudienceKind.CLOSE_FRIENDS || !flagA) && (kind != AudienceKind.FAMILY || !flagB)) {
                            matches = false;
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                    return matches;
                }
            case 6:
                {
                    ActionHolder4 holder = (ActionHolder4) payload;
                    // onPrimary always runs first. After it, flagB selects onSecondary; otherwise
                    // flagA selects onAltA, falling back to onAltB when onAltA is null; otherwise
                    // onDefault runs.
                    holder.callbacks.onPrimary.invoke();
                    if (flagB) {
                        function = holder.callbacks.onSecondary;
                        function.invoke();
                        break;
                    }
                    boolean useAlternative = flagA;
                    ActionCallbacks callbacks = holder.callbacks;
                    if (useAlternative) {
                        function = callbacks.onAltA;
                        if (function == null) {
                            function = callbacks.onAltB;
                        }
                        function.invoke();
                        break;
                    }
                    function = callbacks.onDefault;
                    function.invoke();
                    break;
                }
            case 7:
                // The payload is reported only when both flags are set, but an ActionResult(3) is
                // returned in every case.
                if (flagB && flagA) {
                    ResultWrapper.report(payload);
                }
                return new ActionResult(3);
            default:
                // The stored function runs only when flagB is set and flagA is not.
                if (flagB && !flagA) {
                    function = (Function0) payload;
                    function.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
