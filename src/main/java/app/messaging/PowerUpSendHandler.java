/*
 * Sends a power-up picked in the composer, and the path depends on whether the power-up carries an
 * image. For an image power-up it logs a send request, updates composer state with the media and
 * the trimmed draft text, and posts a SendMessageEvent holding one photo. It then clears the text
 * field and the header text. For any other power-up it logs a click event, updates state with no
 * text and posts a SendTextEvent tagged power_up. State updates always go through the
 * CapabilityRegistry, and events are always posted on the ComposerContext2.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.net.Uri;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.xapp.messaging.composer.send.event.SendMessageEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.facebook.xapp.messaging.powerups.composer.event.SendPowerUpEvent;
import com.facebook.xapp.messaging.powerups.events.PowerUpLoggingEvent;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import redex.$StoreFenceHelper;

public abstract class PowerUpSendHandler {
    public static final void handleSendPowerUp(CapabilityRegistry capabilityRegistry, ComposerContext2 composerContext, ComposerContext2 composerContext2, ChatHeadsMenuHelper chatHeadsMenuHelper, SendPowerUpEvent sendPowerUpEvent) {
        // flag is 1 or 0 from checkArguments and is reused below in three places: as the flag for
        // the null checks, as the photo's draft marker and as both ends of the cursor selection.
        int flag = RuntimeHelpers.checkBoth(composerContext, chatHeadsMenuHelper) ? 1 : 0;
        HandlerHolder obj = sendPowerUpEvent.powerUp;
        PowerupType handler = obj.getHandler();
        ImagePowerUp imagePowerUp = obj instanceof ImagePowerUp ? (ImagePowerUp) obj : null;
        // Starts with the handler type and no media; the image path rebuilds it with media, while
        // the other path dispatches it unchanged.
        ThreadParticipantPair threadParticipantPair = new ThreadParticipantPair(handler, null);
        if (imagePowerUp != null) {
            // One id is used both to log the send request and as the attachment's offlineId, so
            // the log entry and the message share it.
            String currentIdString = MessagingHelpers2.currentIdString();
            SendRequestState sendRequestState = new SendRequestState(0);
            sendRequestState.sdkApiName = "image";
            String str = "power_up";
            sendRequestState.attribution = str;
            SendRequestLogger.logSendRequest(composerContext, sendRequestState, currentIdString);
            Uri uri = imagePowerUp.imageUri;
            ImageFormat2 imageFormat = imagePowerUp.imageFormat;
            Preconditions2.checkNotNullFlagged(uri, flag);
            Preconditions2.checkNotNull(imageFormat);
            PowerUpMedia media = new PowerUpMedia();
            media.uri = uri;
            media.format = imageFormat;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            PowerupType key = threadParticipantPair.key;
            Preconditions2.checkNotNullFlagged(key, flag);
            threadParticipantPair = new ThreadParticipantPair(key, media);
            // The text is read and trimmed here, before the field is cleared further down;
            // clearing it first would send empty text.
            CharSequence text = TextHelpers.trimText(chatHeadsMenuHelper.getText());
            capabilityRegistry.dispatch(new ComposerStateUpdate(threadParticipantPair, text));
            PhotoBuilder photoBuilder = new PhotoBuilder();
            photoBuilder.isDraft = flag != 0;
            photoBuilder.source = UriHelpers.toMediaUri(uri);
            String str2 = imageFormat.value;
            Preconditions2.checkNotNullFlagged(str2, flag);
            photoBuilder.mimeType = str2;
            Photo photo = new Photo(photoBuilder);
            ImageAttachmentBuilder imageAttachmentBuilder = new ImageAttachmentBuilder();
            imageAttachmentBuilder.offlineId = currentIdString;
            imageAttachmentBuilder.photos = ImmutableList.of(photo);
            SendMessageEvent createWithDefaults = SendMessageEvent.createWithDefaults(imageAttachmentBuilder, "unknown");
            EventDispatcher.post(composerContext, createWithDefaults);
            // The field is cleared only after the send event is posted, and then the header text
            // is reset through a new ComposerContext2.
            chatHeadsMenuHelper.setText("");
            chatHeadsMenuHelper.setSelection(flag, flag);
            HeaderBuilder3 headerBuilder = new HeaderBuilder3(composerContext2);
            headerBuilder.withText("");
            capabilityRegistry.dispatch(new ComposerContext2(headerBuilder));
            return;
        }
        PowerUpLoggingAction action = PowerUpLoggingAction.CLICK_SEND_POWER_UP;
        ImmutableMap of = ImmutableMap.of();
        PowerUpLoggingEvent powerUpLoggingEvent = new PowerUpLoggingEvent();
        powerUpLoggingEvent.action = action;
        powerUpLoggingEvent.powerUpType = handler;
        powerUpLoggingEvent.extras = of;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EventDispatcher.post(composerContext, powerUpLoggingEvent);
        capabilityRegistry.dispatch(new ComposerStateUpdate(threadParticipantPair, null));
        // The timestamp comes from the awake-time-since-boot clock in nanoseconds, not from
        // wall-clock time.
        long nowNanos = AwakeTimeSinceBootClock.INSTANCE.nowNanos();
        EmptyList emptyList = EmptyList.INSTANCE;
        EmptyMapValue emptyMap = EmptyMapValue.instance;
        SendTextEvent sendTextEvent = new SendTextEvent(null, "power_up", emptyList, emptyMap, nowNanos);
        EventDispatcher.post(composerContext, sendTextEvent);
    }
}
