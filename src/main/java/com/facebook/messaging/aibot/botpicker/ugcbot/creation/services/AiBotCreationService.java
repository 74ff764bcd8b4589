/*
 * Sends GraphQL mutations and queries that create, finish, save, edit, fetch and delete AI
 * personas, and maps each response to a result object the UI can use. Each public operation is a
 * resumable coroutine state machine. On first entry (label 0) it builds the request input, starts
 * the request through RequestRunner, stores in its continuation frame the values it needs later,
 * and awaits the future. On resume (label 1) it restores those values and checks the delivered
 * result. Send errors, await errors and bad casts all become one failure outcome, which is turned
 * into a failure value such as a failure object, an empty list, a default record or null.
 * startQuickCreation also opens an image generation subscription and keeps its handle in the
 * shared subscription field, and getPublicPersonaNames supplies the plugin list for both
 * completeQuickCreation and savePersona.
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.creation.services;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import shared.AiDetails;
import shared.AiNode;
import shared.Audience;
import app.messaging.AudienceSettingsModel;
import shared.AudienceSettingsNode;
import shared.BotForm;
import shared.BotFormModel;
import shared.BotHeaderState;
import shared.BotSettingsState;
import shared.CallInputFactory;
import shared.CandidateProfilePicture;
import shared.CapabilityNode;
import shared.CollectionConverters;
import shared.CommentingContinuation;
import shared.CommentingOptionMutationData;
import shared.CommentingSettingsNode;
import shared.CommonFactory;
import app.messaging.CommonHelpers;
import shared.CompleteQuickCreationContinuation;
import shared.CompleteQuickCreationMutationData;
import shared.CompleteQuickCreationPayload;
import shared.CompletedQuickCreationPersona;
import shared.ConversationalEditMutationData;
import shared.ConversationalEditPayload;
import shared.CoroutineFrame;
import shared.CreateAiProfileMutationData;
import shared.CreateImagineImageMutationData;
import shared.CreatedAiProfile;
import shared.CreationContinuation;
import app.messaging.CreationState;
import shared.DeleteAiMutationData;
import shared.DeleteFailure;
import shared.DeleteSuccess;
import shared.DialogueUpdateRejected;
import app.messaging.EmptyLists;
import shared.EmptyMapValue;
import shared.ExampleDialogueNode;
import shared.FactUpdateRejected;
import shared.FetchAiData;
import shared.FetchAiQueryData;
import shared.FetchAiResponseFactory;
import app.messaging.FetchContinuation;
import shared.FieldStrings;
import shared.FutureAwait;
import shared.GenerateProfilePictureMutationData;
import shared.ImageGenerationCallback;
import shared.ImageGenerationSubscriptionData;
import app.messaging.ImageNode;
import shared.ImagePromptContinuation;
import shared.ImagineImage;
import shared.ImagineImageFailure;
import shared.ImagineImageModel;
import shared.ImagineImageSuccess;
import shared.InputHelpers;
import shared.InputParams;
import shared.InputStrings;
import shared.ListFactory;
import app.messaging.MapFactory;
import shared.MarkerStatus;
import shared.MutationCallInput;
import shared.MutationDefinition;
import shared.MutationRequest;
import shared.ObjectCallInput;
import shared.OwnerNode;
import shared.PairHelpers;
import shared.ParamHelpers;
import shared.ParamSetFactory;
import shared.ParamSetHelpers;
import shared.ParodyStatus;
import shared.PerfEvents;
import app.messaging.PerfLogger;
import shared.PermissionFlags;
import shared.PermissionsNode;
import shared.PersonaContinuation;
import shared.PersonaDetails;
import shared.PersonaEditContinuation;
import shared.PersonaEditDraft;
import shared.PersonaMappers;
import app.messaging.PersonaNode;
import shared.PersonaSaveContinuation;
import app.messaging.PersonaType;
import shared.PersonaVersionNode;
import shared.PluginEntry;
import shared.PluginOption;
import shared.PluginType;
import shared.ProfilePictureResult;
import shared.ProfileSettingsNode;
import shared.QueryDefinition;
import shared.QueryRequest;
import shared.QueryResult;
import shared.QuickCreateAiMutationData;
import shared.QuickCreateAiPayload;
import shared.QuickCreationCompleted;
import shared.QuickCreationDraft;
import shared.QuickCreationFailed;
import shared.QuickCreationListener;
import shared.RequestHelpers;
import app.messaging.RequestRunner;
import shared.ResultChecks;
import shared.ResultErrors;
import kotlin.ResultKt;
import app.messaging.ResultFailure;
import shared.ResultTrees;
import shared.SaveFailure;
import shared.SavePersonaMutationData;
import shared.SavePersonaPayload;
import shared.SaveStatus;
import shared.SaveSuccess;
import app.messaging.ServiceCallContinuation;
import app.messaging.ServiceLocator;
import shared.ServiceScope;
import shared.SubscriptionClient;
import shared.SubscriptionDefinition;
import shared.SubscriptionHandle;
import shared.SubscriptionStrings;
import shared.TextMatching;
import shared.TreeModel;
import shared.TrendingData;
import shared.TrendingPersona;
import shared.TrendingPersonaNode;
import shared.TrendingPersonasQueryData;
import shared.TrendingResponseFactory;
import app.messaging.ValuePair;
import shared.VoiceNode;
import shared.VoiceOptionsNode;
import shared.VoiceSettings;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Apart from the subscription handle, the class holds no state between calls: each operation
 * receives the Context, session and values it needs as arguments, and anything needed after a
 * suspension is kept in that call's own continuation frame.
 */
public final class AiBotCreationService {
   /**
    * Set by startQuickCreation once a quick creation response carries a persona version id. Each
    * later successful call overwrites the previous handle. It is public, so code outside the class
    * can reach the handle after it has been opened.
    */
   public SubscriptionHandle subscription;

   /**
    * The no-argument constructor leaves subscription null until startQuickCreation assigns it.
    */
   public AiBotCreationService() {}

   // Plugin type names of the enabled plugins, only when the chosen audience is public.
   public static final List getPublicPersonaNames(String audienceKey, List plugins, Map audiences) {
      List names;
      // An empty map returns early, before the lookup. A key that is absent, or that maps to any
      // audience other than PUBLIC, also falls through to the empty list. The identity comparison
      // works because Audience values are enum constants.
      if (!audiences.isEmpty() && audiences.get(audienceKey) == Audience.PUBLIC) {
         // The first pass keeps the enabled entries in their original order. Every element of
         // plugins must be a PluginOption, or the cast throws ClassCastException.
         ArrayList enabledPlugins = CommonFactory.newArrayList();
         for (Object plugin : plugins) {
            if (((PluginOption) plugin).enabled) {
               enabledPlugins.add(plugin);
            }
         }
         // The list is sized from the filtered list, so the second pass fills it without regrowth.
         // Example: options A on, B off and C on, with a PUBLIC audience, give the toString of A's
         // type and then C's type, in that order.
         ArrayList pluginNames = ListFactory.newListForSize(enabledPlugins);
         names = pluginNames;
         Iterator iterator = enabledPlugins.iterator();
         while (iterator.hasNext()) {
            pluginNames.add(((PluginOption) iterator.next()).type.toString());
         }
      } else {
         // The same EmptyLists.INSTANCE object is returned on every call that takes this branch,
         // so callers get a shared instance rather than a list of their own.
         names = EmptyLists.INSTANCE;
      }
      return names;
   }

   /**
    * Finishes a quick creation by sending the edited name, tagline, description, image, audience,
    * plugins and voice together with the persona and version ids. It returns
    * QuickCreationCompleted holding the ids the server reports, QuickCreationFailed with a
    * localized message, or COROUTINE_SUSPENDED while the request is pending. name, personaId,
    * personaVersionId, description, tagline and the audience looked up by audienceKey are
    * required. A null in any of them throws IllegalStateException before a request is sent, and
    * that exception reaches the caller instead of becoming QuickCreationFailed.
    */
   public final Object completeQuickCreation(Context context, FbUserSession session, VoiceSettings voice,
         String personaId, String personaVersionId, String name, String tagline, String description, String imageId,
         String imagePrompt, String customUserText, String audienceKey, String sessionId, List plugins, Map audiences,
         CoroutineFrame continuation) {
      // On resume the context is read back from frame.L$0, because only values stored in the frame
      // are carried across the suspension. The messages built after the await must use that
      // restored context.
      Context currentContext = context;
      CompleteQuickCreationContinuation frame;
      prepare: {
         // The caller's frame is reused only when it is this method's own continuation type and
         // its label has the resume bit set. Any other continuation is wrapped in a new frame,
         // which starts at label 0.
         if (continuation instanceof CompleteQuickCreationContinuation) {
            frame = (CompleteQuickCreationContinuation) continuation;
            int label = frame.label;
            // A set sign bit marks a frame that is being resumed.
            if ((label & 0x80000000) != 0) {
               // Subtracting Integer.MIN_VALUE clears the sign bit and leaves the plain label for
               // the dispatch below. Example: 0x80000001 becomes 1, so the call continues after
               // the await.
               frame.label = label - Integer.MIN_VALUE;
               break prepare;
            }
         }
         frame = new CompleteQuickCreationContinuation(this, continuation);
      }
      // On resume, frame.result holds the value delivered by the awaited future. On first entry it
      // is only checked for a failure before any work is done.
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      // The labeled blocks send every path into outcome: break done leaves a QueryResult, and
      // break failed leaves a Throwable that becomes a failure value below.
      done: {
         Throwable error;
         failed: {
            // Label 0 builds the input and sends the mutation. Label 1 continues after the await.
            // Only these two states exist.
            if (label == 0) {
               // Rethrows if the frame was started with a failure. This call is outside any try,
               // so such an exception goes to the caller and does not become QuickCreationFailed.
               ResultChecks.throwOnFailure(result);
               MutationCallInput input = new MutationCallInput(85);
               // Each required field is checked just before it is put, so the first null in the
               // order name, personaId, personaVersionId, description, tagline decides which check
               // throws. All of these checks use the same message text.
               if (name == null) {
                  throw CommonFactory.illegalState("Required value was null.");
               }
               input.setString("name", name);
               if (personaId == null) {
                  throw CommonFactory.illegalState("Required value was null.");
               }
               input.putValue(personaId, "persona_id");
               if (personaVersionId == null) {
                  throw CommonFactory.illegalState("Required value was null.");
               }
               input.putValue(personaVersionId, "persona_version_id");
               if (description == null) {
                  throw CommonFactory.illegalState("Required value was null.");
               }
               input.setString("description", description);
               if (tagline == null) {
                  throw CommonFactory.illegalState("Required value was null.");
               }
               input.setString("tagline", tagline);
               // The image prompt and image id are optional and are passed without a null check,
               // unlike the fields above.
               input.setString("updated_image_prompt", imagePrompt);
               input.setString("updated_image_id", imageId);
               Audience audience;
               // A null map, or a key with no audience entry, throws the same
               // IllegalStateException. What is sent is the enum constant's name.
               if (audiences == null || (audience = (Audience) audiences.get(audienceKey)) == null) {
                  throw CommonFactory.illegalState("Required value was null.");
               }
               input.setString("audience", audience.name());
               // For any audience other than PUBLIC this passes the shared empty list, not a
               // missing value.
               List pluginNames = getPublicPersonaNames(audienceKey, plugins, audiences);
               input.setList(InputStrings.get(190), pluginNames);
               // Each voice field falls back to null on its own check. With no VoiceSettings, all
               // four voice entries are null; with one, all four come from the same object.
               input.setString("voice_id", voice != null ? voice.voiceId : null);
               String voiceName = voice != null ? voice.voiceName : null;
               input.setString(FieldStrings.get(192), voiceName);
               input.setString("voice_intensity", voice != null ? voice.intensity : null);
               input.setString("voice_sentiment", voice != null ? voice.sentiment : null);
               input.setString("session_id", sessionId);
               // style_info is attached only when custom user text exists. It bundles that text
               // with the image prompt and the image id given to this call.
               if (customUserText != null) {
                  InputParams styleInfo = RequestHelpers.newParams(GraphQlCallInput.inputFactory, null, "custom_user_text");
                  InputParams.put(styleInfo, imagePrompt, InputHelpers.putCustomText(styleInfo, customUserText));
                  InputParams.put(styleInfo, imageId, "imagine_image_id");
                  // The bundle is written into the input's params under style_info, not set as a
                  // separate top-level field of the mutation.
                  input.getParams().putValue(styleInfo, "style_info");
               }
               // The whole input object becomes the single "input" variable of the mutation,
               // matching the variable name given in the MutationDefinition below.
               GraphQlQueryParamSet params = RequestHelpers.newParamSet();
               params.setInput(input, "input");
               MutationRequest request = QueryDefinition.newMutationRequest(params,
                     new MutationDefinition(CompleteQuickCreationMutationData.class,
                     "MSGAIStudioCreationCompleteQuickCreationMutation", null, "input", "fbandroid", -616458160, 384,
                     3401033582L, 3401033582L, false, true));
               try {
                  // A synchronous throw while starting the request is caught below and becomes the
                  // failure outcome, which yields QuickCreationFailed rather than an exception.
                  SettableFuture future = RequestRunner.run(request, session);
                  // Only the context is needed after the await. The other slots are set to null,
                  // so the frame does not keep earlier references while the request is pending.
                  frame.L$0 = context;
                  frame.L$1 = null;
                  frame.L$2 = null;
                  frame.L$3 = null;
                  frame.L$4 = null;
                  frame.L$5 = null;
                  frame.L$6 = null;
                  frame.L$7 = null;
                  frame.L$8 = null;
                  frame.L$9 = null;
                  frame.L$10 = null;
                  frame.L$11 = null;
                  frame.L$12 = null;
                  frame.L$13 = null;
                  frame.L$14 = null;
                  frame.L$15 = null;
                  frame.L$16 = null;
                  frame.L$17 = null;
                  frame.I$0 = 0;
                  // The label must be 1 before the await. If the await suspends, the resumed call
                  // then takes the else branch that restores the context.
                  frame.label = 1;
                  // The await either returns the result at once or returns COROUTINE_SUSPENDED. In
                  // the second case this call returns that marker and is entered again later
                  // through the frame.
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               // A label other than 0 or 1 means the frame was resumed in a state this method
               // never sets, so it throws.
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               currentContext = (Context) frame.L$0;
               try {
                  // The delivered result may carry a failure. Rethrowing it inside the try sends
                  // it to the same failure outcome as a send error.
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               // The cast is inside the try, so a result of another type becomes a failure outcome
               // instead of escaping as ClassCastException.
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         // createFailure wraps the Throwable in a result value. From here on, send errors, await
         // errors and cast errors are handled alike by exceptionOrNull.
         outcome = ResultKt.createFailure(error);
      }
      // Any failure returns QuickCreationFailed. Only the choice of message depends on the error
      // text.
      Throwable failure = ResultErrors.exceptionOrNull(outcome);
      if (failure != null) {
         String message = failure.getMessage();
         int messageId;
         if (message != null) {
            // Error code 4288029 has its own message text.
            boolean rejected = TextMatching.contains(message, "4288029");
            // Example: a message containing "4288029" picks resource 2132018482, while any other
            // message, or a null one, picks 2132018481.
            messageId = 2132018482;
            if (!rejected) {
               messageId = 2132018481;
            }
         } else {
            messageId = 2132018481;
         }
         // The string is resolved through the context restored from the frame, which stays valid
         // after a suspension.
         String errorMessage = currentContext.getString(messageId);
         return new QuickCreationFailed(errorMessage);
      }
      // This generic resource is loaded before the payload is inspected. It is the message for a
      // success outcome that lacks the expected fields.
      String errorMessage = currentContext.getString(2132018481);
      // exceptionOrNull returned null, so outcome is not a ResultFailure here and the conditional
      // only casts it.
      QueryResult queryResult = (QueryResult) (outcome instanceof ResultFailure ? null : outcome);
      if (queryResult != null) {
         // The method walks from the response tree to the payload and then to the persona. A
         // missing level at any step falls through to QuickCreationFailed with the generic
         // message.
         TreeModel tree = ResultTrees.getTree(queryResult);
         if (tree != null) {
            TreeModel payload = CommonHelpers.getTree(tree, CompleteQuickCreationPayload.class, 1202342594, -903663206);
            if (payload != null) {
               TreeModel persona = CommonHelpers.getTree(payload, CompletedQuickCreationPersona.class, -28707597,
                     1406855005);
               if (persona != null) {
                  String createdPersonaId = persona.getCachedNullableString(-1383249261);
                  // Only the created persona id is required. The version id is copied as read and
                  // may be null in the returned QuickCreationCompleted.
                  if (createdPersonaId != null) {
                     String createdVersionId = persona.getCachedNullableString(-1562235024);
                     QuickCreationCompleted completed = new QuickCreationCompleted();
                     completed.personaId = createdPersonaId;
                     completed.personaVersionId = createdVersionId;
                     return completed;
                  }
               }
            }
         }
      }
      return new QuickCreationFailed(errorMessage);
   }

   /**
    * Sends the user's description to start a quick creation. It returns a QuickCreationDraft
    * filled with the generated persona fields on success, a QuickCreationDraft carrying an error
    * message and a defaults mask otherwise, or COROUTINE_SUSPENDED while pending. When the
    * response has a persona version id, it also subscribes to that version's image generation. The
    * handle is stored in subscription, and an ImageGenerationCallback is built from the context
    * and the listener. Perf marker 400888008 is ended as FAILURE on each failure path, while
    * success only marks a point on it.
    */
   public final Object startQuickCreation(Context context, FbUserSession session, QuickCreationListener listener,
         String description, String sessionId, CoroutineFrame continuation) {
      // Listener, session scope and context are reassigned from the frame on resume. The
      // subscription and the messages after the await need them, and the parameters do not carry
      // them then.
      Object currentListener = listener;
      ServiceScope scope = session;
      Context currentContext = context;
      CreationContinuation frame;
      int state;
      // CreationContinuation carries a kind, and only a frame of kind 1 that has the resume bit
      // set is resumed here. Any other continuation gets a new kind-1 frame.
      if (continuation instanceof CreationContinuation && (frame = (CreationContinuation) continuation).kind == 1
            && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new CreationContinuation(this, continuation, 1);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               currentListener = frame.savedListener;
               scope = (ServiceScope) frame.savedSession;
               currentContext = (Context) frame.savedContext;
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               CallInputFactory factory = GraphQlCallInput.inputFactory;
               // The description and session id go into one input object, which is then passed as
               // the "input" variable.
               InputParams input = RequestHelpers.newParams(factory, description, "description");
               GraphQlQueryParamSet params = RequestHelpers.putAndCreateParamSet(input, sessionId, "session_id");
               GraphQlQueryParamSet.putInput(input, params, "input");
               MutationRequest request = QueryDefinition.newMutationRequest(params,
                     new MutationDefinition(QuickCreateAiMutationData.class, "MSGAIStudioCreationQuickCreateAiMutation",
                     null, "input", "fbandroid", -905108200, 384, 2131776668L, 2131776668L, false, true));
               try {
                  SettableFuture future = RequestRunner.run(request, session);
                  // The session is saved as well as the context, because after the await it serves
                  // as the scope for looking up the subscription client.
                  frame.savedContext = context;
                  frame.savedSession = session;
                  frame.savedRequest = null;
                  frame.savedListener = listener;
                  frame.savedInt = 0;
                  frame.label = 1;
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = ResultKt.createFailure(error);
      }
      Throwable failure = ResultErrors.exceptionOrNull(outcome);
      String errorMessage;
      int defaultsMask;
      // Every failure outcome ends the perf marker as FAILURE and returns a draft built from the
      // chosen message and mask 63.
      if (failure != null) {
         String message = failure.getMessage();
         int messageId;
         if (message != null) {
            // The rule matches completeQuickCreation but uses other resources: a message
            // containing "4288029" picks 2132018670, and any other message, or a null one, picks
            // 2132018671.
            boolean rejected = TextMatching.contains(message, "4288029", false);
            messageId = 2132018670;
            if (!rejected) {
               messageId = 2132018671;
            }
         } else {
            messageId = 2132018671;
         }
         errorMessage = currentContext.getString(messageId);
         PerfLogger.endMarker(MarkerStatus.FAILURE, 400888008);
         // The mask goes to the QuickCreationDraft constructor along with the message. 63 is used
         // on every path that returns before the persona fields are read, and 48 when the payload
         // was read but a required field was empty.
         defaultsMask = 63;
      } else {
         QueryResult queryResult = (QueryResult) (!(outcome instanceof ResultFailure) ? outcome : null);
         if (queryResult != null) {
            TreeModel tree = ResultTrees.getTree(queryResult);
            if (tree != null) {
               QuickCreateAiPayload payload = (QuickCreateAiPayload) tree.getCachedNullableTree(1539534226,
                     QuickCreateAiPayload.class, 989768518);
               if (payload != null) {
                  TreeModel version = payload.getPersonaVersion();
                  if (version != null) {
                     String versionId = version.getId();
                     // The subscription is opened as soon as a version id exists, before the
                     // required-field check below. It stays open even when the draft is then
                     // returned as a failure with mask 48.
                     if (versionId != null) {
                        // Listen for the profile image that is generated for the new persona.
                        GraphQlQueryParamSet params = RequestHelpers.newParamSet();
                        params.setString(SubscriptionStrings.get(416), versionId);
                        QueryRequest request = RequestHelpers.newQueryRequest(params,
                              new SubscriptionDefinition(ImageGenerationSubscriptionData.class,
                              "MSGAIStudioCreationImageGenerationSubscription",
                              "xfb_genai_persona_initial_creation_image_subscribe", -1084866348, 757258064L,
                              757258064L));
                        // The subscription client is looked up from the session scope, and the
                        // returned handle replaces whatever subscription held before.
                        subscription = ((SubscriptionClient) ServiceLocator.getService(scope, 163918)).subscribe(request,
                              null, new ImageGenerationCallback(currentContext, currentListener, 0));
                     }
                  }
                  // From here on, the failure message is the generic resource. It is used only if
                  // one of the required fields below turns out empty.
                  errorMessage = currentContext.getString(2132018671);
                  String personaId = payload.getId();
                  // The version node is read again for each field, and each read yields null when
                  // the payload has no version, so the required-field check below decides the
                  // result.
                  TreeModel version1 = payload.getPersonaVersion();
                  Audience audience = null;
                  String personaVersionId = version1 != null ? version1.getId() : null;
                  TreeModel version2 = payload.getPersonaVersion();
                  String name;
                  if (version2 != null) {
                     name = version2.getName();
                  } else {
                     name = null;
                  }
                  TreeModel version3 = payload.getPersonaVersion();
                  String tagline;
                  if (version3 != null) {
                     tagline = version3.getCachedNullableString(-1548283250);
                  } else {
                     tagline = null;
                  }
                  TreeModel version4 = payload.getPersonaVersion();
                  String personaDescription;
                  if (version4 != null) {
                     personaDescription = version4.getDescription();
                  } else {
                     personaDescription = null;
                  }
                  TreeModel version5 = payload.getPersonaVersion();
                  AudienceSettingsNode audienceSettings;
                  if (version5 != null) {
                     audienceSettings = (AudienceSettingsNode) version5.getCachedNullableConcreteReinterpret(
                           -1296403423, 42196336, AudienceSettingsModel.class, 84938181);
                  } else {
                     audienceSettings = null;
                  }
                  // The audience map and the plugin options are both derived from the same
                  // settings node, which is passed even when null. The selected audience stays
                  // null without settings.
                  LinkedHashMap audiences = PersonaMappers.toAudienceMap(audienceSettings);
                  if (audienceSettings != null) {
                     audience = audienceSettings.getAudience();
                  }
                  List pluginOptions = PersonaMappers.toPluginOptions(audienceSettings, true);
                  // personaId, name, tagline and description must all be non-null and non-empty.
                  // Example: a payload with id, name and tagline but an empty description ends the
                  // marker as FAILURE and returns mask 48 with the generic message.
                  if (personaId != null && personaId.length() != 0 && name != null && name.length() != 0
                        && tagline != null && tagline.length() != 0 && personaDescription != null
                        && personaDescription.length() != 0) {
                     // The success path marks a named point on marker 400888008 but does not end
                     // the marker here.
                     PerfEvents.markPoint("quick_creation_content_loaded", 400888008);
                     EmptyLists empty = EmptyLists.INSTANCE;
                     // Only the audience, plugin options and audience map come from the response.
                     // The welcome message is null, the remaining four lists start as the shared
                     // empty list, and the last flag is false.
                     BotFormModel form = new BotFormModel(audience, null, pluginOptions, empty, empty, empty, empty,
                           audiences, false);
                     QuickCreationDraft draft = new QuickCreationDraft(0);
                     draft.personaId = personaId;
                     draft.personaVersionId = personaVersionId;
                     draft.name = name;
                     draft.description = personaDescription;
                     draft.tagline = tagline;
                     draft.form = form;
                     draft.errorMessage = null;
                     draft.loading = false;
                     return draft;
                  }
                  PerfLogger.endMarker(MarkerStatus.FAILURE, 400888008);
                  defaultsMask = 48;
               } else {
                  defaultsMask = 63;
                  // A missing payload, tree or query result gives an empty message string with
                  // mask 63, not a resource string, and in these cases the marker is not ended
                  // here.
                  errorMessage = "";
               }
            } else {
               defaultsMask = 63;
               errorMessage = "";
            }
         } else {
            defaultsMask = 63;
            errorMessage = "";
         }
      }
      // All failure paths meet here and return the same draft constructor with the message, mask
      // and false.
      return new QuickCreationDraft(errorMessage, defaultsMask, false);
   }

   /**
    * Saves an edited persona. It builds the attributes from the identity and form fields of state,
    * the image data of headerState, the optional voice in settingsState and the image id and crop
    * points of draft, then sends the save mutation. It returns SaveSuccess when the response has a
    * payload, SaveFailure with a generic message otherwise, or COROUTINE_SUSPENDED while pending.
    * state.personaId, state.personaVersionId and the audience for the form's key must be present;
    * otherwise IllegalStateException is thrown before anything is sent.
    */
   public final Object savePersona(Context context, FbUserSession session, CreationState state, PersonaEditDraft draft,
         BotHeaderState headerState, BotSettingsState settingsState, CoroutineFrame continuation) {
      Context currentContext = context;
      PersonaSaveContinuation frame;
      int frameState;
      // Only a PersonaSaveContinuation of kind 0 that has the resume bit set is resumed. Anything
      // else gets a new kind-0 frame wrapping the caller's continuation.
      if (continuation instanceof PersonaSaveContinuation
            && (frame = (PersonaSaveContinuation) continuation).kind == 0
            && ((frameState = frame.label) & 0x80000000) != 0) {
         frame.label = frameState - Integer.MIN_VALUE;
      } else {
         frame = new PersonaSaveContinuation(this, continuation, 0);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               currentContext = (Context) frame.savedContext;
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               MutationCallInput input = new MutationCallInput(84);
               // Both ids are required, and each throws the same IllegalStateException when null.
               // These checks are outside any try, so they never become SaveFailure.
               String personaId = state.personaId;
               if (personaId == null) {
                  throw CommonFactory.illegalState("Required value was null.");
               }
               input.putValue(personaId, "persona_id");
               String personaVersionId = state.personaVersionId;
               if (personaVersionId == null) {
                  throw CommonFactory.illegalState("Required value was null.");
               }
               input.putValue(personaVersionId, "persona_version_id");
               BotForm form = state.form;
               // The selected audience key must map to an audience in the form's map, and the key
               // also decides whether any plugin names are sent.
               Map audiences = form.audiences;
               String audienceKey = form.audienceKey;
               Audience audience = (Audience) audiences.get(audienceKey);
               if (audience == null) {
                  throw CommonFactory.illegalState("Required value was null.");
               }
               input.setString("audience", audience.name());
               List pluginNames = getPublicPersonaNames(audienceKey, form.plugins, audiences);
               input.setList(InputStrings.get(190), pluginNames);
               String imageId;
               // The draft's image id wins. The header's image id is used when there is no draft
               // or the draft's id is null.
               if (draft == null || (imageId = draft.imageId) == null) {
                  imageId = headerState.imageId;
               }
               BotForm currentForm = state.form;
               List capabilities = currentForm.capabilities;
               // Every capability is sent, enabled or disabled, with its type string, its enabled
               // flag and an enabled_apps list holding one fixed app name.
               ArrayList capabilityInputs = ListFactory.newListForSize(capabilities);
               for (PluginEntry entry : (List<PluginEntry>) capabilities) {
                  GraphQlCallInput capabilityInput = new ObjectCallInput(205);
                  String pluginType = entry.type.toString();
                  capabilityInput.setString("plugin_type", pluginType);
                  capabilityInput.setBoolean("is_enabled", entry.enabled);
                  capabilityInput.setList("enabled_apps", Collections.singletonList("MESSENGER"));
                  capabilityInputs.add(capabilityInput);
               }
               List exampleDialogues = currentForm.exampleDialogues;
               ArrayList dialogueInputs = ListFactory.newListForSize(exampleDialogues);
               Iterator iterator = exampleDialogues.iterator();
               // Each example dialogue is read from the iterator as a pair, and its first element
               // is passed together with the whole pair when the dialogue object is filled.
               while (iterator.hasNext()) {
                  ValuePair dialogue = CommonHelpers.nextPair(iterator);
                  ObjectCallInput dialogueInput = new ObjectCallInput(166);
                  InputHelpers.putExampleDialogue(dialogueInput, (String) dialogue.first, dialogue);
                  dialogueInputs.add(dialogueInput);
               }
               List facts = currentForm.facts;
               List cropListA = null;
               // The capability list, dialogue list and facts are given to the attributes object
               // through its constructor rather than being set by key.
               ObjectCallInput attributes = new ObjectCallInput(capabilityInputs, dialogueInputs, facts);
               attributes.setString("name", state.name);
               PersonaDetails details = state.details;
               String voiceSentiment = null;
               // The description is null when state has no details object.
               attributes.setString("description", details != null ? details.description : null);
               String imagePrompt = headerState.imagePrompt;
               attributes.setString("image_prompt", imagePrompt);
               attributes.setString(FieldStrings.get(769), imageId);
               attributes.setString("tagline", state.tagline);
               // Both update flags are sent as true on every save.
               Boolean update = true;
               attributes.setBoolean("update_capabilities", update);
               attributes.setBoolean("update_facts", update);
               attributes.setString("welcome_message", currentForm.welcomeMessage);
               VoiceSettings voice;
               String voiceId;
               // Each of the four voice fields repeats the null checks on settingsState and its
               // voice. A missing level sends null for all four, and otherwise all four come from
               // the same VoiceSettings.
               if (settingsState != null && (voice = settingsState.voice) != null) {
                  voiceId = voice.voiceId;
               } else {
                  voiceId = null;
               }
               attributes.setString("voice_id", voiceId);
               VoiceSettings voice1;
               String voiceName;
               if (settingsState != null && (voice1 = settingsState.voice) != null) {
                  voiceName = voice1.voiceName;
               } else {
                  voiceName = null;
               }
               attributes.setString(FieldStrings.get(192), voiceName);
               // The flag is inverted: a remixable persona sends not_remixable false.
               attributes.setBoolean("not_remixable", !state.remixable);
               VoiceSettings voice2;
               String voiceIntensity;
               if (settingsState != null && (voice2 = settingsState.voice) != null) {
                  voiceIntensity = voice2.intensity;
               } else {
                  voiceIntensity = null;
               }
               attributes.setString("voice_intensity", voiceIntensity);
               if (settingsState != null) {
                  VoiceSettings voice3 = settingsState.voice;
                  if (voice3 != null) {
                     voiceSentiment = voice3.sentiment;
                  }
               }
               attributes.setString("voice_sentiment", voiceSentiment);
               Boolean parody = state.parody;
               attributes.setBoolean(FieldStrings.get(874), parody);
               attributes.setBoolean("user_uploaded_image", state.userUploadedImage);
               List icebreakers = currentForm.icebreakers;
               // The three icebreaker prompts are sent only when the list has at least three
               // entries. Extra entries are ignored, and a shorter list sends none of them.
               if (!icebreakers.isEmpty() && icebreakers.size() >= 3) {
                  attributes.setString("icebreaker_prompt_1", CommonHelpers.getString(icebreakers, 0));
                  attributes.setString("icebreaker_prompt_2", CommonHelpers.getString(icebreakers, 1));
                  attributes.setString("icebreaker_prompt_3", CommonHelpers.getString(icebreakers, 2));
               }
               String customUserText = headerState.customUserText;
               // This is the same style_info bundle as in completeQuickCreation, but its image id
               // always comes from headerState, even when the draft supplied the attribute's image
               // id.
               if (customUserText != null) {
                  InputParams styleInfo = RequestHelpers.newParams(GraphQlCallInput.inputFactory, null, "custom_user_text");
                  InputParams.put(styleInfo, imagePrompt, InputHelpers.putCustomText(styleInfo, customUserText));
                  InputParams.put(styleInfo, headerState.imageId, "imagine_image_id");
                  attributes.getParams().putValue(styleInfo, "style_info");
               }
               if (draft != null) {
                  ValuePair cropValueB = draft.cropValueB;
                  ValuePair cropValueA = draft.cropValueA;
                  ValuePair cropPointB = draft.cropPointB;
                  ValuePair cropPointA = draft.cropPointA;
                  Object pointBX;
                  Object pointBY;
                  // Each crop point is split into its two coordinates, and both are null when the
                  // point is absent.
                  if (cropPointB != null) {
                     pointBX = cropPointB.first;
                     pointBY = cropPointB.second;
                  } else {
                     pointBX = null;
                     pointBY = null;
                  }
                  Object pointAX;
                  Object pointAY;
                  if (cropPointA != null) {
                     pointAX = cropPointA.first;
                     pointAY = cropPointA.second;
                  } else {
                     pointAX = null;
                     pointAY = null;
                  }
                  int hasCropB = 1;
                  List cropListB;
                  // A point becomes a two-element [x, y] list only when both coordinates are
                  // present. The casts require the pair elements to be Double.
                  if (pointBX != null && pointBY != null) {
                     cropListB = Arrays.asList(new Double[]{(Double) pointBX, (Double) pointBY});
                  } else {
                     cropListB = null;
                  }
                  if (pointAX != null && pointAY != null) {
                     cropListA = Arrays.asList(new Double[]{(Double) pointAX, (Double) pointAY});
                  }
                  // Crop A counts only when both its value pair and its point list exist, and the
                  // same holds for B. Example: cropValueA set but cropPointA missing gives
                  // hasCropA 0, so only B can be sent.
                  int hasCropA;
                  if (cropValueA != null) {
                     hasCropA = 1;
                     if (cropListA == null) {
                        hasCropA = 0;
                     }
                  } else {
                     hasCropA = 0;
                  }
                  if (cropValueB == null || cropListB == null) {
                     hasCropB = 0;
                  }
                  // cropping_points is attached only when at least one side is complete. With no
                  // draft the block is skipped entirely.
                  if (hasCropA != 0 || hasCropB != 0) {
                     ObjectCallInput croppingPoints = new ObjectCallInput(165);
                     if (hasCropA != 0) {
                        // Side A sends only the first element of its value pair, while side B
                        // sends both elements under separate keys.
                        Double valueA = (Double) cropValueA.first;
                        croppingPoints.setDouble(FieldStrings.get(176), valueA);
                        String listKey = FieldStrings.get(175);
                        croppingPoints.setList(listKey, cropListA);
                     }
                     if (hasCropB != 0) {
                        Double firstB = (Double) cropValueB.first;
                        croppingPoints.setDouble(FieldStrings.get(134), firstB);
                        Double secondB = (Double) cropValueB.second;
                        croppingPoints.setDouble(FieldStrings.get(133), secondB);
                        String listKey = FieldStrings.get(132);
                        croppingPoints.setList(listKey, cropListB);
                     }
                     attributes.setObject(croppingPoints, "cropping_points");
                  }
               }
               input.setObject(attributes, "attributes");
               Boolean saveProfilePicture = state.saveProfilePicture;
               input.setBoolean(InputStrings.get(209), saveProfilePicture);
               // The new active state is compared with the original one loaded into state, which
               // decides between a Boolean and null.
               boolean profileActive = state.profileActive;
               // Only sent when the active state was changed.
               input.setBoolean("is_profile_active",
                     profileActive != state.originalProfileActive ? Boolean.valueOf(profileActive) : null);
               GraphQlQueryParamSet params = RequestHelpers.newParamSet();
               params.setInput(input, "input");
               MutationRequest request = QueryDefinition.newMutationRequest(params,
                     new MutationDefinition(SavePersonaMutationData.class, "AiStudioSavePersonaMutation", null, "input",
                     "fbandroid", 526686833, 384, 438216834L, 438216834L, false, true));
               try {
                  SettableFuture future = RequestRunner.run(request, session);
                  // Only the context is needed after the await, for the failure message. The other
                  // frame slots are set to null.
                  frame.savedContext = context;
                  frame.savedSession = null;
                  frame.savedState = null;
                  frame.savedDraft = null;
                  frame.savedHeaderState = null;
                  frame.savedSettingsState = null;
                  frame.savedInput = null;
                  frame.savedAttributes = null;
                  frame.savedParams = null;
                  frame.savedInt = 0;
                  frame.label = 1;
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = ResultKt.createFailure(error);
      }
      // One generic message is used for every failure: a send error, an await error, a missing
      // tree or a missing payload.
      String errorMessage = currentContext.getString(2132018521);
      if (ResultErrors.exceptionOrNull(outcome) == null) {
         QueryResult queryResult = (QueryResult) (outcome instanceof ResultFailure ? null : outcome);
         if (queryResult != null) {
            TreeModel tree = ResultTrees.getTree(queryResult);
            if (tree != null) {
               TreeModel payload = CommonHelpers.getTree(tree, SavePersonaPayload.class, 879552317, 248611687);
               // Any non-null payload returns SaveSuccess.
               if (payload != null) {
                  payload.getCachedEnum(-892481550, SaveStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                  return SaveSuccess.INSTANCE;
               }
            }
         }
      }
      SaveFailure saveFailure = new SaveFailure();
      saveFailure.message = errorMessage;
      return saveFailure;
   }

   /**
    * Applies one conversational edit to a persona. The edit may carry a new fact, welcome message,
    * intro, the three icebreakers or an example dialogue, and every edit key not supplied is sent
    * as null. It returns SaveSuccess when the response tree has the payload. A failure whose
    * message contains "4288040" returns FactUpdateRejected or DialogueUpdateRejected when
    * reportRejection is set. Any other case returns SaveFailure with a generic message, and
    * COROUTINE_SUSPENDED is returned while pending.
    */
   public final Object updatePersonaFromConversation(Context context, FbUserSession session, String fact,
         String welcomeMessage, String intro, String personaId, List icebreakers, ValuePair exampleDialogue,
         CoroutineFrame continuation, boolean reportRejection) {
      Context currentContext = context;
      // The fact and the dialogue are kept, and on suspension saved in the frame, because the
      // rejection check after the await decides which part was rejected from them.
      String currentFact = fact;
      Object currentDialogue = exampleDialogue;
      PersonaEditContinuation frame;
      int state;
      if (continuation instanceof PersonaEditContinuation && (frame = (PersonaEditContinuation) continuation).kind == 0
            && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new PersonaEditContinuation(this, continuation, 0);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               reportRejection = frame.savedFlag;
               currentFact = (String) frame.savedFact;
               currentDialogue = frame.savedDialogue;
               currentContext = (Context) frame.savedContext;
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               // Every optional key is first put as null, so the mutation always receives the full
               // set of keys. The checks below overwrite only the keys that have content.
               InputParams input = GraphQlCallInput.inputFactory.create();
               InputParams.put(input, personaId, "persona_id");
               InputParams.put(input, null, "actor_id");
               InputParams.put(input, null, "client_mutation_id");
               InputParams.put(input, null, "icebreaker_prompt_1");
               InputParams.put(input, null, "icebreaker_prompt_2");
               InputParams.put(input, null, "icebreaker_prompt_3");
               InputParams.put(input, null, "new_fact");
               InputParams.put(input, null, "new_intro");
               InputParams.put(input, null, "new_welcome_message");
               InputParams.put(input, null, "persona_version_id");
               // The dialogue is built as an object, and its params are stored under
               // new_example_dialogue.
               if (exampleDialogue != null) {
                  GraphQlCallInput dialogueInput = new ObjectCallInput(166);
                  InputHelpers.putExampleDialogue(dialogueInput, (String) exampleDialogue.first, exampleDialogue);
                  input.putValue(dialogueInput.getParams(), "new_example_dialogue");
               }
               // An empty string is treated like null, so the key keeps its null value. The same
               // applies to the welcome message and the intro below.
               if (fact != null && fact.length() != 0) {
                  InputParams.put(input, fact, "new_fact");
               }
               // More than two icebreakers are needed, and only the first three are used. A list
               // of two sends none of them.
               if (icebreakers != null && !icebreakers.isEmpty() && icebreakers.size() > 2) {
                  InputParams.put(input, icebreakers.get(0), "icebreaker_prompt_1");
                  InputParams.put(input, icebreakers.get(1), "icebreaker_prompt_2");
                  InputParams.put(input, icebreakers.get(2), "icebreaker_prompt_3");
               }
               if (welcomeMessage != null && welcomeMessage.length() != 0) {
                  InputParams.put(input, welcomeMessage, "new_welcome_message");
               }
               if (intro != null && intro.length() != 0) {
                  InputParams.put(input, intro, "new_intro");
               }
               GraphQlQueryParamSet params = RequestHelpers.newParamSet();
               GraphQlQueryParamSet.putInput(input, params, "input");
               MutationRequest request = QueryDefinition.newMutationRequest(params,
                     new MutationDefinition(ConversationalEditMutationData.class,
                     "MSGAIStudioUpdatePersonaFromConversationalEditingMutation", null, "input", "fbandroid",
                     1331776318, 384, 3738246265L, 3738246265L, false, true));
               try {
                  SettableFuture future = RequestRunner.run(request, session);
                  frame.savedContext = context;
                  frame.savedSession = null;
                  frame.savedDialogue = exampleDialogue;
                  frame.savedFact = fact;
                  frame.savedWelcomeMessage = null;
                  frame.savedIntro = null;
                  frame.savedPersonaId = null;
                  frame.savedIcebreakers = null;
                  // The flag is saved because the failure branch reads it after resume, when the
                  // parameter no longer carries the caller's value.
                  frame.savedFlag = reportRejection;
                  frame.savedInt = 0;
                  frame.label = 1;
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = ResultKt.createFailure(error);
      }
      String errorMessage = currentContext.getString(2132018521);
      Throwable failure = ResultErrors.exceptionOrNull(outcome);
      if (failure != null) {
         // Without reportRejection, every failure becomes SaveFailure with the generic message.
         if (reportRejection) {
            // Error code 4288040 tells which part of the edit was rejected.
            String message = failure.getMessage();
            // The fact check runs first, so an edit carrying both a fact and a dialogue is
            // reported as a fact rejection. Example: a message containing "4288040" with the fact
            // "likes tea" and a dialogue gives FactUpdateRejected.
            if (message != null && TextMatching.contains(message, "4288040", false) && currentFact != null
                  && currentFact.length() != 0) {
               return FactUpdateRejected.INSTANCE;
            }
            String secondMessage = failure.getMessage();
            // This check is reached when the fact was null or empty, or the message lacked the
            // code. The dialogue must have been given for DialogueUpdateRejected.
            if (secondMessage != null && TextMatching.contains(secondMessage, "4288040", false)
                  && currentDialogue != null) {
               return DialogueUpdateRejected.INSTANCE;
            }
         }
      } else {
         QueryResult queryResult = (QueryResult) (outcome instanceof ResultFailure ? null : outcome);
         if (queryResult != null) {
            TreeModel tree = ResultTrees.getTree(queryResult);
            // Success needs only the payload to exist, and its contents are not read.
            if (tree != null
                  && tree.getCachedNullableTree(448101513, ConversationalEditPayload.class, 1874963829) != null) {
               return SaveSuccess.INSTANCE;
            }
         }
      }
      SaveFailure saveFailure = new SaveFailure();
      saveFailure.message = errorMessage;
      return saveFailure;
   }

   /**
    * Requests a candidate profile picture for a persona from an image prompt. It returns a
    * ProfilePictureResult holding the persona id, preview and full image URLs and the prompt on
    * success, a ProfilePictureResult holding only an error message otherwise, or
    * COROUTINE_SUSPENDED while pending. Every returned result first ends perf marker 400896062, as
    * SUCCESS or FAILURE.
    */
   public final Object generateProfilePicture(Context context, FbUserSession session, String personaId,
         String imagePrompt, CoroutineFrame continuation) {
      // The persona id and prompt are kept across the await, because the completeness check and
      // the success result both use them.
      String currentPrompt = imagePrompt;
      String currentPersonaId = personaId;
      Context currentContext = context;
      ImagePromptContinuation frame;
      int state;
      if (continuation instanceof ImagePromptContinuation && (frame = (ImagePromptContinuation) continuation).kind == 0
            && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new ImagePromptContinuation(this, continuation, 0);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               currentPrompt = (String) frame.savedPrompt;
               currentPersonaId = (String) frame.savedPersonaId;
               currentContext = (Context) frame.savedContext;
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               // persona_version_id is put explicitly as null next to the prompt and persona id.
               InputParams input = RequestHelpers.newParams(GraphQlCallInput.inputFactory, imagePrompt, "image_prompt");
               ParamHelpers.put(input, personaId, "persona_id");
               GraphQlQueryParamSet params = RequestHelpers.putAndCreateParamSet(input, null, "persona_version_id");
               GraphQlQueryParamSet.putInput(input, params, "input");
               MutationRequest request = QueryDefinition.newMutationRequest(params,
                     new MutationDefinition(GenerateProfilePictureMutationData.class,
                     "MSGAIStudioGenerateCandidateProfilePictureMutation", null, "input", "fbandroid", -1246150165, 384,
                     381433614L, 381433614L, false, true));
               try {
                  SettableFuture future = RequestRunner.run(request, session);
                  frame.savedContext = context;
                  frame.savedSession = null;
                  frame.savedPersonaId = personaId;
                  frame.savedPrompt = imagePrompt;
                  frame.savedParams = null;
                  frame.savedInt = 0;
                  frame.label = 1;
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = ResultKt.createFailure(error);
      }
      Throwable failure = ResultErrors.exceptionOrNull(outcome);
      String errorMessage;
      if (failure != null) {
         String message = failure.getMessage();
         int messageId;
         if (message != null) {
            // A message containing "4288022" picks resource 2132018629, and any other message, or
            // a null one, picks 2132018630.
            boolean rejected = TextMatching.contains(message, "4288022", false);
            messageId = 2132018629;
            if (!rejected) {
               messageId = 2132018630;
            }
         } else {
            messageId = 2132018630;
         }
         errorMessage = currentContext.getString(messageId);
         PerfLogger.endMarker(MarkerStatus.FAILURE, 400896062);
      } else {
         QueryResult queryResult = (QueryResult) (!(outcome instanceof ResultFailure) ? outcome : null);
         if (queryResult != null) {
            TreeModel tree = ResultTrees.getTree(queryResult);
            if (tree != null) {
               TreeModel picture = CommonHelpers.getTree(tree, CandidateProfilePicture.class, 1838370045, -822157718);
               if (picture != null) {
                  errorMessage = currentContext.getString(2132018630);
                  String previewImageUrl = picture.getCachedNullableString(1751370251);
                  String fullImageUrl = picture.getCachedNullableString(-423443283);
                  // The persona id, both URLs and the prompt must be non-empty. personaId and
                  // imagePrompt must also be non-null, since length() is called on them directly.
                  if (currentPersonaId.length() != 0 && previewImageUrl != null && previewImageUrl.length() != 0
                        && fullImageUrl != null && fullImageUrl.length() != 0 && currentPrompt.length() != 0) {
                     PerfLogger.endMarker(MarkerStatus.SUCCESS, 400896062);
                     EmptyLists empty = EmptyLists.INSTANCE;
                     // The success result repeats the request's persona id and prompt next to the
                     // two URLs, with a null error message and the shared empty list.
                     return new ProfilePictureResult(null, currentPersonaId, previewImageUrl, fullImageUrl,
                           currentPrompt, null, empty, false);
                  }
                  PerfLogger.endMarker(MarkerStatus.FAILURE, 400896062);
               } else {
                  PerfLogger.endMarker(MarkerStatus.FAILURE, 400896062);
                  errorMessage = currentContext.getString(2132018630);
               }
            } else {
               PerfLogger.endMarker(MarkerStatus.FAILURE, 400896062);
               errorMessage = currentContext.getString(2132018630);
            }
         } else {
            PerfLogger.endMarker(MarkerStatus.FAILURE, 400896062);
            errorMessage = currentContext.getString(2132018630);
         }
      }
      EmptyLists empty = EmptyLists.INSTANCE;
      // Failure results carry null for all identity and URL fields and only the chosen error
      // message.
      return new ProfilePictureResult(null, null, null, null, null, errorMessage, empty, false);
   }

   /**
    * Turns AI commenting on or off for a persona in the given scenario. It returns SaveSuccess
    * unless starting or awaiting the request fails, in which case SaveFailure carries a generic
    * message. COROUTINE_SUSPENDED is returned while pending.
    */
   public final Object setAiCommentingOption(Context context, FbUserSession session, String personaId,
         String scenario, CoroutineFrame continuation, boolean enabled) {
      Context currentContext = context;
      CommentingContinuation frame;
      int state;
      if (continuation instanceof CommentingContinuation && (frame = (CommentingContinuation) continuation).kind == 0
            && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new CommentingContinuation(this, continuation, 0);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               currentContext = (Context) frame.savedContext;
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               // Like createAiProfile, this mutation sets its values directly as variables, with
               // no input object, and its definition names no input variable.
               GraphQlQueryParamSet params = ParamSetFactory.create(personaId);
               params.setString("persona_id", personaId);
               params.setString("scenario", scenario);
               ParamSetHelpers.putBoolean(params, "is_enabled", enabled);
               MutationRequest request = QueryDefinition.newMutationRequest(params,
                     new MutationDefinition(CommentingOptionMutationData.class,
                     "MSGAIStudioProfileUpdateAICommentingOptionMutation", null, null, "fbandroid", 656233248, 0,
                     3602788340L, 3602788340L, false, true));
               try {
                  SettableFuture future = RequestRunner.run(request, session);
                  frame.savedContext = context;
                  // The enabled flag is stored in the frame next to the context, although only the
                  // context is read on resume.
                  frame.savedEnabled = enabled;
                  frame.label = 1;
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = ResultKt.createFailure(error);
      }
      String errorMessage = currentContext.getString(2132018521);
      // The response content is not inspected: any outcome that is not a failure counts as
      // success, even one without data.
      if (ResultErrors.exceptionOrNull(outcome) != null) {
         SaveFailure saveFailure = new SaveFailure();
         saveFailure.message = errorMessage;
         return saveFailure;
      }
      return SaveSuccess.INSTANCE;
   }

   /**
    * Deletes a persona. It returns DeleteSuccess when the response tree has the expected string
    * field, DeleteFailure with a generic message otherwise, or COROUTINE_SUSPENDED while pending.
    */
   public final Object deleteAi(Context context, FbUserSession session, String personaId, CoroutineFrame continuation) {
      Context currentContext = context;
      PersonaContinuation frame;
      int state;
      if (continuation instanceof PersonaContinuation && (frame = (PersonaContinuation) continuation).kind == 0
            && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new PersonaContinuation(this, continuation, 0);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               currentContext = (Context) frame.savedContext;
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               CallInputFactory factory = GraphQlCallInput.inputFactory;
               InputParams input = factory.create();
               GraphQlQueryParamSet params = RequestHelpers.putAndCreateParamSet(input, personaId, "persona_id");
               GraphQlQueryParamSet.putInput(input, params, "input");
               MutationRequest request = QueryDefinition.newMutationRequest(params,
                     new MutationDefinition(DeleteAiMutationData.class, "MSGAIStudioDeleteAiMutation", null, "input",
                     "fbandroid", 1131414748, 384, 3663132606L, 3663132606L, false, true));
               try {
                  SettableFuture future = RequestRunner.run(request, session);
                  frame.savedContext = context;
                  PersonaContinuation.setState(frame, 0, 1);
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = ResultKt.createFailure(error);
      }
      // This message is used for every failure, including a successful request whose response
      // lacks the field.
      String errorMessage = currentContext.getString(2132018520);
      if (ResultErrors.exceptionOrNull(outcome) == null) {
         QueryResult queryResult = (QueryResult) (outcome instanceof ResultFailure ? null : outcome);
         if (queryResult != null) {
            TreeModel tree = ResultTrees.getTree(queryResult);
            // The field only has to be non-null, and its value is not compared with the requested
            // persona id.
            if (tree != null && tree.getCachedNullableString(-2097128147) != null) {
               return DeleteSuccess.INSTANCE;
            }
         }
      }
      DeleteFailure deleteFailure = new DeleteFailure();
      deleteFailure.message = errorMessage;
      return deleteFailure;
   }

   /**
    * Creates an ImagineImage from a persona version, with the session's user as owner. It returns
    * ImagineImageSuccess holding the image and the caller's sourceId, the shared
    * ImagineImageFailure, or COROUTINE_SUSPENDED while pending.
    */
   public final Object createImagineImageFromPersona(FbUserSession session, String personaVersionId, String sourceId,
         CoroutineFrame continuation) {
      // sourceId is not sent with the request. It is saved across the await and copied unchanged
      // into the success result.
      String currentSourceId = sourceId;
      PersonaContinuation frame;
      int state;
      // deleteAi also uses PersonaContinuation, with kind 0, so the kind test keeps this method
      // from resuming that method's frame.
      if (continuation instanceof PersonaContinuation && (frame = (PersonaContinuation) continuation).kind == 1
            && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = new PersonaContinuation(this, continuation, 1);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               currentSourceId = (String) frame.savedValue;
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               GraphQlQueryParamSet params = RequestHelpers.newParamSet();
               CallInputFactory factory = GraphQlCallInput.inputFactory;
               InputParams input = RequestHelpers.newParams(factory, personaVersionId, "persona_version_id");
               // The session must be an FbUserSessionImpl, or the cast throws. Its user id is sent
               // as the owner.
               InputParams.put(input, ((FbUserSessionImpl) session).userId, "owner_id");
               GraphQlQueryParamSet.putInput(input, params, "input");
               MutationRequest request = QueryDefinition.newMutationRequest(params,
                     new MutationDefinition(CreateImagineImageMutationData.class,
                     "AICharacterCreateImagineImageFromPersonaVersionMutation", null, null, "fbandroid", -133581625, 0,
                     2266284360L, 2266284360L, false, true));
               try {
                  SettableFuture future = RequestRunner.run(request, session);
                  frame.savedContext = null;
                  frame.savedSession = null;
                  frame.savedKey = null;
                  frame.savedValue = sourceId;
                  frame.savedParams = null;
                  frame.savedInput = null;
                  frame.savedInt = 0;
                  frame.label = 1;
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = ResultKt.createFailure(error);
      }
      if (ResultErrors.exceptionOrNull(outcome) == null) {
         QueryResult queryResult = (QueryResult) (outcome instanceof ResultFailure ? null : outcome);
         if (queryResult != null) {
            TreeModel tree = ResultTrees.getTree(queryResult);
            if (tree != null) {
               TreeModel imageTree = CommonHelpers.getTree(tree, ImagineImageModel.class, -2022715267, -664114905);
               if (imageTree != null) {
                  String imageId = imageTree.getId();
                  String versionId = imageTree.getCachedNullableString(-979805852);
                  String uri = imageTree.getUri();
                  // The id, version id and URI must all be present; any null gives
                  // ImagineImageFailure.
                  if (imageId != null && versionId != null && uri != null) {
                     ImagineImage image = new ImagineImage();
                     image.id = imageId;
                     image.versionId = versionId;
                     image.uri = uri;
                     ImagineImageSuccess success = new ImagineImageSuccess();
                     success.image = image;
                     success.sourceId = currentSourceId;
                     return success;
                  }
               }
            }
         }
      }
      return ImagineImageFailure.INSTANCE;
   }

   /**
    * Creates the profile for a persona. It returns the new profile id as a String, null when the
    * request fails or a field is missing, or COROUTINE_SUSPENDED while pending.
    */
   public final Object createAiProfile(FbUserSession session, String personaId, CoroutineFrame continuation) {
      int matches;
      // This is the same resume rule as elsewhere, written in two steps. A ServiceCallContinuation
      // of kind 3 with the resume bit set is resumed, and anything else gets a new kind-3 frame.
      if (continuation instanceof ServiceCallContinuation) {
         int kind = ((ServiceCallContinuation) continuation).kind;
         matches = 1;
         if (kind != 3) {
            matches = 0;
         }
      } else {
         matches = 0;
      }
      ServiceCallContinuation frame;
      if (matches != 0) {
         frame = (ServiceCallContinuation) continuation;
         int state = frame.label;
         if ((state & 0x80000000) != 0) {
            frame.label = state - Integer.MIN_VALUE;
         } else {
            frame = ServiceCallContinuation.create(this, continuation, 3);
         }
      } else {
         frame = ServiceCallContinuation.create(this, continuation, 3);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      // profileId stays null unless the profile node is found and yields the id, so callers see
      // null for every failure.
      String profileId = null;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               GraphQlQueryParamSet params = RequestHelpers.newParamSet();
               params.setString("persona_id", personaId);
               MutationRequest request = QueryDefinition.newMutationRequest(params,
                     new MutationDefinition(CreateAiProfileMutationData.class, "MSGAIStudioCreateAiProfileMutation",
                     null, null, "fbandroid", -1825185162, 0, 3776520262L, 3776520262L, false, true));
               try {
                  SettableFuture future = RequestRunner.run(request, session);
                  frame.savedSession = null;
                  ServiceCallContinuation.setState(frame, 0, 1);
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = ResultKt.createFailure(error);
      }
      if (ResultErrors.exceptionOrNull(outcome) == null) {
         QueryResult queryResult = (QueryResult) (outcome instanceof ResultFailure ? null : outcome);
         if (queryResult != null) {
            TreeModel tree = ResultTrees.getTree(queryResult);
            if (tree != null) {
               TreeModel profile = CommonHelpers.getTree(tree, CreatedAiProfile.class, -1232304148, 317885040);
               if (profile != null) {
                  profileId = profile.getCachedNullableString(-1102636175);
               }
            }
         }
      }
      return profileId;
   }

   /**
    * Loads a persona with its current version, audience settings, permissions and owner, and maps
    * them to AiDetails. If the request fails, no AI comes back, or a required field is missing, it
    * returns a default AiDetails with an ONLY_ME audience, empty lists, an empty error message and
    * all permissions false. COROUTINE_SUSPENDED is returned while pending.
    */
   public final Object fetchAi(FbUserSession session, String personaId, CoroutineFrame continuation) {
      ServiceCallContinuation frame;
      int state;
      // createAiProfile uses ServiceCallContinuation with kind 3, and this method uses kind 4, so
      // each resumes only its own frames.
      if (continuation instanceof ServiceCallContinuation && (frame = (ServiceCallContinuation) continuation).kind == 4
            && ((state = frame.label) & 0x80000000) != 0) {
         frame.label = state - Integer.MIN_VALUE;
      } else {
         frame = ServiceCallContinuation.create(this, continuation, 4);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      AiNode ai = null;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               GraphQlQueryParamSet params = RequestHelpers.newParamSet();
               params.setString("persona_id", personaId);
               Class<FetchAiQueryData> dataClass = FetchAiQueryData.class;
               FetchAiResponseFactory responseFactory = FetchAiResponseFactory.INSTANCE;
               QueryRequest request = RequestHelpers.newQueryRequest(params,
                     new QueryDefinition(dataClass, "AiStudioFetchAiQuery", null, "fbandroid", responseFactory,
                     208320171, 0, 1439870109L, 1439870109L, false, true));
               try {
                  SettableFuture future = RequestRunner.run(request, session);
                  frame.savedSession = null;
                  ServiceCallContinuation.setState(frame, 0, 1);
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = ResultKt.createFailure(error);
      }
      // The data is read before the failure check. A failed outcome yields no query result, so ai
      // stays null and the default details are returned.
      QueryResult queryResult = (QueryResult) (outcome instanceof ResultFailure ? null : outcome);
      if (queryResult != null) {
         FetchAiData data = (FetchAiData) queryResult.getData();
         if (data != null) {
            ai = data.getAi();
         }
      }
      // Both conditions are needed: the request did not fail, and the response contained an AI
      // node.
      if (ResultErrors.exceptionOrNull(outcome) == null && ai != null) {
         PersonaNode persona = ai.getPersona();
         String personaType = null;
         PersonaVersionNode version;
         if (persona != null) {
            version = persona.getCurrentVersion();
         } else {
            version = null;
         }
         OwnerNode owner = ai.getOwner();
         String ownerName = owner != null ? owner.getDisplayName() : null;
         String id = ai.getId();
         String versionId;
         String name;
         String imageUrl;
         String thumbnailUrl;
         String description;
         // A missing thumbnail falls back to the full image URL, so thumbnailUrl is null only when
         // both are null.
         if (version != null) {
            versionId = version.getId();
            name = version.getName();
            imageUrl = version.getImageUrl();
            thumbnailUrl = version.getThumbnailUrl();
            if (thumbnailUrl == null) {
               thumbnailUrl = version.getImageUrl();
            }
            description = version.getDescription();
         } else {
            versionId = null;
            name = null;
            imageUrl = null;
            thumbnailUrl = null;
            description = null;
         }
         AudienceSettingsNode audienceSettings;
         if (persona != null) {
            audienceSettings = persona.getAudienceSettings();
         } else {
            audienceSettings = null;
         }
         LinkedHashMap audiences = PersonaMappers.toAudienceMap(audienceSettings);
         Audience audience = audienceSettings != null ? audienceSettings.getAudience() : null;
         // Called with false here, while startQuickCreation passes true for the same argument.
         List pluginOptions = PersonaMappers.toPluginOptions(audienceSettings, false);
         String imageId;
         String imagePrompt;
         String category;
         String tagline;
         ImmutableList facts;
         List exampleDialogues;
         if (version != null) {
            ImageNode image = version.getImage();
            // The image node's id wins, and the version's own image id is the fallback when the
            // node or its id is missing.
            if (image == null || (imageId = image.getImageId()) == null) {
               imageId = version.getImageId();
            }
            imagePrompt = version.getImagePrompt();
            category = version.getCategory();
            tagline = version.getTagline();
            facts = version.getFacts();
            AbstractCollection dialogueNodes = version.getExampleDialogues();
            // A dialogue is kept only when both its prompt and its response are non-null and not
            // blank, and the kept ones are turned into prompt and response pairs. Example: three
            // nodes, one with a blank response, give two pairs.
            if (dialogueNodes != null && !dialogueNodes.isEmpty()) {
               AbstractCollection allDialogues = version.getExampleDialogues();
               ArrayList validDialogues = CommonFactory.newArrayList();
               for (Object item : allDialogues) {
                  ExampleDialogueNode dialogue = (ExampleDialogueNode) item;
                  String prompt = dialogue.getPrompt();
                  if (prompt != null && !TextMatching.isBlank(prompt)) {
                     String response = dialogue.getResponse();
                     if (response != null && !TextMatching.isBlank(response)) {
                        validDialogues.add(item);
                     }
                  }
               }
               ArrayList dialoguePairs = ListFactory.newListForSize(validDialogues);
               exampleDialogues = dialoguePairs;
               for (ExampleDialogueNode dialogue : (ArrayList<ExampleDialogueNode>) validDialogues) {
                  String prompt = dialogue.getPrompt();
                  String response = dialogue.getResponse();
                  PairHelpers.addPair(prompt, response, dialoguePairs);
               }
            } else {
               exampleDialogues = EmptyLists.INSTANCE;
            }
         } else {
            imageId = null;
            imagePrompt = null;
            category = null;
            tagline = null;
            facts = null;
            exampleDialogues = EmptyLists.INSTANCE;
         }
         AbstractCollection capabilityNodes;
         List capabilities;
         // A capability is kept only when it has a non-blank name and a plugin type. The
         // description may be null, and the enabled flag is copied as read.
         if (version != null && (capabilityNodes = version.getCapabilities()) != null && !capabilityNodes.isEmpty()) {
            AbstractCollection allCapabilities = version.getCapabilities();
            ArrayList validCapabilities = CommonFactory.newArrayList();
            for (Object item : allCapabilities) {
               CapabilityNode capability = (CapabilityNode) item;
               String capabilityName = capability.getName();
               if (capabilityName != null && !TextMatching.isBlank(capabilityName)
                     && capability.getPluginType() != null) {
                  validCapabilities.add(item);
               }
            }
            ArrayList entries = ListFactory.newListForSize(validCapabilities);
            capabilities = entries;
            for (CapabilityNode capability : (ArrayList<CapabilityNode>) validCapabilities) {
               String capabilityName = capability.getName();
               String capabilityDescription = capability.getDescription();
               PluginType pluginType = capability.getPluginType();
               boolean enabled = capability.isEnabled();
               entries.add(new PluginEntry(pluginType, capabilityName, capabilityDescription, enabled));
            }
         } else {
            capabilities = EmptyLists.INSTANCE;
         }
         String welcomeMessage = version != null ? version.getWelcomeMessage() : null;
         List icebreakers;
         // With a persona, the list always has three entries, with "" in place of each missing
         // icebreaker, so positions match prompts 1 to 3. Without a persona it is the shared empty
         // list.
         if (persona == null) {
            icebreakers = EmptyLists.INSTANCE;
         } else {
            AbstractCollection icebreakerTexts = CommonFactory.newArrayList();
            String firstIcebreaker = persona.getIcebreaker1();
            icebreakerTexts.add(firstIcebreaker == null ? "" : firstIcebreaker);
            String secondIcebreaker = persona.getIcebreaker2();
            icebreakerTexts.add(secondIcebreaker == null ? "" : secondIcebreaker);
            String thirdIcebreaker = persona.getIcebreaker3();
            icebreakerTexts.add(thirdIcebreaker != null ? thirdIcebreaker : "");
            icebreakers = CollectionConverters.toList(icebreakerTexts);
         }
         VoiceNode voiceNode;
         VoiceSettings voice;
         VoiceOptionsNode voiceOptionsNode;
         // Voice options are read from the version even when it has no voice, and only voice
         // itself stays null then.
         if (version != null && (voiceNode = version.getVoice()) != null) {
            voice = PersonaMappers.toVoiceSettings(voiceNode);
            voiceOptionsNode = version.getVoiceOptions();
         } else {
            voice = null;
            if (version == null) {
               voiceOptionsNode = null;
            } else {
               voiceOptionsNode = version.getVoiceOptions();
            }
         }
         List voiceOptions = PersonaMappers.toVoiceOptions(voiceOptionsNode);
         boolean visible = ai.isVisible();
         ProfileSettingsNode settings = ai.getProfileSettings();
         String status = settings != null ? settings.getStatus() : null;
         PersonaType type = ai.getPersonaType();
         if (type != null) {
            personaType = type.toString();
         }
         ProfileSettingsNode settings1 = ai.getProfileSettings();
         boolean settingsEnabled = settings1 != null ? settings1.isEnabled() : false;
         ProfileSettingsNode settings2 = ai.getProfileSettings();
         boolean isDefault = settings2 != null ? settings2.isDefault() : false;
         PersonaNode persona1 = ai.getPersona();
         boolean parody;
         // Parody is true for both the acknowledged status and the pending-acknowledgement status.
         // Any other status, or a missing persona, gives false.
         if ((persona1 != null ? persona1.getParodyStatus() : null) != ParodyStatus.IS_PARODY_AND_ACKNOWLEDGED) {
            PersonaNode persona2 = ai.getPersona();
            ParodyStatus parodyStatus = persona2 != null ? persona2.getParodyStatus() : null;
            ParodyStatus pending = ParodyStatus.ELIGIBLE_FOR_PARODY_PENDING_ACKNOWLEDGEMENT;
            parody = false;
            if (parodyStatus == pending) {
               parody = true;
            }
         } else {
            parody = true;
         }
         PersonaNode persona3 = ai.getPersona();
         boolean remixable = persona3 != null ? persona3.isRemixable() : false;
         PersonaNode persona4 = ai.getPersona();
         boolean editable = persona4 != null ? persona4.isEditable() : false;
         CommentingSettingsNode commenting = ai.getCommenting().getSettings();
         boolean commentingEnabled = commenting != null ? commenting.isEnabled() : false;
         // The profile counts as active only when the AI has a profile and that profile is active.
         boolean profileActive = true;
         boolean archived = ai.isArchived();
         if (!ai.hasProfile() || !ai.isProfileActive()) {
            profileActive = false;
         }
         // The three permissions are copied into a new PermissionFlags. These flags are kept only
         // if the details below turn out complete.
         PermissionsNode permissions = ai.getPermissions();
         boolean canEdit = permissions.canEdit();
         boolean canShare = permissions.canShare();
         boolean canDelete = permissions.canDelete();
         PermissionFlags flags = new PermissionFlags(0);
         flags.canEdit = canEdit;
         flags.canShare = canShare;
         flags.canDelete = canDelete;
         // Details are complete only when id, name, description, tagline, image prompt and image
         // id are non-empty, and the thumbnail is also required unless the type is PERSONAL_AI.
         // Example: a PERSONAL_AI with every other field but no thumbnail gets full details, while
         // any other type without one gets the default.
         AiDetails details;
         // Personal AIs may come without a thumbnail.
         if (id != null && id.length() != 0 && name != null && name.length() != 0
               && ("PERSONAL_AI".equals(personaType) || thumbnailUrl != null && thumbnailUrl.length() != 0)
               && description != null && description.length() != 0 && tagline != null && tagline.length() != 0
               && imagePrompt != null && imagePrompt.length() != 0 && imageId != null && imageId.length() != 0) {
            List factList;
            // Missing facts become the shared empty list, so the form always receives a list.
            if (facts == null || (factList = CollectionConverters.toList(facts)) == null) {
               factList = EmptyLists.INSTANCE;
            }
            // The form gathers everything editable: audience, welcome message, plugins, facts,
            // dialogues, capabilities, icebreakers, the audience map and the commenting flag.
            BotFormModel form = new BotFormModel(audience, welcomeMessage, pluginOptions, factList, exampleDialogues,
                  capabilities, icebreakers, audiences, commentingEnabled);
            details = new AiDetails(0);
            details.ownerName = ownerName;
            details.id = id;
            details.versionId = versionId;
            details.name = name;
            details.imageUrl = imageUrl;
            details.description = description;
            details.thumbnailUrl = thumbnailUrl;
            details.imageId = imageId;
            details.imagePrompt = imagePrompt;
            details.category = category;
            details.tagline = tagline;
            details.form = form;
            details.voice = voice;
            details.voiceOptions = voiceOptions;
            details.errorMessage = null;
            details.status = status;
            details.personaType = personaType;
            details.settingsEnabled = settingsEnabled;
            details.visible = visible;
            details.isDefault = isDefault;
            details.parody = parody;
            details.remixable = remixable;
            details.editable = editable;
            details.archived = archived;
            details.profileActive = profileActive;
         } else {
            // The incomplete case discards the permissions read above and uses all-false flags.
            // These are the same defaults as the path for a failed request below.
            Audience onlyMe = Audience.ONLY_ME;
            EmptyMapValue emptyMap = MapFactory.emptyMap();
            EmptyLists empty = EmptyLists.INSTANCE;
            BotFormModel form = new BotFormModel(onlyMe, null, empty, empty, empty, empty, empty, emptyMap, false);
            flags = new PermissionFlags(0);
            flags.canEdit = false;
            flags.canShare = false;
            flags.canDelete = false;
            details = new AiDetails(0);
            AiDetails.setForm(form, details);
            details.voice = null;
            details.voiceOptions = empty;
            details.errorMessage = "";
            AiDetails.resetStrings(details);
         }
         details.permissions = flags;
         return details;
      }
      // Reached when the request failed or no AI node came back, and it builds the same default
      // details as the incomplete case.
      Audience onlyMe = Audience.ONLY_ME;
      EmptyMapValue emptyMap = MapFactory.emptyMap();
      EmptyLists empty = EmptyLists.INSTANCE;
      BotFormModel form = new BotFormModel(onlyMe, null, empty, empty, empty, empty, empty, emptyMap, false);
      PermissionFlags flags = new PermissionFlags(0);
      flags.canEdit = false;
      flags.canShare = false;
      flags.canDelete = false;
      AiDetails details = new AiDetails(0);
      AiDetails.setForm(form, details);
      details.voice = null;
      details.voiceOptions = empty;
      details.errorMessage = "";
      AiDetails.resetStrings(details);
      details.permissions = flags;
      return details;
   }

   /**
    * Loads the trending personas and maps each node to a TrendingPersona with its first tag,
    * title, subtitle, image URL and description. A failed request returns the shared
    * EmptyLists.INSTANCE, while missing data returns a new empty list. COROUTINE_SUSPENDED is
    * returned while pending.
    */
   public final Object fetchTrendingPersonas(FbUserSession session, CoroutineFrame continuation) {
      int matches;
      if (continuation instanceof FetchContinuation) {
         int kind = ((FetchContinuation) continuation).kind;
         matches = 1;
         if (kind != 4) {
            matches = 0;
         }
      } else {
         matches = 0;
      }
      FetchContinuation frame;
      if (matches != 0) {
         frame = (FetchContinuation) continuation;
         int state = frame.label;
         if ((state & 0x80000000) != 0) {
            frame.label = state - Integer.MIN_VALUE;
         } else {
            frame = FetchContinuation.create(this, continuation, 4);
         }
      } else {
         frame = FetchContinuation.create(this, continuation, 4);
      }
      Object result = frame.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frame.label;
      AbstractCollection personas = null;
      Object outcome;
      done: {
         Throwable error;
         failed: {
            if (label != 0) {
               if (label != 1) {
                  throw CommonHelpers.resumeError();
               }
               try {
                  ResultChecks.throwOnFailure(result);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            } else {
               ResultChecks.throwOnFailure(result);
               GraphQlQueryParamSet params = RequestHelpers.newParamSet();
               Class<TrendingPersonasQueryData> dataClass = TrendingPersonasQueryData.class;
               TrendingResponseFactory responseFactory = TrendingResponseFactory.INSTANCE;
               QueryRequest request = RequestHelpers.newQueryRequest(params,
                     new QueryDefinition(dataClass, "MSGAIHomePersonaDiscoveryTrendingQuery", null, "fbandroid",
                     responseFactory, -436944851, 0, 1254583630L, 1254583630L, false, true));
               try {
                  SettableFuture future = RequestRunner.run(request, session);
                  FetchContinuation.setState(frame, 0, 1);
                  result = FutureAwait.await(future, frame);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
            }
            try {
               outcome = (QueryResult) result;
               break done;
            } catch (Throwable e) {
               error = e;
            }
         }
         outcome = ResultKt.createFailure(error);
      }
      if (ResultErrors.exceptionOrNull(outcome) != null) {
         return EmptyLists.INSTANCE;
      }
      QueryResult queryResult = (QueryResult) (outcome instanceof ResultFailure ? null : outcome);
      if (queryResult != null) {
         TrendingData data = (TrendingData) queryResult.getData();
         if (data != null) {
            personas = data.getPersonas();
         }
      }
      AbstractCollection trending = CommonFactory.newArrayList();
      if (personas != null) {
         for (TrendingPersonaNode node : (AbstractCollection<TrendingPersonaNode>) personas) {
            // The first tag is taken with get(0), so each node is expected to carry at least one
            // tag.
            String tag = (String) node.getTags().get(0);
            String title = node.getTitle();
            String subtitle = node.getSubtitle();
            String imageUrl = node.getImageUrl();
            String description = node.getDescription();
            TrendingPersona persona = new TrendingPersona(0);
            persona.tag = tag;
            persona.title = title;
            persona.subtitle = subtitle;
            persona.imageUrl = imageUrl;
            persona.description = description;
            trending.add(persona);
         }
      }
      return trending;
   }

   /**
    * A second constructor whose int argument is ignored, and like the first it leaves subscription
    * null.
    */
   public AiBotCreationService(int i) {}
}
