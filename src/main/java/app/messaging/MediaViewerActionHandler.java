/*
 * Turns media-viewer toolbar, menu and item events into work on the MediaViewFragment passed to
 * the constructor. The handler reads that fragment's fields (selected item, session, thread key,
 * logger and the forward, save and share handlers) and calls its static helpers. Most button
 * handlers first record the action and sometimes the view mode on the fragment, then check
 * required state. A missing session, thread key, logger or handler is reported by name and thrown,
 * while a missing item, context or path only ends the call early. onForwardClicked sets
 * selectedMediaItem from the pager, and the other handlers read that field.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.media.viewer.fragment.mediaview.MediaViewFragment;
import com.facebook.messaging.media.viewer.sharedalbum.model.SharedAlbumMediaViewerArgs;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.messaging.photos.view.VideoMessageItem;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.viewonce.nux.ViewOncePermanentNuxFragment;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.UserKey;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.facebook.xapp.messaging.threadview.model.botresponse.BotResponseMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Has no state of its own. Every method reads or writes the single fragment given at construction,
 * so any effect of a click lands on that fragment.
 */
public final class MediaViewerActionHandler implements MediaViewerActionListener {
    public final MediaViewFragment fragment;

    public MediaViewerActionHandler(MediaViewFragment mediaViewFragment) {
        this.fragment = mediaViewFragment;
    }

    /**
     * Fills a click event with fixed empty error, connection-quality and position fields, takes
     * entry point and media type from the logger, and sends it. Callers pass the id from
     * MediaItemIds.getItemId as l, so that id is stored under "duration". Callers check sampling
     * before calling, and this method does not check it again.
     */
    public static void logViewerEvent(AnalyticsEvent2 analyticsEvent2, MediaViewerLogger mediaViewerLogger, Long l) {
        analyticsEvent2.putString("error_message", null);
        analyticsEvent2.putLong("error_code", null);
        analyticsEvent2.putString("connection_quality", null);
        analyticsEvent2.setCategory(InteractionType.CLICK, "source_click_category");
        analyticsEvent2.putString("entry_point", mediaViewerLogger.entryPoint);
        analyticsEvent2.putString("media_type", mediaViewerLogger.mediaType);
        analyticsEvent2.putLong("position", null);
        analyticsEvent2.putLong("duration", l);
        analyticsEvent2.send();
    }

    @Override
    public final boolean onForwardClicked() {
        // The action type is resolved by name through ActionType.valueOf. A string that is not a
        // constant name makes valueOf throw IllegalArgumentException before anything is logged.
        String actionName = StringTable4.getString(91);
        final MediaViewFragment mediaViewFragment = this.fragment;
        MediaViewFragment.setAction(mediaViewFragment, LazyMode.ACTION_FORWARD);
        ServiceLocator7.ensureOpen(mediaViewFragment.lazyLoader);
        FbUserSession fbUserSession = mediaViewFragment.fbUserSession;
        // Required fields follow one pattern: the missing name is reported, then an exception is
        // thrown, so the click fails instead of being ignored. The same session and thread key
        // checks repeat below because each read is taken from the fragment again.
        if (fbUserSession == null) {
            Preconditions2.reportMissing("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }
        ThreadKey threadKey = mediaViewFragment.threadKey;
        if (threadKey == null) {
            Preconditions2.reportMissing("threadKey");
            throw ExceptionFactory.createAndThrow();
        }
        // Records the forward click for the media-viewer surface before any item is resolved, so
        // it is logged even when the pager has no current item.
        ActionLogger.logAction(ActionType.valueOf(actionName), ActionSurface.MEDIA_VIEWER, fbUserSession, threadKey, "click", 0, 0L);
        MediaViewPagerController mediaViewPagerController = mediaViewFragment.mediaViewPagerController;
        if (mediaViewPagerController == null) {
            Preconditions2.reportMissing("mediaViewPagerController");
            throw ExceptionFactory.createAndThrow();
        }
        // The pager's current item is written to selectedMediaItem before the null check. A null
        // current item therefore clears the selection that the other handlers read, and the method
        // then returns true without downloading.
        final MediaMessageItem currentItem = mediaViewPagerController.getCurrentItem();
        mediaViewFragment.selectedMediaItem = currentItem;
        if (currentItem == null) {
            return true;
        }
        // The download handler comes from the fragment's action provider. The item, the parent
        // fragment manager, the session, the thread and a completion callback built from the item
        // and fragment are all handed over in one startDownload call.
        MediaDownloadHandler mediaDownloadHandler = (MediaDownloadHandler) ServiceLocator7.get(mediaViewFragment.actionProvider);
        FbUserSession fbUserSession2 = mediaViewFragment.fbUserSession;
        if (fbUserSession2 == null) {
            Preconditions2.reportMissing("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }
        Context contextRequireContext = mediaViewFragment.requireContext();
        ThreadKey threadKey2 = mediaViewFragment.threadKey;
        if (threadKey2 != null) {
            // Only a non-null thread key reaches the download. Otherwise control falls through to
            // the report-and-throw below, so the method never returns normally without starting
            // the download once an item exists.
            mediaDownloadHandler.startDownload(contextRequireContext, currentItem, mediaViewFragment.getParentFragmentManager(), fbUserSession2, threadKey2, "MEDIA_VIEWER", FunctionFactory.create(currentItem, mediaViewFragment, 57), StringRes.getString(108));
            return true;
        }
        Preconditions2.reportMissing("threadKey");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final boolean onInfoClicked() {
        MediaViewFragment mediaViewFragment = this.fragment;
        MediaViewFragment.setAction(mediaViewFragment, LazyMode.ACTION_INFO);
        MediaViewFragment.showInfo(mediaViewFragment);
        return true;
    }

    @Override
    public final boolean onMessageMenuClicked() {
        Long lValueOf;
        String path;
        MediaViewFragment mediaViewFragment = this.fragment;
        MediaViewFragment.setAction(mediaViewFragment, LazyMode.ACTION_MESSAGE_MENU);
        String messageId = null;
        final MediaMessageItem mediaMessageItem = mediaViewFragment.selectedMediaItem;
        // The menu needs a selected item with a non-null path, because that path is passed on to
        // MessageMenuAction. Each early return in this chain still returns true, even though no
        // menu is shown.
        if (mediaMessageItem == null || (path = mediaMessageItem.getPath()) == null) {
            return true;
        }
        FragmentActivity activity = mediaViewFragment.getActivity();
        if (activity == null) {
            return true;
        }
        Context context = mediaViewFragment.getContext();
        if (context == null) {
            return true;
        }
        ThreadSummary threadSummary = mediaViewFragment.threadSummary;
        // getBooleanOrDefault treats a null isRestricted as true, so a summary that has no
        // restriction value also blocks the menu. A null summary passes this check but is stopped
        // by the null check just below.
        if (threadSummary != null && RuntimeHelpers.getBooleanOrDefault(threadSummary.isRestricted, true)) {
            return true;
        }
        // The lazy eligibility provider is obtained before the summary and capability checks, but
        // get() is only called after both pass.
        Provider4 lazyFromProvider = ThreadViewHelper.getLazyFromProvider(mediaViewFragment.lazyProvider);
        ThreadSummary threadSummary2 = mediaViewFragment.threadSummary;
        if (threadSummary2 == null) {
            return true;
        }
        Capabilities capabilities = threadSummary2.capabilities;
        // The menu is only offered when the thread has capability 256.
        if (capabilities == null || !capabilities.has(256)) {
            return true;
        }
        ViewEligibility viewEligibility = (ViewEligibility) lazyFromProvider.get();
        FbUserSession fbUserSession = mediaViewFragment.fbUserSession;
        if (fbUserSession == null) {
            Preconditions2.reportMissing("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }
        ThreadKey threadKey = mediaViewFragment.threadKey;
        if (threadKey == null) {
            Preconditions2.reportMissing("threadKey");
            throw ExceptionFactory.createAndThrow();
        }
        // Eligibility is judged for the current session and thread. A refusal ends the call
        // quietly with true, just like the earlier checks.
        if (!viewEligibility.isAllowed(fbUserSession, threadKey)) {
            return true;
        }
        // The suggested-action list is resolved against the fragment's context. It is handed to
        // MessageMenuAction together with the optional service and the fragment callback built
        // just below.
        SuggestedActionsResolver suggestedActionsResolver = (SuggestedActionsResolver) ServiceLocator5.getService(114869);
        SuggestedActionList suggestedActionListResolve = suggestedActionsResolver.resolve(context);
        final Object messenger = ServiceLocator6.getOptionalService(16409);
        final ServiceLocator7 serviceLocator7ObtainLazyFromFragment = MessengerSecrecyController.getProvider(132438);
        FragmentCallback fragmentCallback = new FragmentCallback(serviceLocator7ObtainLazyFromFragment, mediaViewFragment, 2);
        ThreadKey threadKey2 = mediaViewFragment.threadKey;
        if (threadKey2 == null) {
            Preconditions2.reportMissing("threadKey");
            throw ExceptionFactory.createAndThrow();
        }
        // A numeric message id is derived only for advanced-crypto or interop threads that have a
        // media id. On any other thread, for example a regular thread whose item has media id
        // "123", lValueOf stays null. messageId is only assigned inside this condition.
        if ((threadKey2.isAdvancedCrypto() || threadKey2.isInteropThread()) && (messageId = mediaMessageItem.getMediaId()) != null) {
            lValueOf = LongParser.parseLongOrNull(messageId);
        } else {
            lValueOf = null;
        }
        // MessageMenuAction gathers everything the menu needs: the optional numeric id, the
        // activity, the fragment, the callback, the suggested actions and the item path.
        final MessageMenuAction messageMenuAction = new MessageMenuAction(lValueOf, messenger, activity, mediaViewFragment, fragmentCallback, suggestedActionListResolve, path, 1);
        NuxTextHelper nuxTextHelper = ComponentFactory2.getPrimaryService();
        FbUserSession fbUserSession2 = mediaViewFragment.fbUserSession;
        if (fbUserSession2 == null) {
            Preconditions2.reportMissing("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }
        SupportFragmentManager parentFragmentManager = mediaViewFragment.getParentFragmentManager();
        ThreadKey threadKey3 = mediaViewFragment.threadKey;
        if (threadKey3 == null) {
            Preconditions2.reportMissing("threadKey");
            throw ExceptionFactory.createAndThrow();
        }
        ThreadViewState5 threadViewState5 = ThreadViewState5.PLACEMENT_MENU;
        AgentSurface agentSurface = AgentSurface.MESSAGE_MENU;
        CallbackProvider callbackProviderOf = CallbackProvider.of(messageMenuAction, 132);
        // The same messageMenuAction is supplied twice, once bound as a callback and once wrapped
        // in a CallbackProvider. The helper is shown for the message-menu surface at the menu
        // placement, with no extra argument in the null slot.
        nuxTextHelper.show(context, parentFragmentManager, agentSurface, fbUserSession2, threadKey3, threadViewState5, null, CallbackBinder.bind(messageMenuAction, 43), callbackProviderOf);
        return true;
    }

    @Override
    public final boolean onEditWithAiClicked() {
        final MediaViewFragment mediaViewFragment = this.fragment;
        MediaViewFragment.setAction(mediaViewFragment, LazyMode.ACTION_CLOSE);
        final MediaMessageItem mediaMessageItem = mediaViewFragment.selectedMediaItem;
        if (mediaMessageItem != null) {
            MediaViewerLogger mediaViewerLogger = mediaViewFragment.logger;
            if (mediaViewerLogger == null) {
                Preconditions2.reportMissing("mediaViewerLogger");
                throw ExceptionFactory.createAndThrow();
            }
            if (mediaViewFragment.fbUserSession == null) {
                CoroutineUtils.missingSession();
                throw ExceptionFactory.createAndThrow();
            }
            Long itemId = MediaItemIds.getItemId(mediaMessageItem);
            AnalyticsEvent2 analyticsEvent2CreateEvent = mediaViewerLogger.sampler.createEvent(StringResources.getString(2644));
            if (analyticsEvent2CreateEvent.isSampled() && MobileConfigUnsafeContext.isLoggingEnabled()) {
                logViewerEvent(analyticsEvent2CreateEvent, mediaViewerLogger, itemId);
            }
        }
        // selectedMediaItem is read a second time. A null here files an error report, if the
        // provider returns one, and ends the call with true instead of throwing.
        final MediaMessageItem mediaMessageItem2 = mediaViewFragment.selectedMediaItem;
        if (mediaMessageItem2 == null) {
            ErrorReporter2 errorReportCreateReport = RuntimeHelpers.eventLoggerProvider().createReport("SelectedMediaItem is null when trying to launch edit with AI", 817897396);
            if (errorReportCreateReport != null) {
                errorReportCreateReport.report();
            }
            return true;
        }
        FbUserSession fbUserSession = mediaViewFragment.fbUserSession;
        if (fbUserSession == null) {
            CoroutineUtils.missingSession();
            throw ExceptionFactory.createAndThrow();
        }
        // A theme-wrapped context and a thread key are required. A missing context reaches the
        // report at the end of the method, and a missing thread key reaches the missing-thread
        // report, and both throw.
        final Context context = mediaViewFragment.themeWrappedContext;
        if (context != null) {
            final SupportFragmentManager fragmentManagerOf = mediaViewFragment.getParentFragmentManager();
            final LifecycleOwner viewLifecycleOwner = mediaViewFragment.getViewLifecycleOwner();
            final ThreadKey threadKey = mediaViewFragment.threadKey;
            if (threadKey != null) {
                final CallbackProvider callbackProviderOf = CallbackProvider.of(mediaViewFragment, 133);
                final Message message = mediaMessageItem2.getMessage();
                Long messageBotId = AiBotMessageChecker.getMessageBotId(message);
                boolean z;
                String path;
                // The path depends on whether the message carries bot metadata. Bot messages set z
                // to true and use the resource's threadKeyString, falling back to the bot id as a
                // string; with neither, nothing is launched. Other items set z to false and need a
                // non-null item path. For example, a bot message with no threadKeyString and bot
                // id 7 gets path "7".
                if (message != null && message.botMetadata != null) {
                    z = true;
                    path = mediaMessageItem2.getMediaResource().threadKeyString;
                    if (path == null) {
                        if (messageBotId == null) {
                            return true;
                        }
                        path = ProviderFactory.longToString(messageBotId);
                    }
                } else {
                    z = false;
                    path = mediaMessageItem2.getPath();
                    if (path == null) {
                        return true;
                    }
                }
                // The prompt data takes the sender key as a string and the bot response id. The
                // response id stays null unless bot metadata is present.
                String userKey = CoroutineUtils.stringOf(mediaMessageItem2.getSenderKey());
                BotResponseMetadata botResponseMetadata;
                String responseId;
                if (message != null && (botResponseMetadata = message.botMetadata) != null) {
                    responseId = botResponseMetadata.responseId;
                } else {
                    responseId = null;
                }
                boolean fromBot = AiBotMessageChecker.isFromBot(message);
                Integer width = mediaMessageItem2.getWidth();
                Integer height = mediaMessageItem2.getHeight();
                // PromptType carries the item's width and height, the chosen path, the sender key,
                // the response id and whether the message is from a bot. Its first slot is left
                // null.
                final PromptType promptType = new PromptType(null, width, height, path, userKey, responseId, fromBot);
                boolean zIsAiOrMetaAi = threadKey.isAiOrMetaAi();
                ServiceLocator6.getOptionalService(82480);
                // booleanFlag comes from one of two config keys, chosen by whether the thread key
                // reports an AI thread. It is passed unchanged to whichever launch path runs
                // below.
                final boolean booleanFlag = CoroutineUtils.getBooleanFlag(MobileConfigProvider.getConfigContext(), zIsAiOrMetaAi ? 72340078332154552L : 72340078332678843L);
                final String mediaId = mediaMessageItem2.getMediaId();
                // On advanced-crypto threads whose message has no bot id, a config flag and a
                // present media id send the request through AiBotRouter. EditWithAiCallback then
                // receives the same arguments that ViewerLauncher.launch would get. Long.parseLong
                // throws NumberFormatException for a non-numeric media id. In every other case
                // control falls through to the direct launch.
                if (threadKey.isAdvancedCrypto() && messageBotId == null) {
                    ServiceLocator6.getOptionalService(82480);
                    if (CoroutineUtils.getBooleanFlag(MobileConfigProvider.getConfigInstance(), 36319304312699491L) && mediaId != null) {
                        AiBotRouter aiBotRouter = AiBotRouter.INSTANCE;
                        long j = Long.parseLong(mediaId);
                        aiBotRouter.route(fbUserSession, threadKey, path, new EditWithAiCallback(0, context, fragmentManagerOf, viewLifecycleOwner, fbUserSession, threadKey, promptType, callbackProviderOf, z, booleanFlag), j);
                        return true;
                    }
                }
                ViewerLauncher.launch(context, fragmentManagerOf, viewLifecycleOwner, fbUserSession, threadKey, promptType, callbackProviderOf, z, booleanFlag);
                return true;
            }
            DrawableFactory.reportMissingThread();
            throw ExceptionFactory.createAndThrow();
        }
        Preconditions2.reportMissing("themeWrappedContext");
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final boolean onMediaDetailsClicked() {
        final MediaViewFragment mediaViewFragment = this.fragment;
        Integer num = LazyMode.ACTION_NONE;
        MediaViewFragment.setAction(mediaViewFragment, num);
        MediaViewFragment.setViewMode(mediaViewFragment, num);
        MediaMessageItem mediaMessageItem = mediaViewFragment.selectedMediaItem;
        if (mediaMessageItem != null) {
            ViewerListener viewerListener = mediaViewFragment.viewerListener;
            if (viewerListener != null && viewerListener.isHandled(mediaMessageItem.getMediaResource())) {
                return true;
            }
        }
        Integer num2 = mediaViewFragment.mediaMode;
        if (num2 == null) {
            Preconditions2.reportMissing(StringTable13.getStringByIndex(109));
            throw ExceptionFactory.createAndThrow();
        }
        // The navigation source string depends only on whether mediaMode is the shared-gallery
        // mode. Every other mode uses the media-viewer source.
        String string = num2 == LazyMode.ACTION_SHARED_GALLERY ? "messenger_thread_shared_media_gallery" : "messenger_media_viewer";
        final NavigationTrigger navigationTriggerCreate = NavigationTrigger.create(ContactInfo.MESSENGER_BROADCAST_FLOW_MESSENGER_PHOTO_VIEW, string);
        final MediaMessageItem mediaMessageItem2 = mediaViewFragment.selectedMediaItem;
        // This is one of the few paths that return false: no selected item at this point means
        // nothing was forwarded.
        if (mediaMessageItem2 == null) {
            return false;
        }
        MediaForwardHandler mediaForwardHandler = mediaViewFragment.mediaViewerForwardHandler;
        if (mediaForwardHandler == null) {
            Preconditions2.reportMissing("mediaViewerForwardHandler");
            throw ExceptionFactory.createAndThrow();
        }
        FbUserSession fbUserSession = mediaViewFragment.fbUserSession;
        if (fbUserSession == null) {
            CoroutineUtils.missingSession();
            throw ExceptionFactory.createAndThrow();
        }
        // The item's own thread key takes priority, and the forward handler's thread is used when
        // the resource has none. The branch choice and the later checks both use this resolved
        // key.
        ThreadKey threadKey = mediaMessageItem2.getMediaResource().threadKey;
        if (threadKey == null) {
            threadKey = mediaForwardHandler.threadKey;
        }
        BaseSessionHolder baseSessionHolder;
        ThreadKey threadKey3;
        Context context;
        String mediaId;
        ViewerTarget viewerTarget;
        Function0 function0;
        // Because of && short-circuiting, the eligibility provider is only queried for threads
        // that are not advanced-crypto. If the thread is not advanced-crypto, not save-eligible
        // and not an AI bot, the original message is forwarded as is; otherwise a fresh message is
        // built from a copy of the resource.
        if (!threadKey.isAdvancedCrypto() && !((SaveEligibility) mediaForwardHandler.eligibilityProvider.get()).isEligible(threadKey) && !threadKey.isAiBot()) {
            Message message = mediaMessageItem2.getMessage();
            baseSessionHolder = (BaseSessionHolder) ServiceLocator4.getService(fbUserSession, 82453);
            threadKey3 = mediaMessageItem2.getMediaResource().threadKey;
            if (threadKey3 == null) {
                threadKey3 = mediaForwardHandler.threadKey;
            }
            // If the session holder cannot handle the item, the message is forwarded at once with
            // the holder's flagged state. Otherwise a ForwardCallback carrying the same inputs is
            // prepared, and showPrompt at the end receives it.
            if (!baseSessionHolder.canHandle(threadKey3, mediaMessageItem2)) {
                MediaForwardHandler.forward(mediaForwardHandler, message, mediaMessageItem2, navigationTriggerCreate, baseSessionHolder.isFlagged(threadKey3, mediaMessageItem2));
                return true;
            }
            context = mediaForwardHandler.context;
            mediaId = mediaMessageItem2.getMediaId();
            viewerTarget = ViewerTarget.PHOTO_VIEWER;
            function0 = new ForwardCallback(8, fbUserSession, message, mediaForwardHandler, mediaMessageItem2, navigationTriggerCreate);
        } else {
            // The resource is copied into a builder, and a new attachment id is generated whenever
            // the original message is missing or has no extraId. That way the forwarded copy does
            // not reuse an id the original message lacks.
            final MediaResourceBuilder mediaResourceBuilder = new MediaResourceBuilder();
            mediaResourceBuilder.copyFrom(mediaMessageItem2.getMediaResource());
            Message message = mediaMessageItem2.getMessage();
            if (message == null || message.extraId == null) {
                mediaResourceBuilder.id = AttachmentIdFactory.create(mediaForwardHandler.idGenerator);
            }
            MediaResource mediaResourceBuildResource = RectFactory.build(mediaResourceBuilder);
            MessageFactory2 messageFactory = (MessageFactory2) ServiceLocator7.get(mediaForwardHandler.messageFactoryProvider);
            ThreadKey forwardThreadKey = mediaForwardHandler.threadKey;
            // The new message goes to the forward handler's thread, not to the item's thread, with
            // empty text and the resource's sender id.
            final Message messageCreateMessage = messageFactory.createMessage(fbUserSession, forwardThreadKey, mediaResourceBuildResource, "", mediaResourceBuildResource.senderId);
            // When the forwarding config flag is on, the message is marked with aiBotFlag and a
            // new aiMetadataId. The same flag later skips the current-user check below.
            boolean z = MobileConfigProvider.getDefaultConfig().getBoolean(ForwardingConfig.FLAG_SPECIFIER);
            MessageBuilder3 builder = RectFactory.toBuilder(messageCreateMessage);
            builder.setType(ThreadMessageType.REGULAR);
            builder.sourceId = null;
            if (z) {
                builder.aiBotFlag = true;
                builder.aiMetadataId = CollectionFactory.newId();
            }
            // The text is set to the alt text, or to the media id when there is no alt text. When
            // both are null the text stays as createMessage left it.
            String altText = mediaMessageItem2.getAltText();
            if (altText != null || (altText = mediaMessageItem2.getMediaId()) != null) {
                builder.setText(altText);
            }
            // The sort key and, when present, the sender are copied from the original message so
            // the copy keeps its original position and author.
            if (message != null) {
                builder.sortKey = message.sortKey;
                ParticipantInfo participantInfo = message.sender;
                if (participantInfo != null) {
                    builder.sender = participantInfo;
                }
                // AI metadata is carried over only when the new message has none. It comes from
                // the original's aiMetadata or is derived from its bot metadata. The three lists
                // must be non-null, and the last two fields are replaced with EmptyValues.
                if (messageCreateMessage.aiMetadata == null) {
                    AIGeneratedMetadata aIGeneratedMetadata = message.aiMetadata;
                    if (aIGeneratedMetadata != null || (aIGeneratedMetadata = AlphaMathHelper.deriveMetadata(message.botMetadata)) != null) {
                        EmptyValues emptyValues = EmptyValues.INSTANCE;
                        List tags = aIGeneratedMetadata.tags;
                        List labels = aIGeneratedMetadata.labels;
                        List overrides = aIGeneratedMetadata.overrides;
                        String modelName = aIGeneratedMetadata.modelName;
                        String modelVersion = aIGeneratedMetadata.modelVersion;
                        String generatorId = aIGeneratedMetadata.generatorId;
                        RuntimeHelpers.checkNotNull3(tags, labels, overrides);
                        builder.aiMetadata = new AIGeneratedMetadata(modelName, modelVersion, generatorId, tags, labels, overrides, emptyValues, emptyValues);
                    }
                }
            }
            // The built message is kept in a mutable holder because it may be rebuilt just below.
            // The deferred lambda built at the end also reads the holder, so it uses whichever
            // message is stored when it runs.
            ObjectHolder messageHolder = DrawableFactory.createRef();
            Message message2 = RectFactory.buildMessage(builder);
            messageHolder.value = message2;
            // With the config flag off, a message whose sender id equals the current user's id is
            // rebuilt with aiBotFlag set. A null current user key throws "Required value was
            // null." instead of skipping the check.
            if (!z) {
                ParticipantInfo participantInfo2 = message2.sender;
                if (participantInfo2 != null) {
                    ServiceLocator7.ensureOpen(mediaForwardHandler.currentUserProvider);
                    UserKey currentUserKey = ThreadConstants.getCurrentUserKey();
                    if (currentUserKey == null) {
                        throw CollectionFactory.createNullError("Required value was null.");
                    }
                    if (Preconditions2.areEqual(currentUserKey.id, participantInfo2.userKey.id)) {
                        MessageBuilder3 builder2 = RectFactory.toBuilder((Message) messageHolder.value);
                        builder2.aiBotFlag = true;
                        messageHolder.value = RectFactory.buildMessage(builder2);
                    }
                }
            }
            // This is the same holder gate as in the other branch. If the holder cannot handle the
            // item, the built message is sent directly; otherwise sending is deferred to a lambda
            // that reads the holder.
            baseSessionHolder = (BaseSessionHolder) ServiceLocator4.getService(fbUserSession, 82453);
            threadKey3 = mediaMessageItem2.getMediaResource().threadKey;
            if (threadKey3 == null) {
                threadKey3 = forwardThreadKey;
            }
            if (!baseSessionHolder.canHandle(threadKey3, mediaMessageItem2)) {
                boolean zIsFlagged = baseSessionHolder.isFlagged(threadKey3, mediaMessageItem2);
                Message element = (Message) messageHolder.value;
                ((MessageSender) ServiceLocator7.get(mediaForwardHandler.sendProvider)).send(mediaForwardHandler.context, element, navigationTriggerCreate, zIsFlagged);
                return true;
            }
            context = mediaForwardHandler.context;
            mediaId = mediaMessageItem2.getMediaId();
            viewerTarget = ViewerTarget.PHOTO_VIEWER;
            function0 = LambdaFactory.create(messageHolder, navigationTriggerCreate, mediaForwardHandler, 23);
        }
        // Both branches end here only when the holder can handle the item. showPrompt receives the
        // branch's context, media id, photo-viewer target, resolved thread and deferred action.
        baseSessionHolder.showPrompt(context, viewerTarget, threadKey3, mediaId, function0);
        return true;
    }

    @Override
    public final boolean onCaptionEditClicked() {
        MediaViewFragment mediaViewFragment = this.fragment;
        MediaViewFragment.setAction(mediaViewFragment, LazyMode.ACTION_CAPTION_EDIT);
        MediaMessageItem mediaMessageItem = mediaViewFragment.selectedMediaItem;
        if (mediaMessageItem == null) {
            return false;
        }
        Bundle bundleNewBundle = CollectionFactory.newBundle();
        bundleNewBundle.putParcelable("media_item", mediaMessageItem);
        CaptionEditFragment captionEditFragment = new CaptionEditFragment();
        captionEditFragment.setArguments(bundleNewBundle);
        mediaViewFragment.captionEditFragment = captionEditFragment;
        captionEditFragment.listener = new CaptionEditListener(mediaViewFragment);
        SupportFragmentTransaction fragmentTransactionBeginTransaction = RuntimeHelpers.beginTransaction(mediaViewFragment);
        fragmentTransactionBeginTransaction.replace(captionEditFragment, StringTable13.getStringByIndex(904), R.id.id_0x7f0b0b37);
        fragmentTransactionBeginTransaction.commit();
        return true;
    }

    @Override
    public final boolean onEllipsisClicked() {
        MediaViewFragment mediaViewFragment = this.fragment;
        MediaMessageItem mediaMessageItem = mediaViewFragment.selectedMediaItem;
        if (mediaMessageItem != null) {
            MediaViewerLogger mediaViewerLogger = mediaViewFragment.logger;
            if (mediaViewerLogger == null) {
                Preconditions2.reportMissing("mediaViewerLogger");
                throw ExceptionFactory.createAndThrow();
            }
            Long itemId = MediaItemIds.getItemId(mediaMessageItem);
            AnalyticsEvent2 analyticsEvent2CreateEvent = mediaViewerLogger.sampler.createEvent(StringResources.getString(2651));
            if (analyticsEvent2CreateEvent.isSampled()) {
                logViewerEvent(analyticsEvent2CreateEvent, mediaViewerLogger, itemId);
            }
        }
        ViewerListener viewerListener = mediaViewFragment.viewerListener;
        if (viewerListener == null) {
            return true;
        }
        viewerListener.logAction("ellipsis");
        return true;
    }

    @Override
    public final boolean onOpenThreadClicked() {
        MediaViewFragment mediaViewFragment = this.fragment;
        MediaViewFragment.setAction(mediaViewFragment, LazyMode.ACTION_OPEN_THREAD);
        Context context = mediaViewFragment.getContext();
        if (context == null) {
            return true;
        }
        MediaMessageItem mediaMessageItem = mediaViewFragment.selectedMediaItem;
        MediaResource mediaResource;
        ThreadKey threadKey = (mediaMessageItem != null && (mediaResource = mediaMessageItem.getMediaResource()) != null) ? mediaResource.threadKey : null;
        ThreadSummary threadSummary = mediaViewFragment.threadSummary;
        Number number = threadSummary == null ? null : threadSummary.ownerId;
        // Falls back to the viewer's own thread unless the item belongs to another Meta AI thread.
        final boolean z = (threadKey != null && threadKey.isMetaAiNonCanonicalFamily() && (number == null || threadKey.getCanonicalId() != number.longValue())) ? false : true;
        if (z) {
            threadKey = mediaViewFragment.threadKey;
            if (threadKey == null) {
                DrawableFactory.reportMissingThread();
                throw ExceptionFactory.createAndThrow();
            }
        }
        FbUserSession fbUserSession = mediaViewFragment.fbUserSession;
        if (fbUserSession == null) {
            CoroutineUtils.missingSession();
            throw ExceptionFactory.createAndThrow();
        }
        Intent threadIntent = MsysThreadViewActivity.createIntent(context, fbUserSession, threadKey, HeterogeneousMap.create());
        if (z) {
            // The extra intent flags are applied only when reopening the viewer's own thread.
            // After the launch the viewer is finished, so this path always leaves the media
            // viewer.
            threadIntent.addFlags(603979776);
        }
        IntentLauncher.launch(context, threadIntent);
        MediaViewFragment.finishViewer(mediaViewFragment);
        return true;
    }

    @Override
    public final boolean onCloseClicked() {
        MediaViewFragment mediaViewFragment = this.fragment;
        MediaViewFragment.setAction(mediaViewFragment, LazyMode.ACTION_CLOSE);
        MediaViewFragment.closeViewer(mediaViewFragment);
        return true;
    }

    @Override
    public final boolean onDeferredAction(Function0 function0, int i) {
        return false;
    }

    @Override
    public final boolean onActionRequested(int i) {
        return false;
    }

    @Override
    public final boolean onSaveClicked() {
        MediaViewFragment mediaViewFragment = this.fragment;
        Integer num = LazyMode.ACTION_SHARED_GALLERY;
        MediaViewFragment.setAction(mediaViewFragment, num);
        MediaViewFragment.setViewMode(mediaViewFragment, num);
        final SharedAlbumMediaViewerArgs sharedAlbumMediaViewerArgs = mediaViewFragment.sharedAlbumArgs;
        if (sharedAlbumMediaViewerArgs != null) {
            Integer num2 = mediaViewFragment.mediaMode;
            if (num2 == null) {
                Preconditions2.reportMissing(StringTable13.getStringByIndex(109));
                throw ExceptionFactory.createAndThrow();
            }
            if (num2 == LazyMode.ACTION_CLOSE) {
                MediaViewPagerController mediaViewPagerController = mediaViewFragment.mediaViewPagerController;
                if (mediaViewPagerController == null) {
                    Preconditions2.reportMissing("mediaViewPagerController");
                    throw ExceptionFactory.createAndThrow();
                }
                // The pager's current position indexes the album's media id list, and the id at
                // that index is parsed as a long. Example: position 2 selects the third id. A
                // non-numeric id throws NumberFormatException before anything is logged.
                int currentPosition = ((ViewPager) mediaViewPagerController.viewPager).getCurrentItem();
                long j = Long.parseLong(CoroutineUtils.getStringAt(sharedAlbumMediaViewerArgs.mediaIds, currentPosition));
                ServiceLocator7.ensureOpen(mediaViewFragment.lazyLoader);
                FbUserSession fbUserSession = mediaViewFragment.fbUserSession;
                if (fbUserSession == null) {
                    CoroutineUtils.missingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey threadKey2 = mediaViewFragment.threadKey;
                if (threadKey2 == null) {
                    DrawableFactory.reportMissingThread();
                    throw ExceptionFactory.createAndThrow();
                }
                long j2 = sharedAlbumMediaViewerArgs.albumId;
                ActionLogger.logActionWithValue(ActionType.MEDIA_VIEWER, fbUserSession, threadKey2, "button_save", "click", ArgChecker.boxLong(j), j2);
            }
        }
        // The save handler is required. A missing selected item, by contrast, only logs a warning
        // and returns true.
        MediaSaveHandler mediaSaveHandler = mediaViewFragment.mediaViewerSaveHandler;
        if (mediaSaveHandler == null) {
            Preconditions2.reportMissing("mediaViewerSaveHandler");
            throw ExceptionFactory.createAndThrow();
        }
        MediaMessageItem mediaMessageItem = mediaViewFragment.selectedMediaItem;
        if (mediaMessageItem == null) {
            ServiceLocator7.getLogger(mediaSaveHandler.loggerProvider).warn("MediaViewFragment", "SelectedMediaItem is null when try to handle save clicked");
            return true;
        }
        String encryptionType;
        // The encryption label for the save-flow logger is "e2ee" for encrypted-like threads and
        // "open" for all others.
        if (mediaSaveHandler.threadKey.isEncryptedLike()) {
            encryptionType = "e2ee";
        } else {
            encryptionType = "open";
        }
        // sourceType must be non-null. Values 1, 2 and 7 take a label from the string table, and
        // every other value uses "fullscreen_view".
        Number number = mediaSaveHandler.sourceType;
        Preconditions2.checkNotNull(number, 0);
        int iIntValue = number.intValue();
        String string = (iIntValue == 1 || iIntValue == 2 || iIntValue == 7) ? StringTable4.getString(582) : "fullscreen_view";
        MediaType3 mediaType32 = mediaMessageItem.getMediaResource().type;
        MediaType3 mediaType3 = MediaType3.VIDEO;
        SaveFlowLogger saveFlowLogger = MediaSaveHandler.createSaveLogger(mediaSaveHandler);
        FbUserSession fbUserSession2 = mediaSaveHandler.session;
        SettableFuture future;
        SaveResultCallback saveResultCallback;
        // Only VIDEO takes the video path; every other resource type is saved as a photo.
        // startSaveFlow returns an int flow id that is passed on to the later save callbacks.
        if (mediaType32 == mediaType3) {
            final int iStartSaveFlow = saveFlowLogger.startSaveFlow(fbUserSession2, "video", string, encryptionType);
            ThreadKey threadKey3 = mediaSaveHandler.threadKey;
            // Advanced-crypto and interop threads save through MediaSaveService using the
            // resource's uri and local path, and return early. In that case no future callback is
            // attached at the end of the method.
            if (threadKey3.isAdvancedCrypto() || threadKey3.isInteropThread()) {
                String strBuildSaveId = MediaSaveHandler.buildSaveId(mediaSaveHandler, mediaMessageItem);
                MediaSaveService mediaSaveService = (MediaSaveService) ServiceLocator7.get(mediaSaveHandler.mwkProvider);
                FbUserSession fbUserSession3 = mediaSaveHandler.session;
                Context context = mediaSaveHandler.context;
                MediaResource mediaResource = mediaMessageItem.getMediaResource();
                Uri uri = mediaResource.uri;
                String localPath = mediaResource.filePath;
                MediaSaveService.saveVideo(context, uri, mediaSaveHandler.callerContext, fbUserSession3, mediaSaveService, iStartSaveFlow, localPath, new SaveCallback(strBuildSaveId, mediaSaveHandler, 6));
                return true;
            }
            final String strBuildSaveId = MediaSaveHandler.buildSaveId(mediaSaveHandler, mediaMessageItem);
            // Both inner paths assign future. The break after the permission request skips the
            // direct mediaSaver.saveVideo call, and control then continues to the
            // SaveVideoCallback below.
            saveVideo:
            {
                VideoAttachmentData videoAttachmentData;
                // A non-video item with an empty uri starts a permission request. The future is
                // created here and handed to the PermissionSaveTask together with the saver, uri
                // and context, so the future is only resolved through that task.
                if (!(mediaMessageItem instanceof VideoMessageItem)) {
                    if (UrlUtils.isEmptyUri(mediaMessageItem.getMediaResource().uri)) {
                        Object saver = ServiceLocator7.get(mediaSaveHandler.saverProvider);
                        FbUserSession fbUserSession3 = mediaSaveHandler.session;
                        Uri uri = mediaMessageItem.getMediaResource().uri;
                        CallerContext callerContext = CallerContext.fromName("MediaViewFragment", "video_save_video_view");
                        Context context = mediaSaveHandler.context;
                        CameraController cameraController = mediaSaveHandler.cameraController;
                        Preconditions2.checkNotNull(fbUserSession3, 0);
                        MessagingHelpers2.validateNotNullWithIndex(1, uri, context, cameraController);
                        future = CoroutineUtils.createFuture();
                        String[] strArr = SaveConstants.PERMISSIONS;
                        cameraController.requestPermission(MediaSaver.PRIORITY_DEFAULT, new PermissionSaveTask(0, context, uri, fbUserSession3, callerContext, saver, future), strArr);
                        break saveVideo;
                    }
                    // Other non-video items get a VideoAttachmentData built around one data source
                    // from the resource uri and its local file path. A VideoMessageItem already
                    // carries its own attachment data.
                    RectF rectF = VideoDataSource.DEFAULT_RECT;
                    VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
                    videoDataSourceBuilder.uri = mediaMessageItem.getMediaResource().uri;
                    VideoDataSource videoDataSource = new VideoDataSource(videoDataSourceBuilder);
                    ImmutableList.of();
                    VideoAttachmentKind videoAttachmentKind = VideoAttachmentKind.MESSAGE_ATTACHMENT;
                    List dataSources = Collections.singletonList(videoDataSource);
                    String localPath = mediaMessageItem.getMediaResource().filePath;
                    String attachmentPath = localPath != null ? localPath : null;
                    videoAttachmentData = new VideoAttachmentData(null, null, null, videoAttachmentKind, null, null, null, attachmentPath, null, null, null, null,
                            null, dataSources, 0, 0, 0, -1, 0, 0, 0, 0, 0, 0, 0, false, false, false);
                } else {
                    videoAttachmentData = ((VideoMessageItem) mediaMessageItem).videoAttachmentData;
                }
                MediaSaver mediaSaver = (MediaSaver) ServiceLocator7.get(mediaSaveHandler.saverProvider);
                FbUserSession fbUserSession3 = mediaSaveHandler.session;
                CallerContext callerContext = CallerContext.fromName("MediaViewFragment", "video_save_video_view");
                // The direct video save passes true as its last argument. The share path below
                // passes false to the same saveVideo method.
                future = mediaSaver.saveVideo(mediaSaveHandler.context, fbUserSession3, callerContext, videoAttachmentData, mediaSaveHandler.cameraController, true);
            }
            saveResultCallback = new SaveVideoCallback(mediaSaveHandler, strBuildSaveId, iStartSaveFlow);
        } else {
            final int iStartSaveFlow2 = saveFlowLogger.startSaveFlow(fbUserSession2, "photo", string, encryptionType);
            // Encrypted-like threads save photos through MediaSaveService with a request built
            // from the sender key, caption, path and flagged state, and return early without a
            // future.
            if (mediaSaveHandler.threadKey.isEncryptedLike()) {
                String strStringOf = CoroutineUtils.stringOf(mediaMessageItem.getSenderKey());
                String caption = mediaMessageItem.getMediaResource().caption;
                String path = mediaMessageItem.getPath();
                boolean zIsFlagged = mediaMessageItem.isFlagged();
                PhotoSaveRequest photoSaveRequest = new PhotoSaveRequest(strStringOf, caption, path, zIsFlagged);
                MediaSaveService mediaSaveService = (MediaSaveService) ServiceLocator7.get(mediaSaveHandler.mwkProvider);
                FbUserSession fbUserSession4 = mediaSaveHandler.session;
                MediaSaveService.savePhoto(mediaSaveHandler.context, mediaSaveHandler.callerContext, fbUserSession4, photoSaveRequest, mediaSaveService, iStartSaveFlow2, SaveCallbackFactory.create(62));
                return true;
            }
            String localPath = mediaMessageItem.getMediaResource().filePath;
            final MediaSaver mediaSaver2 = (MediaSaver) ServiceLocator7.get(mediaSaveHandler.saverProvider);
            // A missing local file path saves from the resource uri. Otherwise a request built
            // from the item is saved, after the saver provider is opened.
            if (localPath == null) {
                FbUserSession fbUserSession4 = mediaSaveHandler.session;
                CallerContext callerContext = CallerContext.fromName("MediaViewFragment", "photo_save_photo_view");
                Context context = mediaSaveHandler.context;
                CameraController cameraController = mediaSaveHandler.cameraController;
                future = mediaSaver2.savePhotoFromUri(context, mediaMessageItem.getMediaResource().uri, fbUserSession4, callerContext, cameraController);
            } else {
                FbUserSession fbUserSession4 = mediaSaveHandler.session;
                CallerContext callerContext = CallerContext.fromName("MediaViewFragment", "photo_save_photo_view");
                Context context = mediaSaveHandler.context;
                ServiceLocator7.ensureOpen(mediaSaveHandler.saverProvider);
                future = mediaSaver2.savePhotoWithId(context, fbUserSession4, null, callerContext, MediaSaver.buildRequest(mediaMessageItem), mediaSaveHandler.cameraController);
            }
            saveResultCallback = new PhotoSaveCallback(mediaSaveHandler, iStartSaveFlow2, 0);
        }
        // Only the non-encrypted video and photo paths reach this point. Each registers its result
        // callback on the future it produced.
        FutureCallbacks.addCallback(saveResultCallback, future);
        return true;
    }

    @Override
    public final boolean onShareClicked() {
        MediaViewFragment mediaViewFragment = this.fragment;
        Integer num = LazyMode.ACTION_SHARE;
        MediaViewFragment.setAction(mediaViewFragment, num);
        MediaViewFragment.setViewMode(mediaViewFragment, num);
        ViewerListener viewerListener = mediaViewFragment.viewerListener;
        if (viewerListener != null) {
            viewerListener.logAction("share");
        }
        MediaShareHandler mediaShareHandler = mediaViewFragment.mediaViewerShareHandler;
        if (mediaShareHandler == null) {
            Preconditions2.reportMissing("mediaViewerShareHandler");
            throw ExceptionFactory.createAndThrow();
        }
        final MediaMessageItem mediaMessageItem2 = mediaViewFragment.selectedMediaItem;
        if (mediaMessageItem2 == null) {
            ServiceLocator7.getLogger(mediaShareHandler.loggerProvider).warn("MediaViewFragment", "SelectedMediaItem is null when try to handle share clicked");
            return true;
        }
        final MediaType3 mediaType3 = mediaMessageItem2.getMediaResource().type;
        // For video, a source id is taken for "video". Advanced-crypto threads share through
        // MediaSaveService with two callbacks, one built from the source id and one from the item
        // and source id, and return early.
        if (mediaType3 == MediaType3.VIDEO) {
            final Integer sourceId = MediaShareHandler.getSourceId(mediaShareHandler, "video");
            if (mediaShareHandler.threadKey.isAdvancedCrypto()) {
                MediaSaveService mediaSaveService = (MediaSaveService) ServiceLocator7.get(mediaShareHandler.shareProvider);
                FbUserSession fbUserSession = mediaShareHandler.session;
                Context context2 = mediaShareHandler.context;
                MediaResource mediaResource = mediaMessageItem2.getMediaResource();
                Uri uri = mediaResource.uri;
                String localPath = mediaResource.filePath;
                MediaSaveService.shareVideo(context2, uri, mediaShareHandler.callerContext, fbUserSession, mediaSaveService, null, localPath, FunctionFactory.create(sourceId, mediaShareHandler, 60),
                        ShareCallbackFactory.create(mediaMessageItem2, sourceId, mediaShareHandler, 33), true);
                return true;
            }
            // Other video shares build the same single-source VideoAttachmentData as the save
            // path. useNewFlow chooses between a permission task that resolves a new future and a
            // direct saveVideo call with its last argument set to false.
            RectF rectF = VideoDataSource.DEFAULT_RECT;
            VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
            videoDataSourceBuilder.uri = mediaMessageItem2.getMediaResource().uri;
            VideoDataSource videoDataSource = new VideoDataSource(videoDataSourceBuilder);
            ImmutableList.of();
            VideoAttachmentKind videoAttachmentKind = VideoAttachmentKind.MESSAGE_ATTACHMENT;
            List dataSources = Collections.singletonList(videoDataSource);
            String localPath = mediaMessageItem2.getMediaResource().filePath;
            String attachmentPath = localPath != null ? localPath : null;
            VideoAttachmentData videoAttachmentData = new VideoAttachmentData(null, null, null, videoAttachmentKind, null, null, null, attachmentPath, null, null,
                    null, null, null, dataSources, 0, 0, 0, -1, 0, 0, 0, 0, 0, 0, 0, false, false, false);
            boolean useNewFlow = RuntimeHelpers.getBoolean(mediaShareHandler.useNewFlow);
            Object saver = ServiceLocator7.get(mediaShareHandler.saverRef);
            SettableFuture future;
            if (useNewFlow) {
                FbUserSession fbUserSession = mediaShareHandler.session;
                CallerContext callerContext = CallerContext.fromName("MediaViewFragment", "video_save_video_view");
                Context context = mediaShareHandler.context;
                CameraController cameraController = mediaShareHandler.cameraController;
                MessagingHelpers2.validateNotNullWithIndex(0, fbUserSession, context, cameraController);
                future = CoroutineUtils.createFuture();
                String[] strArr = SaveConstants.PERMISSIONS;
                cameraController.requestPermission(MediaSaver.PRIORITY_DEFAULT, new PermissionSaveTask(1, context, videoAttachmentData, fbUserSession, callerContext, saver, future), strArr);
            } else {
                MediaSaver mediaSaver = (MediaSaver) saver;
                FbUserSession fbUserSession = mediaShareHandler.session;
                CallerContext callerContext = CallerContext.fromName("MediaViewFragment", "video_save_video_view");
                future = mediaSaver.saveVideo(mediaShareHandler.context, fbUserSession, callerContext, videoAttachmentData, mediaShareHandler.cameraController, false);
            }
            ShareVideoCallback shareVideoCallback = new ShareVideoCallback(10, mediaMessageItem2, sourceId, mediaShareHandler);
            // The share callback runs on the share handler's executor, whichever of the two
            // futures was produced.
            FutureCallbacks.addCallbackOn(mediaShareHandler.executor, shareVideoCallback, future);
            return true;
        }
        // For photos, a session holder that can handle the item shows a prompt, and the share
        // happens through the deferred function. Otherwise the photo is shared directly.
        if (mediaType3 == MediaType3.PHOTO) {
            BaseSessionHolder baseSessionHolder = (BaseSessionHolder) ServiceLocator4.getService(mediaShareHandler.session, 82453);
            final ThreadKey threadKey = mediaShareHandler.threadKey;
            if (baseSessionHolder.canHandle(threadKey, mediaMessageItem2)) {
                Context context3 = mediaShareHandler.context;
                String mediaId = mediaMessageItem2.getMediaId();
                baseSessionHolder.showPrompt(context3, ViewerTarget.PHOTO_VIEWER, threadKey, mediaId, FunctionFactory.create(mediaMessageItem2, mediaShareHandler, 58));
                return true;
            }
            MediaShareHandler.sharePhoto(mediaShareHandler, mediaMessageItem2);
            return true;
        }
        // Types other than video and photo only log a warning with the type's serial value, and
        // the method still returns true.
        Logger4.warn("MediaViewFragment", "handleShareClicked with unexpected MediaResource.Type %s", mediaType3.DBSerialValue);
        return true;
    }

    @Override
    public final boolean onViewOnceNuxRequested() {
        MediaViewFragment mediaViewFragment = this.fragment;
        if (!mediaViewFragment.isAdded()) {
            return true;
        }
        ServiceLocator5.getService(82101);
        if (mediaViewFragment.fbUserSession == null) {
            CoroutineUtils.missingSession();
            throw ExceptionFactory.createAndThrow();
        }
        SupportFragmentManager fragmentManagerOf = mediaViewFragment.getParentFragmentManager();
        new ViewOncePermanentNuxFragment(0).present(fragmentManagerOf, "ViewOncePermanentNuxFragment");
        return true;
    }

    @Override
    public final void onItemClicked(final int i) {
        MediaViewFragment mediaViewFragment = this.fragment;
        if (i == R.id.id_0x7f0b00b6) {
            MediaViewFragment.openOptions(mediaViewFragment);
            return;
        }
        if (i == R.id.id_0x7f0b0679) {
            MediaViewFragment.openShare(mediaViewFragment);
            return;
        }
        MediaViewerLogger mediaViewerLogger;
        Long itemId;
        AnalyticsLogger sampler;
        int eventNameIndex;
        if (i == R.id.id_0x7f0b0685) {
            MediaMessageItem mediaMessageItem = mediaViewFragment.selectedMediaItem;
            if (mediaMessageItem == null) {
                return;
            }
            mediaViewerLogger = mediaViewFragment.logger;
            if (mediaViewerLogger == null) {
                Preconditions2.reportMissing("mediaViewerLogger");
                throw ExceptionFactory.createAndThrow();
            }
            if (mediaViewFragment.fbUserSession == null) {
                CoroutineUtils.missingSession();
                throw ExceptionFactory.createAndThrow();
            }
            itemId = MediaItemIds.getItemId(mediaMessageItem);
            sampler = mediaViewerLogger.sampler;
            eventNameIndex = 2643;
        } else if (i == R.id.id_0x7f0b07fa) {
            MediaMessageItem mediaMessageItem2 = mediaViewFragment.selectedMediaItem;
            if (mediaMessageItem2 == null) {
                return;
            }
            mediaViewerLogger = mediaViewFragment.logger;
            if (mediaViewerLogger == null) {
                Preconditions2.reportMissing("mediaViewerLogger");
                throw ExceptionFactory.createAndThrow();
            }
            if (mediaViewFragment.fbUserSession == null) {
                CoroutineUtils.missingSession();
                throw ExceptionFactory.createAndThrow();
            }
            itemId = MediaItemIds.getItemId(mediaMessageItem2);
            sampler = mediaViewerLogger.sampler;
            eventNameIndex = 2646;
        } else {
            if (i == R.id.id_0x7f0b1095) {
                MediaViewFragment.openCaption(mediaViewFragment);
                return;
            }
            if (i != R.id.id_0x7f0b1161) {
                return;
            }
            MediaMessageItem mediaMessageItem3 = mediaViewFragment.selectedMediaItem;
            if (mediaMessageItem3 == null) {
                return;
            }
            mediaViewerLogger = mediaViewFragment.logger;
            if (mediaViewerLogger == null) {
                Preconditions2.reportMissing("mediaViewerLogger");
                throw ExceptionFactory.createAndThrow();
            }
            if (mediaViewFragment.fbUserSession == null) {
                CoroutineUtils.missingSession();
                throw ExceptionFactory.createAndThrow();
            }
            itemId = MediaItemIds.getItemId(mediaMessageItem3);
            sampler = mediaViewerLogger.sampler;
            eventNameIndex = 2656;
        }
        // The three logging branches share this tail and differ only in the event-name index.
        // Details are added through MediaViewerEvents.addDetails, not logViewerEvent, and the
        // event is sent only when it is sampled and enabled by config.
        AnalyticsEvent2 analyticsEvent2CreateEvent = sampler.createEvent(StringResources.getString(eventNameIndex));
        if (analyticsEvent2CreateEvent.isSampled() && MobileConfigUnsafeContext.isLoggingEnabled()) {
            MediaViewerEvents.addDetails(analyticsEvent2CreateEvent, mediaViewerLogger, itemId);
            analyticsEvent2CreateEvent.send();
        }
    }

    @Override
    public final void onItemLongPressed() {
        MediaViewFragment mediaViewFragment = this.fragment;
        final MediaMessageItem mediaMessageItem = mediaViewFragment.selectedMediaItem;
        if (mediaMessageItem == null) {
            return;
        }
        final MediaViewerLogger mediaViewerLogger = mediaViewFragment.logger;
        if (mediaViewerLogger == null) {
            Preconditions2.reportMissing("mediaViewerLogger");
            throw ExceptionFactory.createAndThrow();
        }
        if (mediaViewFragment.fbUserSession == null) {
            CoroutineUtils.missingSession();
            throw ExceptionFactory.createAndThrow();
        }
        final Long itemId = MediaItemIds.getItemId(mediaMessageItem);
        AnalyticsEvent2 analyticsEvent2CreateEvent = mediaViewerLogger.sampler.createEvent(StringResources.getString(2648));
        if (analyticsEvent2CreateEvent.isSampled() && MobileConfigUnsafeContext.isLoggingEnabled()) {
            logViewerEvent(analyticsEvent2CreateEvent, mediaViewerLogger, itemId);
        }
    }

    @Override
    public final void onItemSelected(int i) {
        final MediaViewFragment mediaViewFragment = this.fragment;
        final MediaMessageItem mediaMessageItem = mediaViewFragment.selectedMediaItem;
        if (mediaMessageItem == null) {
            return;
        }
        // The item key joins media id and path with a colon. For example, media id "42" and path
        // "/a.jpg" give "42:/a.jpg".
        String strConcatThreeStrings = Strings2.concatThreeStrings(mediaMessageItem.getMediaId(), ":", mediaMessageItem.getPath());
        // A new item resets the set of actions already handled for it.
        if (!strConcatThreeStrings.equals(mediaViewFragment.lastKey)) {
            mediaViewFragment.lastKey = strConcatThreeStrings;
            mediaViewFragment.shownActions.clear();
        }
        // An id that add reports as already present does nothing. Because the set is cleared when
        // the key changes, each id can trigger again once a different item is selected. Ids other
        // than the three handled here are still added to the set.
        if (mediaViewFragment.shownActions.add(i)) {
            if (i == R.id.id_0x7f0b00b6) {
                MediaViewFragment.openOptions(mediaViewFragment);
                return;
            }
            if (i == R.id.id_0x7f0b0679) {
                MediaViewFragment.openShare(mediaViewFragment);
            } else if (i == R.id.id_0x7f0b1095) {
                MediaViewFragment.openCaption(mediaViewFragment);
            }
        }
    }
}
