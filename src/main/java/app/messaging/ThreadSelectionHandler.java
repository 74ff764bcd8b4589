/*
 * Holds one of two behaviours chosen by kind. A nonzero kind reads the current list from listState
 * once and hands a ThreadListItemContent, a key lookup, a type lookup and the item count to
 * ComposeBridge2.renderComposableA. Kind 0 reacts to a selection: a non-null thread key goes to
 * the WarningChecker's handleThread with the user session, and then any selection listener on the
 * GroupCallState gets the sequence value. The object fields are cast to different types per
 * branch.
 */
package app.messaging;

import androidx.compose.runtime.MutableState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadSelectionHandler extends LambdaBase implements Function1 {
    /**
     * Nonzero means render the list and 0 means handle a selection; the four object fields must
     * match the casts of the chosen branch.
     */
    public final int kind;
    public final Object listState;
    public final long sequence;
    public final Object threadKey;
    public final Object sessionHolder;
    public final Object userSession;

    /**
     * obj2 becomes userSession, obj3 becomes threadKey and obj4 becomes sessionHolder, which does
     * not follow field order.
     */
    public ThreadSelectionHandler(int i, long j, Object obj, Object obj2, Object obj3, Object obj4) {
        super(1);
        this.kind = i;
        this.listState = obj;
        this.sequence = j;
        this.threadKey = obj3;
        this.sessionHolder = obj4;
        this.userSession = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if (this.kind != 0) {
            ComposeBridge2 composeBridge2 = (ComposeBridge2) obj;
            Preconditions2.checkNotNull(composeBridge2);
            MutableState mutableState = (MutableState) this.listState;
            // The list is read once, so the count, both lookups and the item content all see the
            // same snapshot within this call.
            List list = (List) mutableState.getValue();
            HatchLambdaDispatcher keyDispatcher = HatchLambdaDispatcher.create(89);
            long j = this.sequence;
            PdfDocumentHolder pdfDocumentHolder = (PdfDocumentHolder) this.threadKey;
            ThreadListScope threadListScope = (ThreadListScope) this.sessionHolder;
            MutableState mutableState2 = (MutableState) this.userSession;
            DefaultItemSelector defaultItemSelector = DefaultItemSelector.INSTANCE;
            int size = list.size();
            ResourceLookup itemKeys = new ResourceLookup(list, keyDispatcher, 69);
            ResourceLookup itemTypes = new ResourceLookup(list, defaultItemSelector, 70);
            ComposeBridge2.renderComposableA(composeBridge2, new ThreadListItemContent(mutableState2, mutableState, pdfDocumentHolder, list, threadListScope, j), itemKeys, itemTypes, size);
        } else {
            ThreadKey threadKey = (ThreadKey) this.threadKey;
            // A null key only skips handleThread; the listener below is still notified.
            if (threadKey != null) {
                ((WarningChecker) this.listState).handleThread((FbUserSession) this.userSession, threadKey);
            }
            SelectionListener listener = ((GroupCallState) this.sessionHolder).selectionListener;
            // The listener is optional, and a null one means the sequence is not reported.
            if (listener != null) {
                listener.onSelected(this.sequence);
            }
        }
        return Unit.INSTANCE;
    }
}
