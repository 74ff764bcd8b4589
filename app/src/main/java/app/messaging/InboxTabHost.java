package app.messaging;

/**
 * Receives its config from InboxFragmentBinder.
 */
public interface InboxTabHost {
   void setInboxCallback(ActionsMenuConfig config);
}
