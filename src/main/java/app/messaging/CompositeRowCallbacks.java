package app.messaging;

/**
 * Gathers every row listener into one type so a single object can serve all of them.
 */
public interface CompositeRowCallbacks extends ActionHandler2, MentionsProvider, RowClickListener, RowMenuListener, RowSwipeListener, RowMediaListener, RowInteractionListener, RowLinkListener, RowReactionListener, RowReplyListener, RowProfileListener, RowAttachmentListener, RowSelectionListener, RowStateListener, RowVisibilityListener, UserViewBinder {
}
