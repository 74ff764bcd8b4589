/*
 * Sends a bump message from the composer. It builds a message with a footer and attachment from
 * the event and checks it with the media store. Only a valid message is traced, logged and handed
 * to the profile listener with attribution "bump". The generated id's hash links the trace, marker
 * and logging calls for one send.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.sendspeed.event.AddSendMarkerPointLoggingEvent;
import com.facebook.xapp.messaging.feature.bumpmessage.event.SendBumpEvent;

public abstract class BumpMessageSender {
    public static final void sendBumpMessage(final FbUserSession fbUserSession, final FlagResolver flagResolver, final ProfileListener profileListener, final MediaStore2 mediaStore2, final ComposerContext2 composerContext, final SendBumpEvent sendBumpEvent, final boolean b) {
        // The composer context, session and listener are checked first, and a null mediaStore2
        // stops the send before a message is built.
        MessagingHelpers2.requireAsymmetric(composerContext, fbUserSession, profileListener);
        Preconditions2.checkNotNullReceiver(mediaStore2);
        // The id from IdGenerator becomes the message id. Its string hashCode is used below as the
        // trace key.
        final long next = IdGenerator.nextId();
        final String value = String.valueOf(next);
        final MessageBuilder messageBuilder = new MessageBuilder(0);
        final Context context = composerContext.context;
        messageBuilder.text = context.getString(2132019984);
        final StickerKey key = StickerKey.instance;
        final String text = sendBumpEvent.text;
        Preconditions2.checkParamNotNull(text, 1);
        // The footer has an empty title and the event's text, and it is marked visible.
        final FooterData footerData = new FooterData();
        footerData.title = "";
        footerData.text = text;
        footerData.visible = true;
        messageBuilder.put(key, footerData);
        messageBuilder.put(StickerPackKey.instance, sendBumpEvent.attachment);
        messageBuilder.messageId = value;
        messageBuilder.parentId = null;
        // An invalid message is dropped with no tracing, logging or delivery.
        if (mediaStore2.isValid(messageBuilder)) {
            final TraceLogger4 dispatcher = S2STracingHelper.dispatcher;
            final int hashCode = value.hashCode();
            // The unified trace is started for every sender except one named "AdapterSender".
            if (!"AdapterSender".equals(profileListener.getName())) {
                S2STracingHelper.startUnifiedLogger(fbUserSession, null, null, value);
            }
            final S2STracingHelperInstanceMethod s2STracingHelperInstanceMethod = new S2STracingHelperInstanceMethod(0);
            String sdkApiName;
            // When b is true the send is traced under the API name "bump"; otherwise it uses
            // "text".
            if (b) {
                sdkApiName = "bump";
            }
            else {
                sdkApiName = "text";
            }
            s2STracingHelperInstanceMethod.sdkApiName = sdkApiName;
            String senderInfo = sendBumpEvent.senderInfo;
            Preconditions2.checkNotNull(senderInfo);
            s2STracingHelperInstanceMethod.senderInfo = senderInfo;
            s2STracingHelperInstanceMethod.attribution = "bump";
            s2STracingHelperInstanceMethod.setEncrypted(sendBumpEvent.isEncrypted);
            ComposerEventDispatcher.postSendRequest(composerContext, s2STracingHelperInstanceMethod, hashCode);
            // The send marker is filled by the task for this id and stamped with the same hash
            // before it is posted.
            final LongHolder getIsEnabled = new LongHolder(0);
            MessageHandlerTask.create(next, 18).invoke(getIsEnabled);
            getIsEnabled.setHashCode(hashCode);
            ComposerEventDispatcher.post(composerContext, new AddSendMarkerPointLoggingEvent(getIsEnabled));
            final HiddenListItem list = new HiddenListItem(messageBuilder);
            String attribution;
            // Without a flag resolver the attribution stays null, and that null is still logged
            // and passed on.
            if (flagResolver != null) {
                attribution = flagResolver.resolveFlag(context, fbUserSession, null, list);
            }
            else {
                attribution = null;
            }
            // The sender is logged as "<listener name>:<hash>". For example, a listener named X
            // and a hash of 7 give "X:7".
            S2STracingHelper.logMessageSenderInfo(fbUserSession, Strings2.concatStringStringInt(profileListener.getName(), ":", hashCode), hashCode);
            S2STracingHelper.logSendAttribution(fbUserSession, attribution, hashCode);
            profileListener.onProfileUpdate(fbUserSession, null, list, "bump", attribution);
        }
    }
}
