/*
 * Holds a message, its thread view and a cancel menu plugin. When onCancelled runs, it evicts the
 * message's image attachment URIs from the plugin's media cache and clears the thread view's
 * current message if it is that same message. isActive always returns false and onError does
 * nothing, so only the cancelled path has any effect.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.threadview.plugins.contextmenuitems.menuitems.CancelMenuItemPluginImplementation;
import com.facebook.ui.media.attachments.model.MediaResource;

import java.util.Iterator;

public final class CancelMessageListener implements ExceptionListener {
    public final CancelMenuItemPluginImplementation plugin;
    public final FbUserSession session;
    public final ThreadSettingsMessageSender threadView;
    public final Message message;

    public CancelMessageListener(FbUserSession fbUserSession, Message message, ThreadSettingsMessageSender threadSettingsMessageSender, CancelMenuItemPluginImplementation cancelMenuItemPluginImplementation) {
        this.plugin = cancelMenuItemPluginImplementation;
        this.session = fbUserSession;
        this.threadView = threadSettingsMessageSender;
        this.message = message;
    }

    /**
     * Always false, whatever the state of the plugin or the view.
     */
    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final void onCancelled() {
        final CancelMenuItemPluginImplementation plugin = this.plugin;
        final FbUserSession fbUserSession = this.session;
        final ThreadSettingsMessageSender threadView = this.threadView;
        final Message message = this.message;
        final Provider4 attachmentProvider = plugin.attachmentHolder.element;
        // Attachments are fetched only when hasAttachments reports some. Each non-null
        // ImageAttachmentData that has a media resource has its full and thumbnail URIs removed
        // separately, skipping whichever is null.
        if (((AttachmentHelper) attachmentProvider.get()).hasAttachments(message)) {
            final Iterator iterator = ProviderFactory.iteratorOf(((AttachmentHelper) attachmentProvider.get()).getAttachments(fbUserSession, message));
            while (iterator.hasNext()) {
                final ImageAttachmentData imageAttachmentData = (ImageAttachmentData) iterator.next();
                if (imageAttachmentData != null) {
                    final MediaResource mediaResource = imageAttachmentData.mediaResource;
                    if (mediaResource == null) {
                        continue;
                    }
                    final Uri fullUri = mediaResource.uri;
                    if (fullUri != null) {
                        CallbackNotificationFallback.removeFromCache(fullUri, plugin.mediaCache);
                    }
                    final Uri thumbUri = mediaResource.thumbnailUri;
                    if (thumbUri != null) {
                        CallbackNotificationFallback.removeFromCache(thumbUri, plugin.mediaCache);
                    }
                }
            }
        }
        final Message currentMessage = threadView.getCurrentMessage();
        // Compared with equals, so an equal but different Message instance also clears the current
        // message.
        if (currentMessage != null && currentMessage.equals(message)) {
            threadView.clearCurrentMessage();
        }
    }

    /**
     * Failures are ignored, with no UI and no logging.
     */
    @Override
    public final void onError(Exception ex) {
    }
}
