/*
 * Uploads a story built from a creation request's message. It can first send music usage metadata
 * parsed from the message metadata, then always builds a story mutation (audience and privacy,
 * first media attachment, logging and flag records) and hands it to the data source. `uploadStory`
 * is a suspending function written as a state machine. The `UploadStoryContinuation` label says
 * which step to resume, and its context, session and request fields carry the arguments across the
 * music upload. Both the resumed and the synchronous results of the payload upload go through
 * `mapResource` with the same callback.
 */
package com.facebook.messaging.montage.data.creation.repository;

import com.fasterxml.jackson.databind.JsonNode;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.ArchiveResource;
import X.CallbackProvider;
import app.messaging.CollectionFactory;
import X.ContextualParser;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import X.CreationRequest;
import app.messaging.ExperimentConfig;
import X.FeatureProvider;
import X.GraphQlCallInputBuilder;
import app.messaging.GraphQlInputBuilder;
import X.GraphQlInputFactory;
import X.GraphQlInputRecord;
import X.JsonParseExceptions;
import X.JsonTreeReader;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.MobileConfigProvider;
import app.messaging.MediaType3;
import app.messaging.MutationInput;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RectFactory;
import app.messaging.ProviderFactory2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.SheetMode;
import X.StoryAudienceHelper;
import app.messaging.StringTable10;
import app.messaging.StringTable11;
import app.messaging.StringTable9;
import app.messaging.ThreadViewHelper;
import X.UploadStoryContinuation;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.montage.data.creation.datasource.MessengerStoryCreationDataSourceImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class MessengerStoryCreationRepositoryImpl {
  /**
   * The data source is looked up through this provider at each upload step rather than being held
   * in a field.
   */
  public final ServiceLocator7 dataSourceProvider = ProviderFactory2.create(229391);
  public final ServiceLocator7 sessionUserProvider = ProviderFactory2.create(149296);
  /**
   * Resolves the audience helper, whose own providers supply the privacy-row parser and the user
   * whose sheet mode is checked.
   */
  public final ServiceLocator7 audienceConfigProvider = ProviderFactory2.create(149295);
  public final ServiceLocator7 jsonParserProvider = ProviderFactory2.create(149294);

  @NeverInline
  public MessengerStoryCreationRepositoryImpl() {}

  // Returns an empty list for a missing or null entry, and null if the entry is not an
  // array of text or numeric values.
  public static final ImmutableList readStringList(JsonNode node, String key) {
    JsonNode child = node.get(key);
    if (child != null && !child.isNull()) {
      if (!child.isArray()) {
        return null;
      }
      ImmutableList.Builder builder = ImmutableList.builder();
      Iterator it = child.iterator();
      Preconditions2.checkNotNullValue(it);
      while (it.hasNext()) {
        JsonNode element = (JsonNode) it.next();
        // One bad element rejects the whole list. Numbers become text through asText, so [1,"a"]
        // yields ["1","a"] while [1,true] yields null.
        if (element == null || (!element.isTextual() && !element.isNumeric())) {
          return null;
        }
        builder.add(element.asText());
      }
      return builder.build();
    }
    // An absent key and an explicit JSON null both end here, so callers cannot tell them apart.
    return ImmutableList.of();
  }

  /**
   * Returns `COROUTINE_SUSPENDED` while an upload is pending, otherwise the mapped upload
   * resource. Failures surface as thrown exceptions, either from validation or from
   * `throwOnFailure` on a resumed result.
   */
  public Object uploadStory(
      Context context,
      FbUserSession fbUserSession,
      CreationRequest creationRequest,
      Continuation continuation) {
    UploadStoryContinuation uploadStoryContinuation;
    // Reuse the continuation when resuming, otherwise start a new one.
    if ((continuation instanceof UploadStoryContinuation)) {
      uploadStoryContinuation = (UploadStoryContinuation) continuation;
      // The high bit marks a call that resumes this continuation. Clearing it restores the real
      // label. Only continuations built here with variant 0 are reused.
      if (uploadStoryContinuation.variant == 0 && (uploadStoryContinuation.label & 0x80000000) != 0)
        uploadStoryContinuation.label -= 0x80000000;
      else
        uploadStoryContinuation = new UploadStoryContinuation(this, continuation, 0);
    } else {
      uploadStoryContinuation = new UploadStoryContinuation(this, continuation, 0);
    }

    Object pendingResult = uploadStoryContinuation.result;
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Label 0 is a fresh call, 1 resumes after the music metadata upload and 2 resumes after the
    // story payload upload. Any other value throws.
    int state = uploadStoryContinuation.label;
    if (state != 0) {
      if (state != 1) {
        if (state != 2) {
          throw CoroutineUtils.createIllegalState();
        }
        // In state 2 the payload result arrived through the continuation and is mapped exactly as
        // the synchronous path at the end does.
        ResultUnwrapper2.throwOnFailure(pendingResult);
        return ResourceCoroutineExtKt.mapResource(
            (ArchiveResource) pendingResult, CallbackProvider.get(this, 146));
      }
      // Locals do not survive suspension, so the arguments saved before the music upload are
      // restored. The music result is only checked for failure, then control falls through to
      // build the story.
      creationRequest = (CreationRequest) uploadStoryContinuation.request;
      fbUserSession = (FbUserSession) uploadStoryContinuation.session;
      context = (Context) uploadStoryContinuation.context;
      ResultUnwrapper2.throwOnFailure(pendingResult);
    } else {
      ResultUnwrapper2.throwOnFailure(pendingResult);
      ServiceLocator7.ensureOpen(jsonParserProvider);
      Preconditions2.checkNotNull(fbUserSession);
      Preconditions2.checkParameter(creationRequest, 1);
      Message message = creationRequest.message;
      // Without this metadata string the segment list stays empty and the music upload step is
      // skipped.
      String musicMetadata = RectFactory.getStringValue(message.metadata, "music_usage_metadata");
      JsonNode musicNode = null;
      List list;
      if (musicMetadata != null) {
        JsonTreeReader jsonParser = ContextualParser.getParser();
        try {
          musicNode = jsonParser.parse(musicMetadata);
        } catch (Exception exception) {
          // Unparseable music metadata is treated as absent.
        }
        if (musicNode != null) {
          JsonNode segments = musicNode.get(StringTable11.getString(0x2fd));
          // Parsed metadata without the segments array throws instead of being ignored.
          Preconditions2.checkNotNullMessage(segments, StringTable11.getString(352));
          ArrayList segmentInputs = ListCopier2.toArrayList(segments);
          list = segmentInputs;
          // Each segment needs all four fields, and any missing one fails the whole upload.
          // Jackson's intValue gives 0 for a present but non-numeric node, so such values pass
          // silently as 0.
          for (JsonNode segment : (Iterable<JsonNode>) segments) {
            JsonNode idNode = segment.get(StringTable11.getString(0x2fb));
            if (idNode == null) {
              throw CollectionFactory.createException("Required value was null.");
            }
            String segmentId = idNode.asText();
            Preconditions2.checkNotNullValue(segmentId);
            JsonNode firstValueNode = segment.get(StringTable11.getString(0x2fc));
            if (firstValueNode == null) {
              throw CollectionFactory.createException("Required value was null.");
            }
            int firstValue = firstValueNode.intValue();
            JsonNode startTimeNode = segment.get("derived_content_start_time_in_ms");
            if (startTimeNode == null) {
              throw CollectionFactory.createException("Required value was null.");
            }
            int startTimeMs = startTimeNode.intValue();
            JsonNode secondValueNode = segment.get(StringTable11.getString(0x312));
            if (secondValueNode == null) {
              throw CollectionFactory.createException("Required value was null.");
            }
            int secondValue = secondValueNode.intValue();
            // The constructor takes the start time first, ahead of the id and the other two
            // values, which is not the order they were read.
            segmentInputs.add(new GraphQlInputBuilder(startTimeMs, segmentId, firstValue, secondValue));
          }
        } else {
          list = EmptyList.INSTANCE;
        }
      } else {
        list = EmptyList.INSTANCE;
      }
      // Music metadata is uploaded only when there are segments and the message has a media id.
      // Otherwise the story is built right away.
      if (!list.isEmpty()) {
        String mediaId = message.mediaId;
        if (mediaId != null) {
          GraphQlInputBuilder musicInput = new GraphQlInputBuilder(mediaId, list, 55);
          MessengerStoryCreationDataSourceImpl dataSource =
              (MessengerStoryCreationDataSourceImpl) ServiceLocator7.get(dataSourceProvider);
          String uploadKey = creationRequest.message.uploadKey;
          // A missing upload key is sent as an empty string, here and for the story payload.
          String key = uploadKey == null ? "" : uploadKey;
          // Arguments are saved and the label set before the call, so a later resume enters the
          // state-1 branch. If the call completes without suspending, execution simply continues
          // below with the current locals.
          uploadStoryContinuation.context = context;
          uploadStoryContinuation.session = fbUserSession;
          uploadStoryContinuation.request = creationRequest;
          uploadStoryContinuation.pending = null;
          uploadStoryContinuation.label = 1;
          if (dataSource.uploadMusicMetadata(context, fbUserSession, musicInput, key, uploadStoryContinuation)
              == coroutineSingletons) {
            return coroutineSingletons;
          }
        }
      }
    }
    StoryAudienceHelper audienceHelper =
        (StoryAudienceHelper) ServiceLocator7.get(audienceConfigProvider);
    Preconditions2.checkParameter(fbUserSession, 0);
    Preconditions2.checkParameter(creationRequest, 1);
    Message message = creationRequest.message;
    GraphQlInputFactory inputFactory = GraphQlCallInput.inputFactory;
    // The session must be an `FbUserSessionImpl`, or this cast throws. The user id becomes both
    // the story target and the mutation actor.
    String userId = ((FbUserSessionImpl) fbUserSession).userId;
    GraphQlInputRecord selfRecord =
        ThreadViewHelper.createInitializedRecord(inputFactory, userId, "target_id");
    Preconditions2.checkParameter(message, 0);
    ImmutableMap metadata = message.metadata;
    GraphQlCallInput privacyInput = null;
    if (metadata != null) {
      String privacyRow = RectFactory.getStringValue(metadata, "story_privacy_row");
      // An empty privacy row string counts as absent. Unlike music metadata, a present row that
      // fails parsing or validation aborts the upload.
      if (privacyRow != null && privacyRow.length() != 0) {
        JsonTreeReader parser = (JsonTreeReader) ServiceLocator7.get(audienceHelper.parserProvider);
        Preconditions2.checkParameter(parser, 0);
        JsonNode privacyNode;
        try {
          privacyNode = parser.parse(privacyRow);
        } catch (JsonParseExceptions jsonParseException) {
          throw CollectionFactory.createException("story_privacy_row was attached but could not be parsed; failing the story upload rather than posting to the server default audience");
        }
        Preconditions2.checkNotNullResult(privacyNode);
        JsonNode baseStateNode = privacyNode.get("base_state");
        if (baseStateNode == null || baseStateNode.isNull()) {
          throw CollectionFactory.createException("story_privacy_row was attached but could not be parsed; failing the story upload rather than posting to the server default audience");
        }
        String baseState = baseStateNode.asText();
        if (baseState == null) {
          throw CollectionFactory.createException("story_privacy_row was attached but could not be parsed; failing the story upload rather than posting to the server default audience");
        }
        // Allow and deny lists may be missing, which gives empty lists, but a non-array or an
        // element that is not text or a number aborts.
        ImmutableList allow = readStringList(privacyNode, "allow");
        if (allow == null) {
          throw CollectionFactory.createException("story_privacy_row was attached but could not be parsed; failing the story upload rather than posting to the server default audience");
        }
        ImmutableList deny = readStringList(privacyNode, "deny");
        if (deny == null) {
          throw CollectionFactory.createException("story_privacy_row was attached but could not be parsed; failing the story upload rather than posting to the server default audience");
        }
        privacyInput = new GraphQlInputBuilder(90);
        privacyInput.putString("base_state", baseState);
        privacyInput.putList("allow", allow);
        privacyInput.putList("deny", deny);
        // The tag expansion state is optional and is written as null when missing or JSON null.
        JsonNode tagExpansionNode = privacyNode.get("tag_expansion_state");
        privacyInput.putString(
            "tag_expansion_state",
            tagExpansionNode != null && !tagExpansionNode.isNull() ? tagExpansionNode.asText() : null);
      }
    }
    String audienceModeKey = StringTable9.getString(11);
    String audienceMode = RectFactory.getStringValue(metadata, audienceModeKey);
    // A mode outside the helper's supported set is rejected rather than passed to the server.
    if (audienceMode != null && !StoryAudienceHelper.supportedModes.contains(audienceMode)) {
      throw RuntimeHelpers.illegalState3("story_audience_mode '", audienceMode, "' is not recognized; failing the story upload rather than posting to the server default audience");
    }
    // A privacy row may be combined with a mode only when the mode is `SOCIAL_MESSENGER`, and that
    // mode requires a row. For example, a row plus any other supported mode throws at the else
    // branch.
    if ("SOCIAL_MESSENGER".equals(audienceMode)) {
      if (privacyInput == null) {
        throw CollectionFactory.createException("SOCIAL_MESSENGER story_audience_mode requires a story_privacy_row; failing the story upload rather than posting without the selected custom list");
      }
    } else if (privacyInput != null && audienceMode != null) {
      throw CollectionFactory.createException("story_privacy_row and story_audience_mode were both attached; failing the story upload rather than discarding one of them");
    }
    boolean hasExplicitAudience = privacyInput != null || audienceMode != null;
    ExperimentConfig experimentConfig = MobileConfigProvider.getConfig();
    // With a privacy row the per-story experience is always used. Without one it is off when the
    // first config flag is false. It is also off when that flag is true, no mode is given, the
    // user's sheet mode is `CUSTOM` and the second flag is true. Every other case keeps it on.
    boolean usePerStoryExperience = true;
    if (privacyInput == null) {
      MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) experimentConfig;
      if (mobileConfig.getBoolean(72343879378024538L)) {
        if (!hasExplicitAudience) {
          User user =
              ((FeatureProvider) ServiceLocator7.get(audienceHelper.featureProvider)).getUser();
          if ((user != null ? user.sheetMode : null) == SheetMode.CUSTOM
              && mobileConfig.getBoolean(72343879378221149L)) {
            usePerStoryExperience = false;
          }
        }
      } else {
        usePerStoryExperience = false;
      }
    }
    GraphQlInputRecord audienceInfo = null;
    // The per-story record always sets `client_has_per_story_experience`. With a row it also
    // disables the server's default-privacy fallback and adds the mode, which the checks above
    // limit to `SOCIAL_MESSENGER`. Without a row the mode is sent, or "DEFAULT" when none was
    // given.
    if (usePerStoryExperience) {
      Boolean enabled = true;
      audienceInfo = inputFactory.newRecord();
      GraphQlInputRecord.put(audienceInfo, enabled, "client_has_per_story_experience");
      if (privacyInput != null) {
        audienceInfo.putRecord(privacyInput.build(), "story_privacy_row");
        GraphQlInputRecord.put(audienceInfo, enabled, "disable_server_fallback_to_default_privacy");
        if (audienceMode != null) {
          GraphQlInputRecord.put(audienceInfo, audienceMode, audienceModeKey);
        }
      } else {
        GraphQlInputRecord.put(
            audienceInfo, audienceMode == null ? "DEFAULT" : audienceMode, audienceModeKey);
      }
    } else if (audienceMode != null) {
      audienceInfo = inputFactory.newRecord();
      GraphQlInputRecord.put(audienceInfo, audienceMode, audienceModeKey);
    }
    if (audienceInfo != null) {
      selfRecord.putRecord(audienceInfo, "audience_info");
    }
    // The nesting built here is audiences[0].stories.self, holding `target_id` and the optional
    // `audience_info`.
    GraphQlInputBuilder audienceInput = new GraphQlInputBuilder(107);
    GraphQlInputRecord storiesRecord = inputFactory.newRecord();
    storiesRecord.putRecord(selfRecord, "self");
    GraphQlCallInputBuilder.applyGraphQlCallInput(storiesRecord, audienceInput, "stories");
    MutationInput mutationInput = new MutationInput(58);
    mutationInput.putRequiredStringField(userId, "actor_id");
    mutationInput.putList("audiences", Collections.singletonList(audienceInput));
    Boolean isTrue = true;
    mutationInput.putBoolean("audiences_is_complete", isTrue);
    // A new client mutation id is generated on every call, so a retried upload is a distinct
    // mutation.
    mutationInput.putString("client_mutation_id", ProviderFactory.generateId());
    mutationInput.putString("source", "MESSENGER");
    ImmutableMap loggingData = message.loggingData;
    String entryPoint = RectFactory.getStringValue(loggingData, "entry_point");
    mutationInput.putString(StringTable10.getString(103), entryPoint);
    // The composition session id is reused when present. This fallback and the one below each call
    // `generateId` separately, so without an id the two fields get different values.
    Object compositionSession = loggingData.get("composition_session_id");
    GraphQlCallInputBuilder.applyGraphQlCallInput(
        ThreadViewHelper.createInitializedRecord(
            inputFactory,
            compositionSession == null ? ProviderFactory.generateId() : compositionSession,
            "composer_session_id"),
        mutationInput,
        "logging");
    // Only the first media resource is attached. With no media the attachment slot holds null.
    ImmutableList mediaResources = message.mediaResources;
    Preconditions2.checkNotNullValue(mediaResources);
    MediaResource mediaResource = (MediaResource) ListUtils.firstOrNull(mediaResources);
    GraphQlInputBuilder attachmentInput;
    if (mediaResource == null) {
      attachmentInput = null;
    } else {
      attachmentInput = new GraphQlInputBuilder(108);
      GraphQlInputBuilder mediaInput;
      String mediaKey;
      // Photo input is used only when nothing points to video. A `VIDEO` type, video data or video
      // edit data each selects video input.
      if (mediaResource.type != MediaType3.VIDEO
          && mediaResource.videoData == null
          && mediaResource.videoEditData == null) {
        mediaInput = new GraphQlInputBuilder(3);
        mediaInput.putString("offline_threading_id", message.offlineThreadingId);
        mediaInput.putList("overlays", StoryAudienceHelper.buildOverlays(message, audienceHelper));
        mediaInput.putField(StoryAudienceHelper.buildAttributions(message), "media_attributions");
        String photoId = message.mediaId;
        // A photo id is optional, whereas video input always writes its id field even when it is
        // null.
        if (photoId != null) {
          mediaInput.putString("id", photoId);
        }
        mediaKey = "photo";
      } else {
        mediaInput = new GraphQlInputBuilder(4);
        mediaInput.putString("offline_threading_id", message.offlineThreadingId);
        mediaInput.putList("overlays", StoryAudienceHelper.buildOverlays(message, audienceHelper));
        mediaInput.putString("id", message.mediaId);
        mediaInput.putField(StoryAudienceHelper.buildAttributions(message), "media_attributions");
        mediaKey = "video";
      }
      attachmentInput.putField(mediaInput, mediaKey);
    }
    mutationInput.putList("attachments", Collections.singletonList(attachmentInput));
    String compositionSessionId = RectFactory.getStringValue(loggingData, "composition_session_id");
    String sessionId = compositionSessionId == null ? ProviderFactory.generateId() : compositionSessionId;
    mutationInput.putString(StringTable11.getString(37), sessionId);
    // Cross-posting metadata is added only when the flag string parses as true,
    // case-insensitively. A missing value parses as false.
    if (Boolean.parseBoolean(RectFactory.getStringValue(metadata, "should_trigger_xpost_to_ig"))) {
      GraphQlInputRecord xpostRecord =
          ThreadViewHelper.createInitializedRecord(inputFactory, false, "should_check_setting_is_on");
      GraphQlInputRecord.put(xpostRecord, isTrue, "should_trigger_xpost_to_ig");
      GraphQlCallInputBuilder.applyGraphQlCallInput(xpostRecord, mutationInput, "fb_to_ig_xpost_metadata");
    }
    // The AI-generated disclosure record is always sent, with false when the metadata flag is
    // absent.
    GraphQlCallInputBuilder.applyGraphQlCallInput(
        ThreadViewHelper.createInitializedRecord(
            inputFactory,
            Boolean.parseBoolean(RectFactory.getStringValue(metadata, "was_self_disclosed_as_ai_generated")),
            "was_self_disclosed_as_ai_generated"),
        mutationInput,
        "ai_generated_self_disclosure_metadata");
    MessengerStoryCreationDataSourceImpl dataSource =
        (MessengerStoryCreationDataSourceImpl) ServiceLocator7.get(dataSourceProvider);
    String uploadKey = creationRequest.message.uploadKey;
    String key = uploadKey == null ? "" : uploadKey;
    // The saved arguments are cleared because state 2 only maps the upload result and needs none
    // of them.
    uploadStoryContinuation.context = null;
    uploadStoryContinuation.session = null;
    uploadStoryContinuation.request = null;
    uploadStoryContinuation.pending = null;
    uploadStoryContinuation.label = 2;
    Object uploadResult =
        dataSource.uploadStoryPayload(context, fbUserSession, mutationInput, key, uploadStoryContinuation);
    if (uploadResult == coroutineSingletons) {
      return coroutineSingletons;
    }
    // This path handles a payload upload that finished without suspending.
    return ResourceCoroutineExtKt.mapResource(
        (ArchiveResource) uploadResult, CallbackProvider.get(this, 146));
  }
}
