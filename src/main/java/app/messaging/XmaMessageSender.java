/*
 * Sends a standalone XMA attachment message to a thread. Title, subtitle, header and
 * call-to-action text go into sender copy options. The send options turn receiver fetch on and
 * carry the content reference. The thread id is resolved from the thread key, and the caption is
 * checked for links before the feature sends everything in one call.
 */
package app.messaging;

import android.text.Spannable;
import android.text.style.URLSpan;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mci.LoggingOption;
import com.facebook.sdk.mca.MailboxSDK$XMASendOptions;
import com.facebook.sdk.mca.MailboxSDK$XMASenderCopyOptions;
import com.facebook.xapp.messaging.composer.broadcast.transportagnostic.sender.xma.data.SendTamXMAMessageParams;

public abstract class XmaMessageSender {
    public static final void sendXmaMessage(ThreadKey threadKey, LoggingOption loggingOption, ThreadMailboxFeature threadMailboxFeature, SendTamXMAMessageParams sendTamXMAMessageParams, String str) {
        String contentRef = sendTamXMAMessageParams.contentRef;
        String titleText = sendTamXMAMessageParams.titleText;
        String subtitleText = sendTamXMAMessageParams.subtitleText;
        String headerTitleText = sendTamXMAMessageParams.headerTitleText;
        String defaultCta = sendTamXMAMessageParams.defaultCta;
        Preconditions2.checkNotNull(threadMailboxFeature);
        long parseLong = Long.parseLong("000000000000000");
        // A null content reference is sent as an empty string instead.
        if (contentRef == null) {
            contentRef = "";
        }
        MailboxSDK$XMASendOptions sendOptions = new MailboxSDK$XMASendOptions(0);
        sendOptions.receiverFetch = true;
        sendOptions.xmaContentRefDataclass = contentRef;
        ThreadIdProvider threadIdProvider = (ThreadIdProvider) ServiceProvider.getService(81957);
        String threadId = threadIdProvider.getThreadId(threadKey);
        // Null or empty text skips link detection and is passed on unchanged.
        if (str != null) {
            int length = str.length();
            if (length != 0) {
                ScopedServiceProvider.getService(82777);
                Spannable spannable = StringResources.toSpannable(str);
                Preconditions2.checkNotNullValue(spannable);
                // Linkifying marks URLs in the text as URLSpan objects, and only the first span is
                // examined below.
                SpanLinkifier.linkify(spannable, null, null, null, 1);
                URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
                Preconditions2.checkNotNullValue(spans);
                if (spans.length != 0) {
                    String url = spans[0].getURL();
                    Preconditions2.checkNotNullValue(url);
                    // A text that is nothing but one link is not sent as text.
                    if (StringUtils.indexOf(url, str, 0, false) == 0 && url.length() == length) {
                        str = null;
                    }
                }
            }
        }
        MailboxSDK$XMASenderCopyOptions copyOptions = new MailboxSDK$XMASenderCopyOptions(0);
        copyOptions.titleText = titleText;
        copyOptions.subtitleText = subtitleText;
        copyOptions.headerTitleText = headerTitleText;
        copyOptions.defaultCta = defaultCta;
        // The send options, the copy options and the possibly cleared text go out together in this
        // single call.
        threadMailboxFeature.sendStandaloneXmaAttachmentMessage(loggingOption, null, sendOptions, copyOptions, parseLong, threadId, str, "", null, 0);
    }
}
