/*
 * The view holder of one page of the media viewer (MediaViewerPagerAdapter, ViewClickHolder's click
 * handler, the layout listener that tracks its last width); its members come with the files that
 * call them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.photos.service.MediaMessageItem;

public class LayoutWidthHolder {
    /** The session the page was made for. */
    public FbUserSession userSession;
    /** The media item the page shows. */
    public MediaMessageItem mediaItem;
    /** The thread of the item, or null. */
    public ThreadKey threadKey;
}
