/*
 * Bridges the montage composer's send callbacks to the next screen. Each send method packs its
 * content into an Intent from buildLaunchIntent, and launchWithResult then picks one of three
 * moves: start the share launcher for a result, start it plainly, or start a generic intent and
 * close the composer. The two boolean flags are fixed at construction and steer those choices.
 * Some paths also send content directly. sendMediaResources can post straight into an existing
 * thread through MediaMessageFactory and launches no intent. Chat-head viewer replies in
 * sendMessage are posted asynchronously, and the intent is still launched afterwards.
 * finishAndNotify is the shared exit that closes the activity and runs the finish handler.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.highlightstab.moments.HighlightsMomentData;
import com.facebook.messaging.media.send.MediaMessageFactory;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.MontageComposerActivity;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.montage.composer.model.MontageComposerFragmentParams;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.sharing.ShareLauncherActivity;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;

public final class MontageComposerLauncher2 implements ComposerSendListener {
    /**
     * The owning activity; its fragmentParams, userSession and service references are read afresh
     * on each call rather than cached here.
     */
    public final MontageComposerActivity composerActivity;
    /**
     * Only when this and useShareLauncher are both true is the share launcher started for a
     * result, with the composer left open.
     */
    public final boolean shouldReturnResult;
    /**
     * Selects ShareLauncherActivity as the intent target instead of the generic intent, and also
     * decides whether launchWithResult finishes the composer.
     */
    public final boolean useShareLauncher;

    /**
     * The boolean argument forces the share launcher on even when the params do not request it;
     * otherwise params.useShareLauncher alone decides.
     */
    public MontageComposerLauncher2(MontageComposerActivity montageComposerActivity, MontageComposerFragmentParams params, boolean z) {
        this.composerActivity = montageComposerActivity;
        this.useShareLauncher = z || params.useShareLauncher;
        this.shouldReturnResult = params.shouldReturnResult;
    }

    /**
     * Returns a fresh intent on each call, and callers add their own extras on top. The composer
     * mode is attached only for the share launcher, as its string form or MediaLimits.UNSET when
     * the mode is null. A suggested recipient is attached only when moment data carries a non-null
     * id.
     */
    private final Intent buildLaunchIntent() {
        Intent newIntentFor;
        boolean z = this.useShareLauncher;
        MontageComposerActivity montageComposerActivity = this.composerActivity;
        if (z) {
            newIntentFor = CoroutineUtils.newIntentFor(montageComposerActivity, ShareLauncherActivity.class);
        } else {
            newIntentFor = MessagingHelpers2.newIntent();
        }
        if (z) {
            MediaLimits composerMode = montageComposerActivity.fragmentParams.composerMode;
            newIntentFor.putExtra(StringTable5.lookupString(213), (Serializable) (composerMode != null ? composerMode.toString() : MediaLimits.UNSET));
        }
        HighlightsMomentData highlightsMomentData = montageComposerActivity.fragmentParams.momentData;
        if (!(highlightsMomentData == null || highlightsMomentData.suggestedRecipientId == null)) {
            // String.valueOf makes the extra a String whatever the id's type.
            newIntentFor.putExtra("suggested_recipients", String.valueOf(highlightsMomentData.suggestedRecipientId));
        }
        return newIntentFor;
    }

    /**
     * Three outcomes. With both flags set, the share launcher starts with request code 1 and the
     * composer stays open to receive the result. With only useShareLauncher, the share launcher
     * starts and the composer also stays open. Otherwise the intent is started directly, the
     * result is set to 0 (RESULT_CANCELED) if the start fails, and the composer finishes.
     */
    private final void launchWithResult(Intent intent) {
        if (this.shouldReturnResult && this.useShareLauncher) {
            MontageComposerActivity activity = this.composerActivity;
            MontageComposerFragment composerFragment = activity.composerFragment;
            boolean z = false;
            // composerFragment may be null, in which case the avatar-detail flags are not added.
            if (composerFragment != null && MediaLimits.AVATAR_DETAIL == composerFragment.currentMode) {
                z = true;
            }
            if (z) {
                intent.putExtra("extra_should_bcf_return_result", true);
                intent.putExtra(StringTable5.lookupString(507), true);
            }
            ActivityLauncher.startActivityForResult(activity, intent, 1);
            return;
        }
        Activity activity2 = this.composerActivity;
        if (this.useShareLauncher) {
            ActivityLauncher.launch(activity2, intent);
            return;
        }
        // Unlike the result path, -1 is passed as the request code. setResult(0) reports
        // cancellation only when nothing could be started, and the composer finishes either way.
        if (!ActivityStarter.tryStart(activity2, intent, -1)) {
            activity2.setResult(0);
        }
        finishAndNotify();
    }

    /**
     * Notifies, then finishes the activity, then runs the finish handler. The handler runs only
     * when the user session, its provider and the provided handler are all non-null, so a missing
     * piece skips it without error.
     */
    public final void finishAndNotify() {
        MontageComposerActivity montageComposerActivity = this.composerActivity;
        MontageComposerActivity.notifyFinishing(montageComposerActivity);
        montageComposerActivity.finish();
        FbUserSession fbUserSession = montageComposerActivity.userSession;
        if (fbUserSession != null) {
            ServiceLocator7 finishHandlerProvider = montageComposerActivity.finishHandlerProvider;
            if (finishHandlerProvider != null) {
                ComposerFinishHandler finishHandler = (ComposerFinishHandler) finishHandlerProvider.get();
                if (finishHandler != null) {
                    finishHandler.onFinish(montageComposerActivity, fbUserSession);
                }
            }
        }
    }

    @Override
    public void dismiss() {
        MontageComposerActivity.dismissComposer(this.composerActivity);
    }

    @Override
    public void sendMessage(Bundle bundle, Message message, NavigationTrigger navigationTrigger) {
        // trimOffset is 1 when the helper reports both message and bundle non-null, else 0; it
        // shortens the end index of the text-trim loop below.
        int trimOffset = CommonHelpers.checkBothNotNull(message, bundle) ? 1 : 0;
        Preconditions2.checkNotNull(navigationTrigger);
        MontageComposerActivity montageComposerActivity = this.composerActivity;
        // The broadcast reliability path runs only when this extra equals the string "true" and
        // both an entry point and a broadcast id are present.
        if (Preconditions2.areEqual(montageComposerActivity.fragmentParams.extras.get("enable_broadcast_flow_post_reliability"), "true")) {
            Object obj = montageComposerActivity.fragmentParams.extras.get("entry_point");
            if (obj != null && montageComposerActivity.fragmentParams.broadcastId != null) {
                ImmutableMap immutableMap = message.extraData;
                Preconditions2.checkResultNotNull(immutableMap);
                // The message's extra data is an ImmutableMap, so it is copied into an ordered map
                // and extended with the flag, broadcast id and entry point. A new Message is then
                // built from a builder seeded with the old one.
                LinkedHashMap linkedHashMap = new LinkedHashMap(immutableMap);
                linkedHashMap.put("enable_broadcast_flow_post_reliability", "true");
                String str = montageComposerActivity.fragmentParams.broadcastId;
                // broadcastId is read again here, and a null at this point throws
                // IllegalStateException rather than sending without it.
                if (str != null) {
                    linkedHashMap.put(StringTable5.lookupString(85), str);
                    linkedHashMap.put("entry_point", obj);
                    MessageBuilder3 messageBuilder3 = new MessageBuilder3(message);
                    messageBuilder3.setExtraData(linkedHashMap);
                    message = new Message(messageBuilder3);
                } else {
                    throw CollectionFactory.throwNullIllegalState();
                }
            }
        }
        MontageComposerParams montageComposerParams = montageComposerActivity.composerParams;
        MontageCamNavigator montageCamNavigator = montageComposerActivity.navigator;
        FbUserSession userSession = montageComposerActivity.userSession;
        // The send is only logged when one of the two branches below handled it
        boolean logSend = true;
        // Chat-head replies from the montage viewer are handled here. A reply without attachments
        // is not sent in this branch, but it still counts as handled for logging.
        if (MediaLimits.MONTAGE_VIEWER_REPLY == montageComposerActivity.fragmentParams.composerMode && montageComposerActivity.fragmentParams.isInChatHead && montageComposerParams != null) {
            Preconditions2.checkValueNotNull(userSession);
            AbstractCollection attachments = message.attachments;
            if (attachments != null && !attachments.isEmpty()) {
                // The controller composes a message for the params' thread and session, which is
                // then sent asynchronously with the "montage_reply" trigger.
                Message compose = montageComposerParams.controller.compose(userSession, message, montageComposerParams.params.threadKey, montageComposerParams.params.sessionId);
                MessagingClient messagingClient = (MessagingClient) ServiceLocator4.getInstance(userSession, 147901);
                NavigationTrigger create = NavigationTrigger.create("montage_reply");
                ListenableFuture sendMessageAsync = messagingClient.sendMessageAsync(MessageRow2.MONTAGE_VIEWER_DOODLE, compose, create, StringTable.lookupString(347));
                MontageReplyCallback montageReplyCallback = new MontageReplyCallback(montageComposerParams, 23);
                // The send is not awaited; its outcome goes to a reply callback registered through
                // the params' fallbackProvider.
                FutureCallbacks.addCallback(montageComposerParams.fallbackProvider, montageReplyCallback, sendMessageAsync);
                ThreadKey threadKey = compose.threadKey;
                // When the composed message has a thread key, the state for that thread's first
                // user is also fetched, with its own callback.
                if (threadKey != null) {
                    UserKey userKey = MessagingHelpers2.userKeyOf(threadKey.firstUserId);
                    ListenableFuture fetchFuture = ((ThreadStateFetcher) ServiceLocator8.getInstance(montageComposerParams.context, 115076)).fetch(userKey);
                    MontageReplyCallback montageReplyCallback2 = new MontageReplyCallback(montageComposerParams, 22);
                    FutureCallbacks.addCallback(montageComposerParams.fallbackProvider, montageReplyCallback2, fetchFuture);
                }
            }
        } else if (montageComposerActivity.fragmentParams.supportsMedia && montageCamNavigator != null && userSession != null) {
            montageCamNavigator.logMontageCamNavigation(userSession, message);
        } else {
            logSend = false;
        }
        // Logging requires a user session; unlike the branches above, a null session here throws
        // IllegalStateException.
        if (logSend) {
            FbUserSession fbUserSession = montageComposerActivity.userSession;
            if (fbUserSession == null) {
                throw CollectionFactory.throwIllegalState("Required value was null.");
            }
            // The logging extras start from the caller's bundle, so its keys become logging
            // fields; recipient ids are added only when the params carry a thread key.
            AbstractMap loggingExtras = LoggingExtras.fromBundle(bundle);
            loggingExtras.put(StringTable13.getStringByIndex(1650), "false");
            ThreadKey threadKey2 = montageComposerActivity.fragmentParams.threadKey;
            if (threadKey2 != null) {
                loggingExtras.put("recipient_ids", RuntimeHelpers.toRecipientIds(threadKey2));
            }
            ImpressionEventLogger impressionEventLogger = (ImpressionEventLogger) ServiceLocator7.resolve(montageComposerActivity.impressionLoggerRef);
            NavigationTrigger navigationTrigger2 = montageComposerActivity.navigationTrigger;
            // The activity's navigation trigger is logged, or "unknown" when it is null; the
            // trigger passed to this method is not used for logging.
            impressionEventLogger.logEvent(fbUserSession, message, navigationTrigger2 == null ? NavigationTrigger.create("unknown") : navigationTrigger2, loggingExtras);
        }
        Intent buildLaunchIntent = buildLaunchIntent();
        // putExtras(bundle) runs last, so a bundle key named ShareType, message or trigger2
        // overrides the value set just before it.
        buildLaunchIntent.putExtra("ShareType", "ShareType.montage").putExtra("message", message).putExtra("trigger2", navigationTrigger).putExtras(bundle);
        // The loop trims from both ends. It advances i2 past characters that isCharInvalid flags;
        // at the first unflagged one it switches to walking i backward until it meets another
        // unflagged character. If every character is flagged, i2 passes i and the range is empty.
        String stringExtra = bundle.getString("STANDALONE_PICKER_TEXT_CONTENT");
        if (stringExtra != null) {
            int length = stringExtra.length();
            int i = length - trimOffset;
            int i2 = 0;
            boolean z = false;
            while (i2 <= i) {
                int i3 = z ? i : i2;
                boolean matches = MessagingUtils2.isCharInvalid(stringExtra, i3);
                if (z) {
                    if (!matches) {
                        break;
                    }
                    i--;
                } else if (!matches) {
                    z = true;
                } else {
                    i2++;
                }
            }
            // The trimmed range only decides whether the extra is written; the original, untrimmed
            // text is what goes into the intent.
            String substringRange = MessagingUtils2.substringRange(i, i2, stringExtra);
            if (substringRange.length() != 0) {
                buildLaunchIntent.putExtra("STANDALONE_PICKER_TEXT_CONTENT", stringExtra);
            }
        }
        launchWithResult(buildLaunchIntent);
    }

    @Override
    public void sendMediaItems(List list) {
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type.
        Intent putParcelableArrayListExtra = buildLaunchIntent().putParcelableArrayListExtra("extra_media_items", CollectionFactory.toArrayList(list));
        Preconditions2.checkResultNotNull(putParcelableArrayListExtra);
        putParcelableArrayListExtra.putExtra("montage_composition_end_trigger", "ShareType.montage_composition_end_trigger_route");
        Activity activity = this.composerActivity;
        if (!ActivityStarter.tryStart(activity, putParcelableArrayListExtra, -1)) {
            activity.setResult(0);
        }
        finishAndNotify();
    }

    @Override
    public void sendMediaResources(List list) {
        Preconditions2.checkParameterNotNull(list);
        MontageComposerActivity montageComposerActivity = this.composerActivity;
        FbUserSession fbUserSession = montageComposerActivity.userSession;
        if (montageComposerActivity.fragmentParams.supportsMedia && montageComposerActivity.fragmentParams.threadSummary != null && montageComposerActivity.mediaMessageFactory != null) {
            Context context = montageComposerActivity.getBaseContext();
            MediaMessageFactory mediaMessageFactory = montageComposerActivity.mediaMessageFactory;
            if (mediaMessageFactory != null) {
                Preconditions2.checkValueNotNull(fbUserSession);
                Preconditions2.checkValueNotNull(context);
                MessageRow2 messageRow2 = MessageRow2.COMPOSER_MONTAGE_CAM_TAB;
                ThreadKey threadKey = montageComposerActivity.fragmentParams.threadKey;
                CapabilitiesBuilder capabilitiesBuilder = (CapabilitiesBuilder) ServiceLocator7.resolve(montageComposerActivity.capabilitiesBuilderRef);
                ThreadSummary threadSummary = montageComposerActivity.fragmentParams.threadSummary;
                if (threadSummary == null) {
                    throw CollectionFactory.throwIllegalState("Required value was null.");
                }
                // Capabilities are computed for the current thread summary, with the two trailing
                // inputs passed as null.
                Capabilities build = capabilitiesBuilder.build(context, fbUserSession, threadSummary, null, null);
                ImmutableMap immutableMap = ImmutableMap.of();
                ListenableFuture buildSendFuture = MediaMessageFactory.buildSendFuture(context, fbUserSession, messageRow2, mediaMessageFactory, threadKey, montageComposerActivity.fragmentParams.threadSummary, null, build, immutableMap, immutableMap, montageComposerActivity.fragmentParams.sessionId, null, list, 1);
                ResultDispatcher2 resultDispatcher2 = new ResultDispatcher2(7, fbUserSession, messageRow2, mediaMessageFactory);
                // Two callbacks observe the same send future: one runs on the factory's executor,
                // the other on the main executor and is given the activity and this launcher.
                FutureCallbacks.addCallback(mediaMessageFactory.executor, resultDispatcher2, buildSendFuture);
                TaskCallback taskCallback = new TaskCallback(montageComposerActivity, this, 16);
                FutureCallbacks.addCallback(montageComposerActivity.mainExecutor, taskCallback, buildSendFuture);
            } else {
                throw CollectionFactory.throwIllegalState("Required value was null.");
            }
        } else {
            // Guava's checkArgument throws IllegalArgumentException on an empty list, so nothing
            // is launched without media.
            Preconditions.checkArgument(!list.isEmpty());
            Intent putParcelableArrayListExtra = buildLaunchIntent().putParcelableArrayListExtra("extra_media_items", CollectionFactory.toArrayList(list));
            Preconditions2.checkResultNotNull(putParcelableArrayListExtra);
            launchWithResult(putParcelableArrayListExtra);
        }
    }

    @Override
    public void sendMediaResource(Bundle bundle, Message message, MediaResource mediaResource) {
        Preconditions2.checkArgumentNotNull(message);
        Preconditions2.checkNotNull(bundle);
        Intent buildLaunchIntent = buildLaunchIntent();
        buildLaunchIntent.putExtra("ShareType", "ShareType.montage").putExtra("message", message).putExtras(bundle);
        if (mediaResource != null) {
            buildLaunchIntent.putExtra("ShareType.montage_original_media_resource", mediaResource);
        }
        launchWithResult(buildLaunchIntent);
    }

    @Override
    public boolean isSendingDisabled() {
        return false;
    }

    @Override
    public void sendSticker(Sticker sticker) {
        Preconditions2.checkNotNullAt(sticker, 0);
        MontageComposerActivity montageComposerActivity = this.composerActivity;
        if (montageComposerActivity.fragmentParams.isInChatHead) {
            RuntimeHelpers.getLogger().logWarning("wtf_send_custom_as_activity_in_chathead", 868548609);
            return;
        }
        Bundle newBundle = CollectionFactory.newBundle();
        newBundle.putParcelable("sticker", sticker);
        // The sticker goes into a nested bundle on the generic intent, not the share launcher, so
        // it carries no composer-mode or suggested-recipient extras.
        Intent newIntent = MessagingHelpers2.newIntent();
        newIntent.putExtra("extra_custom_sticker", newBundle);
        if (!ActivityStarter.tryStart(montageComposerActivity, newIntent, -1)) {
            montageComposerActivity.setResult(0);
        }
        finishAndNotify();
    }
}
