/*
 * Sends a quick-response reply into a thread from the home screen. It finds the tab fragment's
 * composer, builds a message with the reply text for the thread key, and sends it with the RTC
 * VoIP quick-response entry point.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.threadview.params.ThreadViewParams;

import dalvik.annotation.optimization.NeverInline;

// Sends the quick response text to the thread through the open composer, if there is one.
public final class DefaultReplySendTask implements Runnable {
    public static final String __redex_internal_original_name = "M4HomeNavigationUiController$sendDefaultReplyMessage$1";
    public final HomeNavigationUiController controller;
    public final ThreadViewParams params;
    public final String replyText;

    @NeverInline
    public DefaultReplySendTask(HomeNavigationUiController controller, ThreadViewParams params, String str) {
        this.controller = controller;
        this.params = params;
        this.replyText = str;
    }

    @Override
    public final void run() {
        final ParentView tabFragment = HomeNavigationUiController.findTabFragment(controller);
        final ComposerView2 composer = tabFragment == null ? null : tabFragment.composer;
        // If no tab fragment or no composer is found, the reply is dropped without any error.
        if (composer == null) {
            return;
        }
        final Context context = this.controller.context;
        // A new factory is built from the controller's context on every run.
        final ShareAttachmentFactory shareAttachmentFactory = new ShareAttachmentFactory(context);
        // The message is built from the controller's user session and the thread key taken from
        // the params.
        final Message message = shareAttachmentFactory.createMessage(this.controller.userSession, params.threadKey, replyText);
        composer.sendMessage(ComposerEntryPoint.RTC_VOIP_QUICKRESPONSE, message);
    }
}
