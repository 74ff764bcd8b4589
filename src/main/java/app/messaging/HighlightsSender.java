/*
 * Sends a reply to one highlights-feed item and records the share. `sendMessage` posts a start
 * runnable, then runs `preprocessMessage`. That method resolves three preprocessor plugins in a
 * fixed order, caching their state on a shared registry, applies the first enabled one to a
 * message builder and attaches a call model. The rebuilt message goes either to a
 * `DeferredShareRunnable` on the executor or to `sendShare`. `sendShare` picks an encrypted share
 * task, a freshly built share-attachment message or a plain send, and each path registers a result
 * callback on the executor. `uploadAttachment` and `showErrorToast` are static helpers that read
 * the sender's public fields.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.highlightstab.model.HighlightsAttachmentContent;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.messaging.highlightstab.xsharelibraries.composer.sender.plugins.preprocessor.htattributionmessagepreprocessor.HTAttributionMessagePreprocessorImplementation;
import com.facebook.messaging.highlightstab.xsharelibraries.composer.sender.plugins.preprocessor.htbirthdaymessagepreprocessor.HTBirthdayMessagePreprocessorImplementation;
import com.facebook.messaging.highlightstab.xsharelibraries.composer.sender.plugins.preprocessor.htnotesmessagepreprocessor.HTNotesMessagePreprocessorImplementation;
import com.facebook.messaging.model.attribution.ContentAppAttribution;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.share.SentShareAttachment;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.stickers.model.Sticker;
import com.facebook.systrace.Systrace;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.threadview.model.highlightstab.HighlightsTabBirthdayReplyMetadata;
import com.facebook.xapp.messaging.threadview.model.highlightstab.HighlightsTabMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.media3.common.util.TraceUtil;

/**
 * The static helpers below take the sender as an explicit argument and read its public fields, so
 * runnables and callbacks holding a sender can call them.
 */
public final class HighlightsSender implements HighlightsMessageSender {
   /**
    * Spec name passed to the plugin logger when a preprocess pass begins.
    */
   private static final String SPEC_NAME = "messaging.highlightstab.xsharelibraries.composer.sender.preprocessor.HTMessagePreprocessorInterfaceSpec";
   /**
    * The three `*_IMPLEMENTATION` names label logger load and call events, while the matching
    * `*_CLASS` names are the keys looked up in the registry's override map.
    */
   private static final String NOTES_IMPLEMENTATION = "messaging.highlightstab.xsharelibraries.composer.sender.preprocessor.htnotesmessagepreprocessor.HTNotesMessagePreprocessorImplementation";
   private static final String NOTES_CLASS = "com.facebook.messaging.highlightstab.xsharelibraries.composer.sender.plugins.preprocessor.htnotesmessagepreprocessor.HTNotesMessagePreprocessorImplementation";
   private static final String BIRTHDAY_IMPLEMENTATION = "messaging.highlightstab.xsharelibraries.composer.sender.preprocessor.htbirthdaymessagepreprocessor.HTBirthdayMessagePreprocessorImplementation";
   private static final String BIRTHDAY_CLASS = "com.facebook.messaging.highlightstab.xsharelibraries.composer.sender.plugins.preprocessor.htbirthdaymessagepreprocessor.HTBirthdayMessagePreprocessorImplementation";
   private static final String ATTRIBUTION_IMPLEMENTATION = "messaging.highlightstab.xsharelibraries.composer.sender.preprocessor.htattributionmessagepreprocessor.HTAttributionMessagePreprocessorImplementation";
   private static final String ATTRIBUTION_CLASS = "com.facebook.messaging.highlightstab.xsharelibraries.composer.sender.plugins.preprocessor.htattributionmessagepreprocessor.HTAttributionMessagePreprocessorImplementation";
   /**
    * Key read from the registry's gating before the cached kill-switch value is consulted.
    */
   private static final String KILL_SWITCH_NAME = "com.facebook.messaging.highlightstab.xsharelibraries.composer.sender.plugins.preprocessor.HighlightstabXsharelibrariesComposerSenderPreprocessorKillSwitch";
   // Trace markers closing an implementation load and an implementation call.
   private static final int LOAD_TRACE_MARKER = -1763805368;
   private static final int CALL_TRACE_MARKER = 820237276;

   public final ServiceLocator7 attachmentStore;
   public final MetadataJsonSerializer attributionHelper;
   public final Context context;
   public final FbUserSession userSession;
   /**
    * Read with `ServiceLocator7.readLong` each time a share callback is built in
    * `uploadAttachment`, and passed in as that callback's store value.
    */
   public final ServiceLocator7 dataStore;
   public final SenderHost host;
   public final Activity activity;
   /**
    * Runs the start and deferred runnables in `sendMessage`, and is also where every send-result
    * callback is delivered.
    */
   public final ServiceLocator7 executor;
   /**
    * In the unencrypted share path this handle resolves to the `ShareAttachmentFactory` used to
    * create the message builder.
    */
   public final ServiceLocator7 mailboxExecutor;
   public final ServiceLocator7 shareRouter;
   /**
    * Loaded just before a trigger source is turned into a key in the encrypted share path.
    */
   public final ServiceLocator7 stickerStore;
   public final ServiceLocator7 threadCache;
   public final ContentStore sendDelegate;
   public final ServiceLocator7 messageBus;
   /**
    * Wraps the plugin spec whose registry keeps each preprocessor's load state and implementation
    * between calls to `preprocessMessage`.
    */
   public final PreprocessorHolder preprocessors;
   /**
    * Resolved only when an encrypted share is sent, and cast to `HighlightsMessenger` there.
    */
   public final LazyValue4 lazyMessenger;
   /**
    * The feed item being replied to; its `contentType` selects the preprocessor, the send path and
    * the call-model id.
    */
   public final HighlightsFeedContent content;

   /**
    * Stores the caller's objects and obtains service handles. The plugin spec is created once here
    * with the session and content as arguments, so every later `preprocessMessage` call on this
    * sender reads and updates the same registry.
    */
   public HighlightsSender(
      Activity activity,
      Context context,
      SenderHost host,
      FbUserSession fbUserSession,
      HighlightsFeedContent content,
      ContentStore sendDelegate
   ) {
      this.context = context;
      this.content = content;
      this.userSession = fbUserSession;
      this.host = host;
      this.activity = activity;
      this.sendDelegate = sendDelegate;
      this.executor = RectFactory.executorLazy();
      this.mailboxExecutor = RectFactory.shareAttachmentFactoryLazy(context);
      this.messageBus = ServiceLocatorKt.service(16434);
      this.threadCache = CommonServices.threadCacheLazy();
      this.dataStore = ContextUtil.dataStoreLazy();
      this.attachmentStore = ServiceLocatorKt.service(180288);
      this.shareRouter = LazyServiceLocator.lazyLoad(231320);
      this.stickerStore = LazyServiceLocator.lazyLoad(147898);
      this.attributionHelper = (MetadataJsonSerializer)LazyService.get(115102);
      this.lazyMessenger = LazyValues.of(new IndexedSupplier(this, 167));
      // The session and content passed here become the registry's `userSession` and `content`,
      // which the preprocessor implementations are given when they are created.
      HTMessagePreprocessorInterfaceSpecDestinationConfig spec = (HTMessagePreprocessorInterfaceSpecDestinationConfig)PluginRuntime.create(
         "com_facebook_messaging_highlightstab_xsharelibraries_composer_sender_plugins_interfaces_preprocessor_HTMessagePreprocessorInterfaceSpec",
         "All",
         new Object[]{fbUserSession, content}
      );
      PreprocessorHolder holder = new PreprocessorHolder();
      holder.spec = spec;
      this.preprocessors = holder;
   }

   // Reads the preprocessor kill switch: the gating value first, then the cached value, else a fresh evaluation.
   private static boolean isPreprocessingEnabled(PreprocessorRegistry registry, PluginLogger logger, AtomicInteger counter) {
      PluginGating gating = registry.gating;
      Boolean value;
      if (gating != null && (value = gating.readBoolean(KILL_SWITCH_NAME)) != null) {
         return value;
      }

      int version = PluginRuntime.configVersion;
      if (PreprocessorKillSwitch.cachedVersion == version) {
         Boolean cached = PreprocessorKillSwitch.cachedValue;
         if (cached != null) {
            return cached;
         }
      }

      return PreprocessorKillSwitch.evaluate(logger, counter, version);
   }

   /**
    * The trace section is closed only while tracing of category 4 is active, but the trace stack
    * is popped by 2 in every case. This keeps the stack balanced whether or not tracing is on.
    */
   private static void endTrace(int marker) {
      if (Systrace.isTracing(4L)) {
         TraceSection.end(4L, marker);
      }

      TraceStack.pop(2);
   }

   /**
    * Copies the message into a builder, lets at most one preprocessor change it, then adds a call
    * model when an id is found. The result is a new `Message` built from that builder; the input
    * message is only read.
    */
   private final Message preprocessMessage(Message message, MessageThreadInfo thread) {
      MessageBuilder3 messageBuilder = RectFactory.messageBuilder(message);
      PreprocessorRegistry registry = this.preprocessors.spec.registry;
      // Incremented once for each plugin load or call, and passed on to any fresh kill-switch
      // evaluation.
      AtomicInteger counter = CoroutineUtils.newCounter();
      PluginLogger logger = registry.logger;
      // Paired with `logger.end()` in the `finally` block, so the spec log closes even when a load
      // or call throws.
      logger.beginSpec(SPEC_NAME, "preprocess");
      try {
         // Only the first enabled preprocessor (notes, birthday, attribution) handles the message.
         if (registry.notesState == null) {
            counter.getAndIncrement();
            logger.beginLoad(NOTES_IMPLEMENTATION);
            try {
               try {
                  PluginOverrides overrides = registry.overrides;
                  Boolean override = overrides != null ? overrides.getOverride(NOTES_CLASS) : null;
                  // An override decides on its own. Without one, the notes plugin is enabled only
                  // when the kill switch reads true and the item's content type is NOTES.
                  boolean enabled = override != null
                     ? override
                     : isPreprocessingEnabled(registry, logger, counter) && registry.content.contentType == ContentType.NOTES.value;
                  if (enabled) {
                     HTNotesMessagePreprocessorImplementation implementation = new HTNotesMessagePreprocessorImplementation();
                     implementation.userSession = registry.userSession;
                     registry.notesImplementation = implementation;
                     registry.notesState = PluginRuntime.ENABLED;
                  } else {
                     registry.notesState = PluginRuntime.DISABLED;
                  }
               } catch (Exception e) {
                  // The plugin is marked disabled before rethrowing, so a failed load is not
                  // retried on the next message.
                  registry.notesState = PluginRuntime.DISABLED;
                  throw e;
               }
            } catch (Throwable t) {
               // Closes the load trace on any throwable before it propagates, so the trace stack
               // stays balanced.
               endTrace(LOAD_TRACE_MARKER);
               throw t;
            }

            // The successful load path closes its section through `TraceUtil` and then pops the
            // stack itself, matching the pop in `endTrace`.
            TraceUtil.endSection();
            TraceStack.pop(2);
         }

         // When the notes plugin is enabled, its only effect on the builder is entry point 7, the
         // same value the attribution plugin sets for NOTES content.
         if (registry.notesState != PluginRuntime.DISABLED) {
            counter.getAndIncrement();
            logger.beginCall(NOTES_IMPLEMENTATION, "preprocess");
            messageBuilder.entryPoint = 7;
            endTrace(CALL_TRACE_MARKER);
         } else {
            // The birthday plugin is resolved only once notes is known to be disabled.
            if (registry.birthdayState == null) {
               counter.getAndIncrement();
               logger.beginLoad(BIRTHDAY_IMPLEMENTATION);
               try {
                  try {
                     PluginOverrides overrides = registry.overrides;
                     Boolean override = overrides != null ? overrides.getOverride(BIRTHDAY_CLASS) : null;
                     if (override == null) {
                        // Without an override this preprocessor stays off; the kill switch is still read.
                        isPreprocessingEnabled(registry, logger, counter);
                        registry.birthdayState = PluginRuntime.DISABLED;
                     } else if (override) {
                        HTBirthdayMessagePreprocessorImplementation implementation = new HTBirthdayMessagePreprocessorImplementation();
                        implementation.content = registry.content;
                        registry.birthdayImplementation = implementation;
                        registry.birthdayState = PluginRuntime.ENABLED;
                     } else {
                        registry.birthdayState = PluginRuntime.DISABLED;
                     }
                  } catch (Exception e) {
                     registry.birthdayState = PluginRuntime.DISABLED;
                     throw e;
                  }
               } catch (Throwable t) {
                  endTrace(LOAD_TRACE_MARKER);
                  throw t;
               }

               TraceUtil.endSection();
               TraceStack.pop(2);
            }

            if (registry.birthdayState != PluginRuntime.DISABLED) {
               counter.getAndIncrement();
               logger.beginCall(BIRTHDAY_IMPLEMENTATION, "preprocess");
               try {
                  HTBirthdayMessagePreprocessorImplementation implementation = registry.birthdayImplementation;
                  // A null `detailText` leaves age null; otherwise age is whatever
                  // `LongParser.toIntOrNull` returns for that text.
                  String detail = implementation.content.detailText;
                  Integer age = detail != null ? LongParser.toIntOrNull(detail) : null;
                  HighlightsTabBirthdayReplyMetadata metadata = new HighlightsTabBirthdayReplyMetadata(0);
                  metadata.age = age;
                  // Birthday metadata replaces any `highlightsTabMetadata` the copied message
                  // carried, with reply state NONE and a false final flag.
                  messageBuilder.highlightsTabMetadata = new HighlightsTabMetadata(
                     HighlightsMetadataType.BIRTHDAY, HighlightsReplyState.NONE, metadata, false
                  );
               } catch (Throwable t) {
                  endTrace(CALL_TRACE_MARKER);
                  throw t;
               }

               endTrace(CALL_TRACE_MARKER);
            } else {
               // The attribution plugin is tried only when both notes and birthday are disabled,
               // so it is the last choice.
               if (registry.attributionState == null) {
                  counter.getAndIncrement();
                  logger.beginLoad(ATTRIBUTION_IMPLEMENTATION);
                  try {
                     try {
                        PluginOverrides overrides = registry.overrides;
                        Boolean override = overrides != null ? overrides.getOverride(ATTRIBUTION_CLASS) : null;
                        if (override == null) {
                           // Without an override this preprocessor stays off; the kill switch is still read.
                           isPreprocessingEnabled(registry, logger, counter);
                           registry.attributionState = PluginRuntime.DISABLED;
                        } else if (override) {
                           // An explicit true override creates the implementation with both
                           // session and content from the registry.
                           HTAttributionMessagePreprocessorImplementation implementation = new HTAttributionMessagePreprocessorImplementation();
                           implementation.userSession = registry.userSession;
                           implementation.content = registry.content;
                           registry.attributionImplementation = implementation;
                           registry.attributionState = PluginRuntime.ENABLED;
                        } else {
                           registry.attributionState = PluginRuntime.DISABLED;
                        }
                     } catch (Exception e) {
                        registry.attributionState = PluginRuntime.DISABLED;
                        throw e;
                     }
                  } catch (Throwable t) {
                     endTrace(LOAD_TRACE_MARKER);
                     throw t;
                  }

                  TraceUtil.endSection();
                  TraceStack.pop(2);
               }

               if (registry.attributionState != PluginRuntime.DISABLED) {
                  counter.getAndIncrement();
                  logger.beginCall(ATTRIBUTION_IMPLEMENTATION, "preprocess");
                  try {
                     // The content type is read from the implementation's own content, which was
                     // copied from the registry when the plugin loaded.
                     int contentType = registry.attributionImplementation.content.contentType;
                     if (contentType == ContentType.NOTES.value) {
                        messageBuilder.entryPoint = 7;
                     }

                     // The trigger comes from a map keyed by content type. If a type has no entry,
                     // the trigger id is taken from `HighlightsTriggers.fallback`'s source.
                     NavigationTrigger mappedTrigger = (NavigationTrigger)CommonUtil.mapGet(HighlightsTriggers.byContentType, contentType);
                     Integer triggerId = (mappedTrigger == null ? HighlightsTriggers.fallback : mappedTrigger).source.id;
                     AttributionReplyMetadata metadata = new AttributionReplyMetadata(0);
                     metadata.triggerId = triggerId;
                     messageBuilder.highlightsTabMetadata = new HighlightsTabMetadata(
                        HighlightsMetadataType.ATTRIBUTION, HighlightsReplyState.NONE, metadata, false
                     );
                  } catch (Throwable t) {
                     endTrace(CALL_TRACE_MARKER);
                     throw t;
                  }

                  endTrace(CALL_TRACE_MARKER);
               }
            }
         }
      } finally {
         logger.end();
      }

      // NOTES items use their own `contentId`. Any other item takes the id of the thread stored
      // under `RequestKey` in the thread info, if that holder and its thread exist.
      String id = null;
      if (this.content.contentType == ContentType.NOTES.value) {
         id = this.content.contentId;
      } else {
         RequestKeyHolder requestKeyHolder = (RequestKeyHolder)thread.findByKey(RequestKey.INSTANCE);
         if (requestKeyHolder != null) {
            MessageThreadInfo requestThread = requestKeyHolder.thread;
            if (requestThread != null) {
               id = requestThread.getId();
            }
         }
      }

      // A null or empty id leaves the builder's call model unchanged. For example, a NOTES item
      // with `contentId` "" gets no call model.
      if (id != null && id.length() != 0) {
         messageBuilder.callModel = CallModelFactory.createCallModel(id);
      }

      return RectFactory.buildMessage(messageBuilder);
   }

   /**
    * Does nothing unless the message has a share id and the content has a creation time. It then
    * builds exactly one mailbox callback. A GIF as the first media resource gives a media
    * callback. No media on a sticker thread gives a sticker callback. Every other case gives a
    * text callback, provided the message id is known.
    */
   public static final void uploadAttachment(FbUserSession viewerContext, HighlightsSender sender, Message message, MessageThreadInfo threadInfo) {
      String shareId = message.shareId;
      if (shareId != null) {
         HighlightsFeedContent content = sender.content;
         Number creationTime = content.creationTime;
         if (creationTime != null) {
            long creativeTime = creationTime.longValue();
            String messageId = GraphQlUtil.getMessageId(message);
            String trackingToken = content.trackingToken;
            ImmutableList mediaResources = message.mediaResources;
            MailboxApiHandle handle = null;
            MailboxFutureImpl result = null;
            MailboxCallback callback = null;
            // Only the first media resource is examined. Non-empty media that is not a GIF falls
            // through to the text callback further down.
            if (!RectFactory.isEmpty(mediaResources)) {
               MediaResource attachmentProvider = ThreadViewHelper.getMediaResourceAt(mediaResources, 0);
               String mimeType = attachmentProvider.mimeType;
               if ("image/gif".equals(mimeType)) {
                  HighlightsMailboxApi mailboxApi = (HighlightsMailboxApi)ContextServiceLocator.get(viewerContext, 83269);
                  String contentName = content.contentId;
                  // The media callback needs a non-null message id, so a missing one is sent as
                  // the empty string.
                  if (messageId == null) {
                     messageId = "";
                  }

                  String registrationAnalyticsId = ProviderFactory.generateId();
                  String gifUrl = attachmentProvider.remoteUrl;
                  Uri uri = attachmentProvider.uri;
                  String uriString = uri.toString();
                  // The same URI string serves as both the URI and the preview URI.
                  String previewUriString = uri.toString();
                  Integer width = attachmentProvider.width;
                  Integer height = attachmentProvider.height;
                  ContentAppAttribution attribution = attachmentProvider.attribution;
                  String appName = null;
                  String appIdString;
                  Long appId;
                  // A numeric app id is parsed only when both the attribution and its app id
                  // string are present; otherwise it stays null.
                  if (attribution != null && (appIdString = attribution.appId) != null) {
                     appId = LongParser.toLongOrNull(appIdString);
                  } else {
                     appId = null;
                  }

                  String packageName;
                  if (attribution != null) {
                     appName = attribution.appName;
                     packageName = attribution.packageName;
                  } else {
                     packageName = null;
                  }

                  long storeValue = ServiceLocator7.readLong(sender.dataStore);
                  // The GIF path obtains its handle through `CoroutineUtils.mailboxHandle`. The
                  // sticker and text paths ask the API's handle provider directly, each with 0.
                  handle = CoroutineUtils.mailboxHandle(mailboxApi, 0);
                  result = CancellableTask.wrap(handle);
                  callback = new MediaShareCallback(
                     mailboxApi,
                     result,
                     width,
                     height,
                     appId,
                     shareId,
                     contentName,
                     messageId,
                     trackingToken,
                     registrationAnalyticsId,
                     gifUrl,
                     uriString,
                     previewUriString,
                     mimeType,
                     appName,
                     packageName,
                     creativeTime,
                     storeValue
                  );
               }
            } else if (threadInfo instanceof StickerThreadInfo) {
               Sticker sticker = ((StickerThreadInfo)threadInfo).sticker;
               if (sticker != null) {
                  StickerUriResolver ogStickerManager = (StickerUriResolver)ServiceLocator6.getService(147495);
                  Uri ogStickerUri = sticker.uri;
                  // The resolver is asked for a replacement URI when the sticker has none or when
                  // its current URI needs a fallback. If that still yields null, no sticker
                  // callback is built.
                  if (ogStickerManager.needsFallback(ogStickerUri) || ogStickerUri == null) {
                     ogStickerUri = ogStickerManager.resolveUri(sticker);
                  }

                  if (ogStickerUri != null) {
                     HighlightsMailboxApi mailboxApi = (HighlightsMailboxApi)ContextServiceLocator.get(viewerContext, 83269);
                     String contentName = content.contentId;
                     String stickerMessageId = messageId == null ? "" : messageId;
                     String registrationAnalyticsId = ProviderFactory.generateId();
                     String uriString = ogStickerUri.toString();
                     String previewUriString = ogStickerUri.toString();
                     Context context = sender.context;
                     // Width and height come from the same dimension resource, so the sticker
                     // preview is square.
                     Integer width = context.getResources().getDimensionPixelSize(2132410439);
                     Integer height = context.getResources().getDimensionPixelSize(2132410439);
                     long storeValue = ServiceLocator7.readLong(sender.dataStore);
                     handle = mailboxApi.mMailboxApiHandleMetaProvider.getApiHandle(0);
                     result = CancellableTask.wrap(handle);
                     // The sticker callback sends no app id, GIF URL, app name or package name,
                     // and always uses the MIME type `image/png`.
                     callback = new MediaShareCallback(
                        mailboxApi,
                        result,
                        width,
                        height,
                        null,
                        shareId,
                        contentName,
                        stickerMessageId,
                        trackingToken,
                        registrationAnalyticsId,
                        null,
                        uriString,
                        previewUriString,
                        "image/png",
                        null,
                        null,
                        creativeTime,
                        storeValue
                     );
                  }
               }
            }

            // The text fallback is reached when no media or sticker callback was built. It is
            // skipped entirely when there is no message id.
            if (callback == null) {
               if (messageId == null) {
                  return;
               }

               HighlightsMailboxApi mailboxApi = (HighlightsMailboxApi)ContextServiceLocator.get(viewerContext, 83269);
               String contentName = content.contentId;
               long storeValue = ServiceLocator7.readLong(sender.dataStore);
               handle = mailboxApi.mMailboxApiHandleMetaProvider.getApiHandle(0);
               result = CancellableTask.wrap(handle);
               callback = new TextShareCallback(mailboxApi, result, shareId, contentName, messageId, trackingToken, creativeTime, storeValue);
            }

            // `handle` is non-null here, because each path that sets `callback` also sets
            // `handle`. If dispatch is refused, the result future is cancelled without
            // interrupting.
            if (!handle.dispatch(callback)) {
               result.cancel(false);
            }
         }
      }
   }

   /**
    * Shows the error text as a snackbar in the activity's content view, coloured from the current
    * color scheme. Without an activity it does nothing.
    */
   public static final void showErrorToast(HighlightsSender sender) {
      MigColorScheme scheme = ColorSchemes.current();
      Activity activity = sender.activity;
      if (activity != null) {
         AppSnackbar snackbar = AppSnackbar.make(
            null, MessagingUtils.findContentView(activity), sender.context.getString(2132028520), 0
         );
         snackbar.setBackgroundColor(scheme.getSnackbarBackground());
         snackbar.setTextColor(scheme.getSnackbarText());
         snackbar.show();
      }
   }

   /**
    * Items of the five listed content types are sent as shares. Encrypted threads get a payload
    * built from the content, while other threads get a new share-attachment message. Every other
    * content type sends the preprocessed message unchanged. In each case the send's future gets a
    * callback on the sender's executor.
    */
   public static final void sendShare(HighlightsSender sender, Message preprocessedMessage, ThreadKey threadKey, NavigationTrigger trigger, MessageThreadInfo threadInfo, String inspirationSessionId) {
      HighlightsFeedContent content = sender.content;
      SendShareHelper shareHelper = SendShareHelper.INSTANCE;
      ContentType[] shareTypes = new ContentType[]{
         ContentType.FRIEND_POST, ContentType.CLASSIC_FRIENDS_UPDATE, ContentType.LOCAL_EVENT, ContentType.LIFE_EVENT, ContentType.FB_POST_MEMORIES
      };
      // The listed types are stored as their int values, so the `contains` check below compares
      // against the boxed `contentType`.
      ArrayList shareTypeValues = CommonUtil.newArrayList(5);
      for (ContentType type : shareTypes) {
         CommonUtil.addInt(shareTypeValues, type.value);
      }

      if (shareTypeValues.contains(content.contentType)) {
         ListenableFuture future;
         FutureCallback2 callback;
         // On encrypted threads the result future is created here and handed to
         // `SendEncryptedShareTask`, which runs on the compute dispatcher; the callback waits on
         // that future.
         if (ThreadKey.isAdvancedCryptoKey(threadKey)) {
            StringBuilder headerBuilder = new StringBuilder();
            headerBuilder.append(StringTable10.get(46));
            headerBuilder.append(content.urlPath);
            String contentHeader = headerBuilder.toString();
            List attachments = content.attachments;
            String contentBody;
            // The body comes from the first attachment's body when there is one, and otherwise
            // from the content's `bodyText`, then its `subtitle`.
            if (!attachments.isEmpty() && ((HighlightsAttachmentContent)attachments.get(0)).body != null) {
               contentBody = ((HighlightsAttachmentContent)attachments.get(0)).body;
               if (contentBody == null) {
                  throw CommonUtil.illegalArgument("Required value was null.");
               }
            } else {
               contentBody = content.bodyText;
               if (contentBody == null) {
                  contentBody = content.subtitle;
               }
            }

            String contentTitle;
            String footer;
            // Without attachments, the title and footer come from the content itself. With
            // attachments, the title tries the first attachment's title, then its `fallbackTitle`,
            // then the content title, and the footer is taken from the first attachment.
            if (attachments.isEmpty()) {
               contentTitle = content.title;
               footer = content.detailText;
            } else {
               contentTitle = ((HighlightsAttachmentContent)attachments.get(0)).title;
               if (contentTitle == null) {
                  contentTitle = ((HighlightsAttachmentContent)attachments.get(0)).fallbackTitle;
                  if (contentTitle == null) {
                     contentTitle = content.title;
                  }
               }

               footer = ((HighlightsAttachmentContent)attachments.get(0)).footer;
            }

            String messageId = GraphQlUtil.getMessageId(preprocessedMessage);
            // A title that is still null after every fallback aborts the send with an
            // illegal-argument exception, before any payload is built.
            if (contentTitle == null) {
               throw CommonUtil.illegalArgument("Required value was null.");
            }

            SharePayload attachmentPayload = new SharePayload();
            attachmentPayload.header = contentHeader;
            attachmentPayload.title = contentTitle;
            attachmentPayload.body = contentBody;
            attachmentPayload.footer = footer;
            attachmentPayload.shareId = messageId;
            // Attribution metadata is serialized from the thread info carried by the preprocessed
            // message.
            SerializedMetadata attributionMetadata = MetadataJsonSerializer.serialize(sender.attributionHelper, ThreadConstants.getThreadInfo(preprocessedMessage), false);
            HighlightsMessenger messenger = (HighlightsMessenger)sender.lazyMessenger.getValue();
            FbUserSession userSession = sender.userSession;
            TriggerSource source = trigger.source;
            String triggerKey;
            // When the trigger has no source, the encrypted task receives a null trigger key.
            if (source != null) {
               ServiceLocator7.load(sender.stickerStore);
               triggerKey = TriggerKeys.toKey(source);
            } else {
               triggerKey = null;
            }

            SettableFuture resultFuture = CoroutineUtils.createFuture();
            future = resultFuture;
            CoroutineComputeDispatcher dispatcher = CoroutineDispatchers.compute();
            CoroutineLauncher2.launch(
               new SendEncryptedShareTask(userSession, attributionMetadata, content, messenger, attachmentPayload, threadKey, resultFuture, triggerKey, null),
               dispatcher
            );
            callback = SenderCallbacks.create(attachmentPayload, sender, 11);
         } else {
            FbUserSession userSession = sender.userSession;
            ContentType itemType = ComponentFactory2.toHighlightsItem(content);
            int entryPoint;
            if (itemType != null) {
               // `CLASSIC_FRIENDS_UPDATE` items get entry point 14; every other item, including
               // one where no item type is found, gets 15.
               entryPoint = itemType.equals(ContentType.CLASSIC_FRIENDS_UPDATE) ? 14 : 15;
            } else {
               entryPoint = 15;
            }

            List emptyList = Collections.EMPTY_LIST;
            String contentId = content.contentId;
            String bodyText = content.bodyText;
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(StringTable10.get(46));
            urlBuilder.append(content.urlPath);
            String shareUrl = urlBuilder.toString();
            String shareType = ShareType.UNKNOWN.shareType;
            String subtitle = content.subtitle;
            ShareAttachmentFactory attachmentFactory = (ShareAttachmentFactory)ServiceLocator7.getValue(sender.mailboxExecutor);
            Share share = new Share(
               null,
               null,
               null,
               null,
               null,
               bodyText,
               shareType,
               null,
               null,
               contentId,
               shareUrl,
               subtitle,
               null,
               null,
               null,
               null,
               null,
               null,
               emptyList,
               emptyList
            );
            ExtrasMap extras = CollectionFactory.newMap();
            MessageBuilder3 messageBuilder = ShareAttachmentFactory.newBuilder(userSession, threadKey, attachmentFactory);
            messageBuilder.setExtras(extras);
            messageBuilder.sentShareAttachment = SentShareAttachment.fromShare(share);
            messageBuilder.setFlag(null);
            messageBuilder.entryPoint = entryPoint;
            AppointmentEventHelper.applyTo(messageBuilder, null);
            // The new share message goes through `preprocessMessage` again. Because plugin states
            // are cached on the registry, no plugin is loaded a second time.
            Message message = sender.preprocessMessage(RectFactory.buildMessage(messageBuilder), threadInfo);
            ExecutorHolder4 messengerHolder = MessengerProviders.getMessenger(userSession);
            String triggerKey = trigger.toString();
            future = messengerHolder.sendMessage(MessageRow2.of(inspirationSessionId), message, trigger, triggerKey);
            // The callback is given the originally preprocessed message, not the share message
            // that was actually sent.
            callback = new ShareSentCallback(trigger, threadInfo, preprocessedMessage, userSession, sender, inspirationSessionId, 1);
         }

         FutureCallbacks.add(sender.executor, callback, future);
         return;
      }

      // Content types outside the share list send the already preprocessed message as it is, with
      // the trigger's string form as its key.
      FbUserSession userSession = sender.userSession;
      ExecutorHolder4 messengerHolder = MessengerProviders.getMessenger(userSession);
      String triggerKey = trigger.toString();
      ListenableFuture future = messengerHolder.sendMessage(MessageRow2.of(inspirationSessionId), preprocessedMessage, trigger, triggerKey);
      SendResultCallback resultCallback = new SendResultCallback(5, userSession, threadInfo, sender);
      FutureCallbacks.add(sender.executor, resultCallback, future);
   }

   @Override
   public void sendMessage(FbUserSession fbUserSession, Message preprocessedMessage, ThreadKey threadKey, NavigationTrigger trigger, MessageThreadInfo threadInfo, String inspirationSessionId) {
      Provider4 executorProvider = this.executor.get;
      RectFactory.getExecutor(executorProvider).execute(new SendStartedRunnable(this));
      Message message = this.preprocessMessage(preprocessedMessage, threadInfo);
      if (this.content.contentType == ContentType.FB_POST_MEMORIES.value) {
         RectFactory.getExecutor(executorProvider).execute(
            new DeferredShareRunnable(this, message, threadKey, trigger, threadInfo, inspirationSessionId)
         );
         return;
      }

      sendShare(this, message, threadKey, trigger, threadInfo, inspirationSessionId);
   }
}
