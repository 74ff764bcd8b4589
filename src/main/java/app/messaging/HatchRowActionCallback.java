/*
 * Handles a tap on a generic list row. If the row has a title, invoke builds a SelectionState from
 * the stored message id, presentation id, row index and that title, hands it to the chat message
 * store, and then logs a ROW_ACTION event. Rows without a title do nothing and log nothing.
 */
package app.messaging;

import com.meta.hatch.model.GenericListRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class HatchRowActionCallback extends LambdaBase implements Function0 {
    public final GenericListRow row;
    public final ChatMessageStore actions;
    public final String hostMessageId;
    public final String presentationId;
    public final int index;
    public final AnalyticsLogger interactionLogger;

    /**
     * The logger is the first constructor argument but is stored last; index is the row position
     * later written into the selection.
     */
    public HatchRowActionCallback(AnalyticsLogger analyticsLogger, GenericListRow genericListRow, ChatMessageStore chatMessageStore, String hostMessageId, String presentationId, int index) {
        this.row = genericListRow;
        this.actions = chatMessageStore;
        this.hostMessageId = hostMessageId;
        this.presentationId = presentationId;
        this.index = index;
        this.interactionLogger = analyticsLogger;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        String title = row.title;
        // A null title is the only guard: a row whose title is null returns Unit without touching
        // the store or the logger.
        if (title != null) {
            ChatMessageStore chatMessageStore = actions;
            String messageId = hostMessageId;
            String presentation = presentationId;
            int position = index;
            AnalyticsLogger logger = interactionLogger;
            // Both ids are checked before the selection is built, so a null id throws before
            // anything reaches the store.
            Preconditions2.checkNotNull(messageId);
            Preconditions2.checkNotNullArgument(presentation);
            SelectionState selectionState = new SelectionState();
            selectionState.hostMessageId = messageId;
            selectionState.presentationId = presentation;
            selectionState.index = position;
            selectionState.title = title;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The store call comes before the analytics event, so if removeMessage throws, the row
            // action is not logged.
            chatMessageStore.removeMessage(selectionState);
            AnalyticsLogger.logEventOnly(AnalyticsEventName.ROW_ACTION, logger);
        }
        return Unit.INSTANCE;
    }
}
