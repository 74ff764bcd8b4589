package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * The media viewer whose action sheet items are handled: the session provider opened before
 * logging, the thread the media belongs to, the position of the shown media and the listener
 * told of remove and report actions.
 */
public class ThreadActionTarget {
    public ServiceLocator7 sessionProvider;
    public ThreadKey threadKey;
    public int position;
    public MediaViewerActionListener listener;
}
