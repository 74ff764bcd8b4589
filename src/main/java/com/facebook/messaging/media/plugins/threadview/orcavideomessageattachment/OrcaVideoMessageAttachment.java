/*
 * Builds the thread-view component for a video attachment in a message. It first resolves the
 * attachment's video data through a resolver taken from the render arguments. If that fails, it
 * logs a structured error describing the message and each attachment, then carries on building
 * anyway. The new component's props are filled in one at a time, and a bitset records which props
 * were set. When no media state is given and an existing component is passed, the video component
 * is combined with it into one list, and that list is returned in place of the bare component.
 */
package com.facebook.messaging.media.plugins.threadview.orcavideomessageattachment;

import app.messaging.AnimationFinisher;
import app.messaging.AnimationUtils2;
import app.messaging.BaseStyle;
import app.messaging.BottomSheetConfig2;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ComponentBox;
import app.messaging.ComponentBuilder4;
import app.messaging.FeatureFlags5;
import app.messaging.HolderA;
import app.messaging.HolderB;
import app.messaging.HolderC;
import app.messaging.InternalHelpers;
import app.messaging.ListCopier2;
import app.messaging.LogMaps;
import app.messaging.Logger4;
import app.messaging.MediaState2;
import app.messaging.MessageEvents;
import app.messaging.MessageTypeResolver;
import app.messaging.Pair2;
import app.messaging.PhotoLoader;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable13;
import app.messaging.VideoAttachmentComponent;
import app.messaging.VideoAttachmentResolver;
import app.messaging.VideoListener;
import app.messaging.VideoRenderArgs;
import app.messaging.XmaChecks;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.model.attachment.Attachment;
import com.facebook.messaging.model.attachment.EphemeralMediaData;
import com.facebook.messaging.model.attachment.VideoData;
import com.facebook.messaging.model.messages.Message;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.BitSet;

public final class OrcaVideoMessageAttachment {
    public static final Component2 createVideoComponent(FragmentManager fragmentHost, FbUserSession userSession, Component2 existingComponent, _1Vl componentContext, MessageEvents messageEvents, PhotoLoader photoLoader, MediaState2 mediaState, VideoRenderArgs renderArgs, BottomSheetConfig2 bottomSheetConfig) {
        Message message = bottomSheetConfig.message;
        // The resolver is looked up from renderArgs.resolverProvider and asked for the data
        // matching renderArgs.attachmentId within the bottom sheet config's message, so the result
        // depends on both.
        VideoAttachmentData videoData = ((VideoAttachmentResolver) ServiceLocator7.get(renderArgs.resolverProvider)).resolveVideoData(renderArgs.attachmentId, message);
        if (videoData == null) {
            // Reports what the message's attachments carry when no video data could be resolved
            MessageTypeResolver typeResolver = (MessageTypeResolver) ServiceLocator6.getService(65670);
            ProviderFactory2.getInstance(65669);
            Pair2 messageTypePair = Pair2.of("message type", typeResolver.describeType(userSession, message));
            // The shares entry is recorded only as "empty" or "non-empty", not as the shares
            // themselves.
            Pair2 sharesPair = Pair2.of("shares", message.shares.isEmpty() ? "empty" : "non-empty");
            Pair2 xmaPair = Pair2.of("hasInlineXmaVideoAttachment", XmaChecks.hasInlineXmaVideoAttachment(message));
            AbstractCollection attachments = message.attachments;
            Preconditions2.checkNotNull(attachments);
            AbstractCollection copyOf = ListCopier2.copyOf(attachments);
            // One map per attachment is appended to copyOf. Each map holds the ephemeral media
            // data type plus two presence flags, so the log shows which attachments lacked video
            // or ephemeral data.
            for (Attachment attachment : (AbstractCollection<Attachment>) attachments) {
                VideoData videodata = attachment.videoData;
                // The same table string is used as the "present" marker for both videoData and
                // ephemeralMediaData. Each flag falls back to the literal "null" when its object
                // is missing.
                String videodata_exists = StringTable13.getStringByIndex(250);
                String e_b = "null";
                if (videodata != null) {
                    e_b = videodata_exists;
                }
                Pair2 videoDataPair = Pair2.of("videoData", e_b);
                EphemeralMediaData ephemeralmediadata = attachment.ephemeralMediaData;
                if (ephemeralmediadata == null) {
                    videodata_exists = "null";
                }
                Pair2 ephemeralMediaDataPair = Pair2.of("ephemeralMediaData", videodata_exists);
                Object mediadatatype;
                // When the ephemeral data is missing, or its mediaDataType is null, the entry
                // reads "N/A" instead.
                if (ephemeralmediadata == null || (mediadatatype = ephemeralmediadata.mediaDataType) == null) {
                    mediadatatype = "N/A";
                }
                copyOf.add(AnimationUtils2.mapOfPairs("ephemeralMediaDataType", mediadatatype, videoDataPair, ephemeralMediaDataPair));
            }
            // The error is logged only. Execution continues below, so the component is still built
            // with attachmentData set to the null result.
            Logger4.logError("OrcaVideoMessageAttachment",
                    "Attempting to create ThreadViewVideoComponent with null VideoAttachmentData - %s",
                    LogMaps.toRecord("attachments", copyOf, messageTypePair, sharesPair, xmaPair));
        }
        // Props are written on the listener obtained from the new component, and that listener is
        // what the method returns when no list is built.
        VideoListener videoListener = new VideoListener();
        VideoAttachmentComponent videoAttachmentComponent = new VideoAttachmentComponent(componentContext, videoListener);
        VideoListener videoAttachmentComponentState = videoAttachmentComponent.listener;
        videoAttachmentComponentState.userSession = userSession;
        // Each set bit marks one prop as supplied: 0 userSession, 1 fragmentManager, 2
        // messageEvents, 3 message, 4 renderer, 5 attachmentData. The count 6 passed later matches
        // these six indexes.
        BitSet setprops = videoAttachmentComponent.setProps;
        setprops.set(0);
        videoAttachmentComponentState.message = message;
        setprops.set(3);
        videoAttachmentComponentState.renderer = photoLoader.createRenderer(bottomSheetConfig);
        setprops.set(4);
        videoAttachmentComponentState.attachmentData = videoData;
        setprops.set(5);
        // bottomSheetConfig is stored without setting a bit, so it is not among the six props
        // tracked.
        videoAttachmentComponentState.bottomSheetConfig = bottomSheetConfig;
        videoAttachmentComponentState.messageEvents = messageEvents;
        setprops.set(2);
        videoAttachmentComponentState.fragmentManager = fragmentHost;
        setprops.set(1);
        // With a media state, the component's props are finalised and it is returned on its own.
        // In this path existingComponent is ignored, and the props are logged only when
        // isZeroAlphaLoggingEnabled is set.
        if (mediaState != null) {
            videoAttachmentComponentState.mediaState = mediaState;
            ComponentBuilder4.applyBits(setprops, videoAttachmentComponent.propNames, 6);
            if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
                videoAttachmentComponent.logProps();
            }
        } else {
            // Without a media state, the props are finalised through the variant that also logs,
            // before any combining with an existing component.
            InternalHelpers.applyBitsAndLog(videoAttachmentComponent, setprops, videoAttachmentComponent.propNames, 6);
            // The existing component's type sets its place around the video component. A HolderB
            // goes before it, giving [existing, video]. A HolderA or HolderC goes after it, giving
            // [video, existing]. Any other type leaves just [video]. The list is finished with the
            // default ComponentBox style and returned in place of the bare component.
            if (existingComponent != null) {
                boolean holderclass_photo = existingComponent instanceof HolderB;
                boolean flag = existingComponent instanceof HolderA || existingComponent instanceof HolderC;
                BaseStyle message_thread = ComponentBox.defaultStyle;
                ArrayList componentCache = CollectionFactory.newArrayList();
                if (holderclass_photo) {
                    componentCache.add(existingComponent);
                }
                componentCache.add(videoAttachmentComponentState);
                if (flag) {
                    componentCache.add(existingComponent);
                }
                return AnimationFinisher.finish(message_thread, componentCache);
            }
        }
        return videoAttachmentComponentState;
    }
}
