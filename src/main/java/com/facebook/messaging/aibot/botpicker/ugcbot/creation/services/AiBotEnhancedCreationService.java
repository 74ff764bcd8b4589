/*
 * Builds and sends the GraphQL requests of an AI bot creation flow and turns each reply tree into
 * a result object for the caller. Each suspending method is a two-state machine: state 0 builds
 * the request, saves what it needs later in its continuation and awaits a future; state 1 restores
 * those values and takes the value delivered on resumption. The form-based mutations
 * remixQuickCreation and completeCreation share buildCreationInput and getPublicEnabledPlugins to
 * turn the creation state into input. Many methods pick user-facing error text by searching the
 * failure message for a fixed code, and many report success or failure through Dispatcher under a
 * per-flow marker.
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.creation.services;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AnalyticsHelper;
import app.messaging.ArchiveGridResult;
import app.messaging.AvatarInfoMutationResponse;
import app.messaging.AvatarInfoPersona;
import app.messaging.AvatarInfoProfileImage;
import app.messaging.AvatarInfoResult;
import app.messaging.BiCallback;
import app.messaging.BotAccessSettings;
import app.messaging.BotCreationResult;
import app.messaging.BotDraftData;
import app.messaging.BotError;
import app.messaging.BotFormModel;
import app.messaging.BotHeaderState;
import app.messaging.BotImageState;
import app.messaging.BotIntroInfo;
import app.messaging.BotListConnection;
import app.messaging.BotListItemResponse;
import app.messaging.BotListNode;
import app.messaging.BotListQueryResult;
import app.messaging.BotListResponse;
import app.messaging.BotNameState;
import app.messaging.BotPluginState;
import app.messaging.BotProfileInfo;
import app.messaging.BotRemixResult;
import app.messaging.BotSettingsState;
import app.messaging.CollectionFactory;
import app.messaging.CommonHelpers;
import app.messaging.CompleteCreationCapability;
import app.messaging.CompleteCreationInfoMutationResponse;
import app.messaging.CompleteCreationInfoPersona;
import app.messaging.CompleteCreationInfoResult;
import app.messaging.CompleteCreationMutationResponse;
import app.messaging.CompleteCreationPersona;
import app.messaging.CompleteCreationPlugin;
import app.messaging.CompleteCreationResult;
import app.messaging.CompleteCreationSettings;
import app.messaging.CompleteCreationVisibility;
import app.messaging.ConfigurationParams;
import app.messaging.CoroutineUtils;
import app.messaging.CreationCallback;
import app.messaging.CreationConfig;
import app.messaging.CreationConfigData;
import app.messaging.CreationConfigInfo;
import app.messaging.CreationConfigRoot;
import app.messaging.CreationDraft;
import app.messaging.CreationDraftDefaults;
import app.messaging.CreationSetDraftContinuation;
import app.messaging.CreationState;
import app.messaging.CreationStep;
import app.messaging.CreationStepNode;
import app.messaging.CreationSuggestionsNode;
import app.messaging.CreationVisibility;
import app.messaging.Dispatcher;
import app.messaging.DraftPersonaNode;
import kotlin.collections.EmptyList;
import app.messaging.EmptyMapping;
import app.messaging.EmptyState;
import app.messaging.EnhancedCreationContinuation;
import app.messaging.EnhancedCreationMemberContinuation;
import app.messaging.ErrorExtractor;
import app.messaging.ErrorResult;
import app.messaging.EventData3;
import kotlin.Result;
import app.messaging.GraphQlInputBuilder;
import app.messaging.GraphQlMutationRequest;
import app.messaging.GraphQlQuery;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlTree;
import app.messaging.InitialSuggestionsQuery;
import app.messaging.InitiateContinuation;
import app.messaging.InitiateCreationMutationResponse;
import app.messaging.InputHelpers;
import app.messaging.IntroSuggestionConnection;
import app.messaging.IntroSuggestionItem;
import app.messaging.IntroSuggestionsMutationResponse;
import app.messaging.IntroSuggestionsPersona;
import app.messaging.IntroSuggestionsResult;
import app.messaging.LazyMode;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.MapFactory2;
import app.messaging.MediaNode;
import app.messaging.MessagingUtils;
import app.messaging.MfaPreloadContinuation;
import app.messaging.MobileConfigProvider;
import app.messaging.MutationInput;
import app.messaging.NameSuggestionConnection;
import app.messaging.NameSuggestionItem;
import app.messaging.NameSuggestionsMutationResponse;
import app.messaging.NameSuggestionsPersona;
import app.messaging.NameSuggestionsProfileImage;
import app.messaging.NameSuggestionsResult;
import app.messaging.NodeEdgeReader;
import app.messaging.Pair2;
import app.messaging.PersonaDetails;
import app.messaging.PersonaImage;
import app.messaging.PersonaMediaNode;
import app.messaging.PersonaNodeImpl;
import app.messaging.PersonaNodeSet;
import app.messaging.PluginCategory;
import app.messaging.PluginConfig;
import app.messaging.PluginKind;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.RemixMutationResponse;
import app.messaging.RemixPersona;
import app.messaging.RemixResult;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import app.messaging.ServiceLocator7;
import app.messaging.SetDraftMutationResponse;
import app.messaging.StringTable10;
import app.messaging.StringTable2;
import app.messaging.StringUtils;
import app.messaging.SuggestionsParams;
import app.messaging.SuspendContinuation;
import app.messaging.SuspendingContinuation2;
import app.messaging.ThreadViewHelper;
import app.messaging.TreeIterators;
import app.messaging.UiHelpers;
import app.messaging.UpdatePersonaContinuation;
import app.messaging.UpdatePersonaImageMutationResponse;
import app.messaging.UpdatePersonaImageResult;
import app.messaging.VoiceNode;
import app.messaging.VoiceSettings;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Issues the GraphQL calls of the enhanced bot creation flow. Each suspending method returns
 * either CoroutineSingletons.COROUTINE_SUSPENDED while its request is in flight, or its final result.
 * The same continuation must be handed back on resumption. Request failures become result objects
 * or callbacks rather than exceptions; an unknown resume label still throws.
 */
public final class AiBotEnhancedCreationService {
    /**
     * Optional listener. completeCreation reads this field after a reply that carries a persona id
     * string and calls onCreated before the success dispatch; while it is null no notification
     * happens, and the result is returned either way.
     */
    public CreationCallback callback;
    /**
     * Obtained once per instance from ResultWrapper. Only updatePreviousFieldsAndFetchAvatarInfo
     * uses it, passing it to ServiceLocator7.ensureOpen before it builds its request.
     */
    public final ServiceLocator7 requestTracker = ResultWrapper.getServiceRegistry();

    /**
     * Turns the creation form into the shared input of the completion and remix mutations.
     * creationState and botHeaderState must be non-null because their fields are read
     * unconditionally. botImageState and botSettingsState may be null: then the image id falls
     * back to the header name, every voice field is sent as null and no cropping input is added.
     */
    private final GraphQlInputBuilder buildCreationInput(CreationState creationState, BotImageState botImageState, BotHeaderState botHeaderState, BotSettingsState botSettingsState) {
        String str;
        // The image id prefers botImageState.imagineImageId; with no image state, or with a null
        // id there, the header's name is used instead. The chosen value is later written under two
        // different keys.
        if (botImageState == null || (str = botImageState.imagineImageId) == null) {
            str = botHeaderState.headerName;
        }
        BotFormModel botFormModel = creationState.form;
        List list = botFormModel.plugins;
        ArrayList pluginInputs = ListCopier2.sizedListFor(list);
        // One input object per plugin state, in list order. The string form of the plugin type
        // must be non-null or checkNotNull fails, and every entry gets the same one-element
        // enabled_apps list.
        for (BotPluginState botPluginState : (List<BotPluginState>) list) {
            GraphQlCallInput input = new GraphQlInputBuilder(205);
            String pluginType = botPluginState.pluginType.toString();
            Preconditions2.checkNotNull(pluginType, 0);
            input.putString("plugin_type", pluginType);
            input.putBoolean("is_enabled", botPluginState.enabled);
            input.putList("enabled_apps", Collections.singletonList("MESSENGER"));
            pluginInputs.add(input);
        }
        List list3 = botFormModel.pluginPairs;
        ArrayList pairInputs = ListCopier2.sizedListFor(list3);
        Iterator iterator = list3.iterator();
        // Each pair becomes its own input, keyed by the pair's first element cast to String, with
        // the whole pair handed to NodeEdgeReader.putEntry as the value.
        while (iterator.hasNext()) {
            Pair2 pair = CoroutineUtils.nextPair(iterator);
            GraphQlInputBuilder pairInput = new GraphQlInputBuilder(166);
            NodeEdgeReader.putEntry(pairInput, (String) pair.first, pair);
            pairInputs.add(pairInput);
        }
        List list5 = botFormModel.tags;
        // The constructor takes the plugin inputs, the pair inputs and the raw tags list; the put
        // calls that follow add scalar fields to this same builder.
        GraphQlInputBuilder builder = new GraphQlInputBuilder(pluginInputs, pairInputs, list5);
        builder.putString("name", creationState.name);
        String intro = creationState.intro;
        builder.putString("intro", intro);
        // The same Boolean true is sent for update_capabilities and for update_facts, so every
        // build asks for both updates.
        Boolean bool = true;
        builder.putBoolean("update_capabilities", bool);
        BotNameState botNameState = creationState.nameState;
        String voiceSentiment = null;
        // description is null when the state has no name state, and tagline reuses the intro text
        // rather than a field of its own.
        builder.putString("description", botNameState != null ? botNameState.description : null);
        builder.putString("tagline", intro);
        builder.putBoolean("update_facts", bool);
        String imagePrompt = botHeaderState.imagePrompt;
        builder.putString("image_prompt", imagePrompt);
        builder.putString("imagine_image_id", str);
        builder.putString(StringTable10.get(769), str);
        builder.putString("welcome_message", botFormModel.welcomeMessage);
        List list4 = botFormModel.icebreakers;
        // The three icebreaker slots are each the empty string when the list is empty; otherwise
        // they read the elements at index 0, 1 and 2, through three different accessors.
        builder.putString("icebreaker_prompt_1", list4.isEmpty() ? "" : (String) CoroutineUtils.getFirst(list4));
        builder.putString("icebreaker_prompt_2", list4.isEmpty() ? "" : CoroutineUtils.getAt(list4, 1));
        builder.putString("icebreaker_prompt_3", !list4.isEmpty() ? (String) list4.get(2) : "");
        VoiceSettings voiceSettings;
        String voiceId;
        // Each voice field is read separately and is null whenever the settings state or its
        // voiceSettings is null. All four voice keys are always put, possibly with null.
        if (botSettingsState != null && (voiceSettings = botSettingsState.voiceSettings) != null) {
            voiceId = voiceSettings.voiceId;
        } else {
            voiceId = null;
        }
        builder.putString("voice_id", voiceId);
        VoiceSettings voiceSettings2;
        String voiceName;
        if (botSettingsState != null && (voiceSettings2 = botSettingsState.voiceSettings) != null) {
            voiceName = voiceSettings2.voiceName;
        } else {
            voiceName = null;
        }
        builder.putString(StringTable10.get(192), voiceName);
        VoiceSettings voiceSettings3;
        String voiceIntensity;
        if (botSettingsState != null && (voiceSettings3 = botSettingsState.voiceSettings) != null) {
            voiceIntensity = voiceSettings3.voiceIntensity;
        } else {
            voiceIntensity = null;
        }
        builder.putString("voice_intensity", voiceIntensity);
        if (botSettingsState != null) {
            VoiceSettings voiceSettings4 = botSettingsState.voiceSettings;
            if (voiceSettings4 != null) {
                voiceSentiment = voiceSettings4.voiceSentiment;
            }
        }
        builder.putString("voice_sentiment", voiceSentiment);
        // enabledFlag is passed through as a Boolean, so a null flag is sent as null.
        Boolean bool2 = creationState.enabledFlag;
        builder.putBoolean(StringTable10.get(874), bool2);
        builder.putBoolean("user_uploaded_image", creationState.userUploadedImage);
        if (botImageState != null) {
            Pair2 pair2 = botImageState.primaryCrop;
            Pair2 pair3 = botImageState.secondaryCrop;
            Pair2 pair4 = botImageState.primaryCenter;
            Pair2 pair5 = botImageState.secondaryCenter;
            Object first;
            Object second;
            // Each center pair is split into its first and second values; a missing pair yields
            // null for both.
            if (pair4 != null) {
                first = pair4.first;
                second = pair4.second;
            } else {
                first = null;
                second = null;
            }
            Object first1;
            Object second1;
            if (pair5 != null) {
                first1 = pair5.first;
                second1 = pair5.second;
            } else {
                first1 = null;
                second1 = null;
            }
            List primaryPoints;
            // A point list exists only when both values are non-null: a center of (0.4, 0.6)
            // becomes [0.4, 0.6], while (0.4, null) gives no list. Both values are cast to Double,
            // so center pairs must hold Double values.
            if (first != null && second != null) {
                primaryPoints = Arrays.asList(new Double[]{(Double) first, (Double) second});
            } else {
                primaryPoints = null;
            }
            List secondaryPoints;
            if (first1 != null && second1 != null) {
                secondaryPoints = Arrays.asList(new Double[]{(Double) first1, (Double) second1});
            } else {
                secondaryPoints = null;
            }
            // A cropping entry is only sent when both its value pair and its point list are present.
            boolean hasSecondary = pair3 != null && secondaryPoints != null;
            boolean hasPrimary = pair2 != null && primaryPoints != null;
            if (hasSecondary || hasPrimary) {
                GraphQlInputBuilder croppingInput = new GraphQlInputBuilder(165);
                // The secondary entry sends only the first value of its crop pair plus its point
                // list, while the primary entry below sends both values of its pair plus its point
                // list.
                if (hasSecondary) {
                    Double d = (Double) pair3.first;
                    croppingInput.putNullableDouble(StringTable10.get(176), d);
                    String key = StringTable10.get(175);
                    Preconditions2.checkNotNull(secondaryPoints, 0);
                    croppingInput.putList(key, secondaryPoints);
                }
                if (hasPrimary) {
                    Double d2 = (Double) pair2.first;
                    croppingInput.putNullableDouble(StringTable10.get(134), d2);
                    Double d3 = (Double) pair2.second;
                    croppingInput.putNullableDouble(StringTable10.get(133), d3);
                    String key = StringTable10.get(132);
                    Preconditions2.checkNotNull(primaryPoints, 0);
                    croppingInput.putList(key, primaryPoints);
                }
                // cropping_points is attached as an optional nested input and only when at least
                // one of the two entries was filled.
                builder.putOptionalInput(croppingInput, "cropping_points");
            }
        }
        String customText = botHeaderState.customText;
        // style_info is added only when the header has custom text. It carries the header's
        // imagineId under imagine_image_id, which need not equal the top-level image id chosen
        // above, and the image prompt under the key that NodeEdgeReader.resolveValueString returns
        // for the custom text.
        if (customText != null) {
            EventData3 styleInfo = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, null, "custom_user_text");
            String resolveValueString = NodeEdgeReader.resolveValueString(styleInfo, customText);
            EventData3.put(styleInfo, botHeaderState.imagineId, "imagine_image_id");
            EventData3.put(styleInfo, imagePrompt, resolveValueString);
            builder.getValues().putValueMap(styleInfo, "style_info");
        }
        return builder;
    }

    /**
     * Picks the text shown for a failed request. If the throwable's message contains the code
     * 4288029, checked by containsWithFlag with a false flag, a fixed string resource replaces the
     * caller's default; otherwise, and always when the message is null, the default str is
     * returned unchanged.
     */
    public static String getErrorMessage(Context context, String str, Throwable th) {
        String message = th.getMessage();
        if (message != null && StringUtils.containsWithFlag(message, "4288029", false)) {
            return context.getString(2132023280);
        }
        return str;
    }

    /**
     * Returns the category names of the enabled plugin configs, but only when the visibility map
     * is non-empty and its entry for bot id str is exactly PUBLIC; an empty map, a missing entry
     * or any other visibility gives the empty list. Order follows the input and duplicates stay:
     * configs A enabled in category X, B disabled in Y and C enabled in X give [X, X]. Elements
     * must be PluginConfig.
     */
    public static final List getPublicEnabledPlugins(String str, List list, Map map) {
        List result;
        if (!map.isEmpty() && map.get(str) == CreationVisibility.PUBLIC) {
            ArrayList arrayList = CollectionFactory.newArrayList();
            for (Object next : list) {
                if (((PluginConfig) next).enabled) {
                    arrayList.add(next);
                }
            }
            // Second pass over the filtered configs: each category is turned into its string form,
            // so a null category would throw a NullPointerException.
            ArrayList arrayList2 = ListCopier2.sizedListFor(arrayList);
            result = arrayList2;
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) {
                arrayList2.add(((PluginConfig) iterator.next()).category.toString());
            }
        } else {
            result = EmptyList.INSTANCE;
        }
        return result;
    }

    /**
     * Sends the avatar-info update mutation for mutationInput and builds a BotCreationResult from
     * the reply. While the request is pending the method returns COROUTINE_SUSPENDED. Finished
     * results are code 78 with draft data and the creation id, code 30 when the reply parsed but a
     * required string is empty, or code 31 when the request failed or the reply lacks its creation
     * tree. A CancellationException is dispatched as CANCELLED, every other failure as FAILURE.
     */
    public final Object updatePreviousFieldsAndFetchAvatarInfo(Context context, FbUserSession fbUserSession, MutationInput mutationInput, SuspendContinuation continuation) {
        Context context1 = context;
        SuspendingContinuation2 sc;
        int stateBits;
        // Reuse the continuation when resuming, otherwise start a new one.
        if (continuation instanceof SuspendingContinuation2 && (sc = (SuspendingContinuation2) continuation).variant == 5
                && ((stateBits = sc.stateBits) & 0x80000000) != 0) {
            // Clearing the sign bit leaves the plain state number stored before suspending; the
            // bit is set only when this same continuation of variant 5 re-enters the method.
            sc.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            // A fresh continuation wraps the caller's and is tagged variant 5, so a continuation
            // of the same class made by another method is never taken for this one's.
            sc = SuspendingContinuation2.create(this, continuation, 5);
        }
        // result holds the value delivered on resumption; on a first call it is only checked for a
        // failure before the request is built.
        Object coroutineState = sc.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = sc.stateBits;
        Object result;
        l1: {
            Throwable th;
            l2: {
                // Only states 0 and 1 exist; any other value throws the exception built by
                // CoroutineUtils.newIllegalStateException.
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    // Local variables do not survive suspension, so the context needed for the
                    // error strings is read back from the continuation before the delivered value
                    // is unwrapped.
                    context1 = (Context) sc.saved1;
                    try {
                        // throwIfFailed rethrows a delivered failure; catching it here turns the
                        // failure into a wrapped error result instead of letting it escape.
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    // The request-sent event is logged before the request is built, so it appears
                    // even when building or sending then throws.
                    AnalyticsHelper.logRequestSent("avatar_generation_request_sent", 400895045);
                    // The mutation input is set under the variable name input, which is also the
                    // input variable that the descriptor declares.
                    GraphQlQueryParamSet params = CommonHelpers.newEmptyParamSet(mutationInput);
                    params.setInput(mutationInput, "input");
                    GraphQlMutationRequest request = GraphQlQuery.create(params,
                            new GraphQlRequestDescriptor(AvatarInfoMutationResponse.class, "ImmersiveCreationUpdatePreviousFieldsAndFetchAvatarInfo", null,
                            "input", "fbandroid", 47250181, 384, 3326232947L, 3326232947L, false, true));
                    // The tracker is checked and the session null-checked before the future is
                    // created, so a null session fails here rather than inside the request.
                    ServiceLocator7.ensureOpen(requestTracker);
                    Preconditions2.checkNotNull(fbUserSession, 0);
                    // The request's cache value comes from a mobile config lookup instead of a
                    // constant.
                    request.setCacheValue(CoroutineUtils.getConfigValue(MobileConfigProvider.getInstance(), 72621961331147782L));
                    try {
                        // The context is stored and the state set to 1 before awaiting, because
                        // the await may return COROUTINE_SUSPENDED and later re-enter this method
                        // with the same continuation.
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        sc.saved1 = context;
                        SuspendingContinuation2.setState(sc, 0, 1);
                        coroutineState = RequestExecutor.await(future, sc);
                        // On suspension the marker is returned at once; the rest of the method
                        // runs when the continuation re-enters in state 1.
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                }
                try {
                    // The cast covers both an immediate and a resumed value; a value of another
                    // type throws ClassCastException, which is wrapped exactly like a request
                    // failure.
                    result = (ArchiveGridResult) coroutineState;
                    break l1;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            // Every failure meets here and is wrapped so that ErrorExtractor can find it below.
            result = ResultWrapper.wrapError(th);
        }
        // Default error text, used when the failure message lacks the special code and also for
        // incomplete replies.
        String errorMessage = context1.getString(2132023279);
        Throwable error = ErrorExtractor.extract(result);
        if (error != null) {
            String errorMessage2 = getErrorMessage(context1, errorMessage, error);
            Dispatcher.dispatch(error instanceof CancellationException ? LazyMode.CANCELLED : LazyMode.FAILURE, 400895045);
            return new BotCreationResult(null, null, null, null, null, errorMessage2, 31);
        }
        // A Result.Failure value counts as no data, so parsing sees null.
        ArchiveGridResult gs = (ArchiveGridResult) (result instanceof Result.Failure ? null : result);
        GraphQlTree root;
        GraphQlTree creation;
        int errorCode;
        // Root and creation tree must both exist; otherwise the result is code 31 with the default
        // text.
        if (gs != null && (root = MessagingUtils.getCachedValue(gs)) != null
                && (creation = CoroutineUtils.getCachedTree(root, AvatarInfoResult.class, 583976368, -1278590528)) != null) {
            String creationId = creation.getStringValue();
            GraphQlTree persona = CoroutineUtils.getCachedTree(creation, AvatarInfoPersona.class, -2045132926, -1043567561);
            String botId = null;
            String imageUrl;
            String voiceId;
            String avatarId;
            String thumbUrl;
            l3: {
                // thumbUrl comes only from the persona's profile image and stays null without it,
                // while botId is read whenever the persona exists; the labeled break skips the
                // null reset when the image was found.
                if (persona != null) {
                    imageUrl = persona.getCachedNullableString(1494782724);
                    voiceId = persona.getCachedNullableString(-1600778267);
                    avatarId = persona.getCachedNullableString(662274248);
                    GraphQlTree profileImage = ProviderHelpers.getCachedValueAt(persona, AvatarInfoProfileImage.class, -592467095, 42196336, -154196080);
                    if (profileImage != null) {
                        thumbUrl = profileImage.getCachedNullableString(-1471857336);
                        botId = persona.getStringValue();
                        break l3;
                    }
                } else {
                    imageUrl = null;
                    voiceId = null;
                    avatarId = null;
                }
                thumbUrl = null;
                if (persona != null) {
                    botId = persona.getStringValue();
                }
            }
            // creationId, imageUrl, voiceId and avatarId must all be non-empty, while botId and
            // thumbUrl may be null. A reply with every field set but an empty avatarId therefore
            // ends as code 30 with the default text.
            if (creationId != null && creationId.length() != 0 && imageUrl != null && imageUrl.length() != 0
                    && voiceId != null && voiceId.length() != 0
                    && avatarId != null && avatarId.length() != 0) {
                AnalyticsHelper.logAction(400895045, (short) 467);
                // A new draft starts as ONLY_ME with empty lists, an empty map and false;
                // description, tagline and avatar stay null.
                CreationVisibility privacy = CreationVisibility.ONLY_ME;
                EmptyMapping emptyMap = MapFactory2.newEmptyMap();
                EmptyList empty = EmptyList.INSTANCE;
                BotAccessSettings botAccessSettings = new BotAccessSettings(privacy, null, empty, empty, empty, empty, empty, emptyMap, false);
                BotDraftData data = new BotDraftData(0);
                // The draft's name field receives botId, the persona's string value.
                data.name = botId;
                data.description = null;
                data.tagline = null;
                data.imageUrl = imageUrl;
                data.voiceId = voiceId;
                data.avatarId = avatarId;
                data.thumbUrl = thumbUrl;
                data.access = botAccessSettings;
                data.avatar = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return new BotCreationResult(data, null, creationId, null, null, null, 78);
            }
            Dispatcher.dispatch(LazyMode.FAILURE, 400895045);
            errorCode = 30;
        } else {
            Dispatcher.dispatch(LazyMode.FAILURE, 400895045);
            errorCode = 31;
        }
        // Shared exit for both incomplete-reply codes; it carries the default text rather than a
        // message from a throwable.
        return new BotCreationResult(null, null, null, null, null, errorMessage, errorCode);
    }

    /**
     * Sends the same avatar-info update mutation as updatePreviousFieldsAndFetchAvatarInfo but
     * ignores the reply body: any completed request yields EmptyState.INSTANCE and a SUCCESS
     * dispatch, and a failure yields an ErrorResult whose message comes from getErrorMessage.
     * Unlike that method it logs no request-sent event, does not call ensureOpen or null-check the
     * session, and sets no cache value. Its continuations are tagged variant 8.
     */
    public final Object updatePreviousFieldsForAvatar(Context context, FbUserSession fbUserSession, MutationInput mutationInput, SuspendContinuation continuation) {
        Context context1 = context;
        SuspendingContinuation2 sc;
        int stateBits;
        // Re-entry with this method's own variant-8 continuation clears the flag bit; any other
        // continuation is wrapped in a new one.
        if (continuation instanceof SuspendingContinuation2 && (sc = (SuspendingContinuation2) continuation).variant == 8
                && ((stateBits = sc.stateBits) & 0x80000000) != 0) {
            sc.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            sc = SuspendingContinuation2.create(this, continuation, 8);
        }
        Object coroutineState = sc.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = sc.stateBits;
        Object result;
        l1: {
            Throwable th;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    // Only the context needs restoring, because the reply is never parsed.
                    context1 = (Context) sc.saved1;
                    try {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    GraphQlQueryParamSet params = CommonHelpers.newEmptyParamSet(mutationInput);
                    params.setInput(mutationInput, "input");
                    GraphQlRequest request = GraphQlQuery.create(params,
                            new GraphQlRequestDescriptor(AvatarInfoMutationResponse.class, "ImmersiveCreationUpdatePreviousFieldsAndFetchAvatarInfo", null,
                            "input", "fbandroid", 47250181, 384, 3326232947L, 3326232947L, false, true));
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        sc.saved1 = context;
                        SuspendingContinuation2.setState(sc, 0, 1);
                        coroutineState = RequestExecutor.await(future, sc);
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                }
                try {
                    result = (ArchiveGridResult) coroutineState;
                    break l1;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            result = ResultWrapper.wrapError(th);
        }
        String errorMessage = context1.getString(2132023279);
        Throwable error = ErrorExtractor.extract(result);
        if (error != null) {
            String errorMessage2 = getErrorMessage(context1, errorMessage, error);
            // The failure is dispatched under the same marker as the other update calls, keeping
            // CANCELLED apart from other errors.
            Dispatcher.dispatch(error instanceof CancellationException ? LazyMode.CANCELLED : LazyMode.FAILURE, 400886041);
            ErrorResult errorResult = new ErrorResult();
            errorResult.message = errorMessage2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return errorResult;
        }
        // Any non-error value counts as success, even one with no data.
        Dispatcher.dispatch(LazyMode.SUCCESS, 400886041);
        return EmptyState.INSTANCE;
    }

    /**
     * Sends the update mutation that returns the complete creation info and maps the reply into a
     * full BotCreationResult with code 76: draft data with access settings, plugin configs,
     * capabilities, per-bot visibility and intro info. A request failure gives code 31 with the
     * getErrorMessage text and a FAILURE dispatch, with no CANCELLED case; a reply without its
     * root or creation tree gives 31 with the default text, and a parsed reply lacking a required
     * field gives 30.
     */
    public final Object updatePreviousFieldsAndFetchCompleteCreationInfo(Context context, FbUserSession fbUserSession, MutationInput mutationInput, SuspendContinuation continuation) {
        Object session = fbUserSession;
        Context context1 = context;
        SuspendingContinuation2 sc;
        int stateBits;
        // Variant 9 marks this method's continuation.
        if (continuation instanceof SuspendingContinuation2 && (sc = (SuspendingContinuation2) continuation).variant == 9
                && ((stateBits = sc.stateBits) & 0x80000000) != 0) {
            sc.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            sc = SuspendingContinuation2.create(this, continuation, 9);
        }
        Object coroutineState = sc.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = sc.stateBits;
        Object result;
        l1: {
            Throwable th;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    // The session is restored along with the context, because it is null-checked
                    // again after the reply arrives.
                    session = sc.saved2;
                    context1 = (Context) sc.saved1;
                    try {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    AnalyticsHelper.logRequestSent("update_mutation_request_sent", 400886041);
                    GraphQlQueryParamSet params = CommonHelpers.newEmptyParamSet(mutationInput);
                    params.setInput(mutationInput, "input");
                    GraphQlRequest request = GraphQlQuery.create(params,
                            new GraphQlRequestDescriptor(CompleteCreationInfoMutationResponse.class, "ImmersiveCreationUpdatePreviousFieldsAndFetchCompleteCreationInfo",
                            null, "input", "fbandroid", -429925268, 384, 1057570109L, 1057570109L, false, true));
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        // Context and session are saved, the other slots cleared so the
                        // continuation holds no values from an earlier use, and the state set to 1
                        // directly before awaiting.
                        sc.saved1 = context;
                        sc.saved2 = fbUserSession;
                        sc.saved3 = null;
                        sc.saved4 = null;
                        sc.saved5 = null;
                        sc.savedInt = 0;
                        sc.stateBits = 1;
                        coroutineState = RequestExecutor.await(future, sc);
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                }
                try {
                    result = (ArchiveGridResult) coroutineState;
                    break l1;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            result = ResultWrapper.wrapError(th);
        }
        String errorMessage = context1.getString(2132023279);
        Throwable error = ErrorExtractor.extract(result);
        int errorCode;
        if (error != null) {
            errorMessage = getErrorMessage(context1, errorMessage, error);
            Dispatcher.dispatch(LazyMode.FAILURE, 400886041);
            errorCode = 31;
        } else {
            ArchiveGridResult gs = (ArchiveGridResult) (result instanceof Result.Failure ? null : result);
            if (gs != null) {
                GraphQlTree root = MessagingUtils.getCachedValue(gs);
                if (root != null) {
                    GraphQlTree creation = CoroutineUtils.getCachedTree(root, CompleteCreationInfoResult.class, 583976368, -1789496723);
                    if (creation != null) {
                        // The restored session must be non-null before parsing goes on.
                        Preconditions2.checkNotNull(session, 0);
                        String creationId = creation.getStringValue();
                        GraphQlTree persona = CoroutineUtils.getCachedTree(creation, CompleteCreationInfoPersona.class, -2045132926, -105036196);
                        String name;
                        String description;
                        String tagline;
                        String botId;
                        String imageUrl;
                        String voiceId;
                        String avatarId;
                        GraphQlTree settings;
                        String thumbUrl;
                        VoiceSettings voiceSettings;
                        PersonaMediaNode mediaNode;
                        // The three labels sort the reads by what is present: when settings are
                        // found the thumbUrl reset is skipped; without a persona both voice
                        // settings and media stay null; with a persona, media is always read and
                        // voice settings only when a PersonaDetails node is present.
                        l3: {
                            l4: {
                                l5: {
                                    if (persona != null) {
                                        name = persona.getNameValue();
                                        description = persona.getLabelValue();
                                        // The tagline prefers one cached key and falls back to a
                                        // second when the first is null.
                                        tagline = persona.getCachedNullableString(-1548283250);
                                        if (tagline == null) {
                                            tagline = persona.getCachedNullableString(100361836);
                                        }
                                        botId = persona.getStringValue();
                                        imageUrl = persona.getCachedNullableString(1494782724);
                                        voiceId = persona.getCachedNullableString(-1600778267);
                                        avatarId = persona.getCachedNullableString(662274248);
                                        // Settings are read from the persona at a fixed cached
                                        // path; thumbUrl comes from them here, and the visibility,
                                        // plugin and capability lists below are all empty without
                                        // them.
                                        settings = ProviderHelpers.getCachedValueAt(persona, CompleteCreationSettings.class, -592467095, 42196336, 1607697389);
                                        if (settings != null) {
                                            thumbUrl = settings.getCachedNullableString(-1471857336);
                                            break l5;
                                        }
                                    } else {
                                        name = null;
                                        description = null;
                                        tagline = null;
                                        botId = null;
                                        imageUrl = null;
                                        voiceId = null;
                                        avatarId = null;
                                        settings = null;
                                    }
                                    thumbUrl = null;
                                    if (persona == null) {
                                        break l4;
                                    }
                                }
                                PersonaDetails personaDetails = (PersonaDetails) persona.getCachedNullableConcreteReinterpret(1490472999,
                                        42196336, VoiceNode.class, 1110729959);
                                // Voice settings are converted from the details node; media is
                                // read in this branch and in the one below as long as the persona
                                // exists.
                                if (personaDetails != null) {
                                    voiceSettings = PersonaNodeImpl.toVoiceSettings(personaDetails);
                                    mediaNode = (PersonaMediaNode) persona.getCachedNullableConcreteReinterpret(-781714344,
                                            42196336, MediaNode.class, 461431403);
                                    break l3;
                                }
                            }
                            voiceSettings = null;
                            if (persona == null) {
                                mediaNode = null;
                            } else {
                                mediaNode = (PersonaMediaNode) persona.getCachedNullableConcreteReinterpret(-781714344,
                                        42196336, MediaNode.class, 461431403);
                            }
                        }
                        // boostTopics is derived from the media node, which may be null at this
                        // point.
                        List boostTopics = PersonaNodeImpl.toPersonaList(mediaNode);
                        // Visibility entries need a non-null bot id string; the rest are dropped.
                        // Without settings the list is empty, so the resulting map is empty too.
                        List visibilityNodes = settings != null
                                ? settings.getCachedTreeList(1975729792, CompleteCreationVisibility.class, 167997861) : EmptyList.INSTANCE;
                        AbstractCollection visibilityCandidates = CollectionFactory.newArrayList();
                        for (Object element : visibilityNodes) {
                            GraphQlTree node = (GraphQlTree) element;
                            node.getCachedEnum(-2015820196, CreationVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            if (node.getCachedNullableString(-1260855231) != null) {
                                visibilityCandidates.add(element);
                            }
                        }
                        int mapCapacity = ListCopier2.capacityOf(visibilityCandidates);
                        // A LinkedHashMap keeps reply order, and a bot id seen twice keeps its
                        // last value: entries (b1, PUBLIC), (b2, ONLY_ME), (b1, ONLY_ME) give b1
                        // first with ONLY_ME, then b2 with ONLY_ME.
                        AbstractMap visibilityByBotId = new LinkedHashMap<>(mapCapacity);
                        Iterator iterator = visibilityCandidates.iterator();
                        while (iterator.hasNext()) {
                            GraphQlTree node = TreeIterators.nextTree(iterator);
                            String key = node.getCachedNullableString(-1260855231);
                            // The filter above already dropped nodes whose key was null, so this
                            // throw only fires if the second read returns null.
                            if (key == null) {
                                throw CollectionFactory.newNullValueException("Required value was null.");
                            }
                            visibilityByBotId.put(key,
                                    node.getCachedEnum(-2015820196, CreationVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                        }
                        // The overall visibility is null without settings; otherwise getCachedEnum
                        // is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default.
                        CreationVisibility creationVisibility = settings != null
                                ? (CreationVisibility) settings.getCachedEnum(-390933201, CreationVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                        AbstractCollection pluginConfigs = CollectionFactory.newArrayList();
                        List pluginNodes = settings != null
                                ? settings.getCachedTreeList(1403067169, CompleteCreationPlugin.class, 1309437942) : EmptyList.INSTANCE;
                        AbstractCollection pluginCandidates = CollectionFactory.newArrayList();
                        // Plugin nodes need a non-null id, which is then passed through
                        // String.valueOf; the name may stay null and the category defaults to the
                        // unrecognized value.
                        for (Object element : pluginNodes) {
                            GraphQlTree node = (GraphQlTree) element;
                            if (node.getCachedNullableString(-190336994) != null) {
                                node.getCachedEnum(1167392863, PluginCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                pluginCandidates.add(element);
                            }
                        }
                        Iterator iterator1 = pluginCandidates.iterator();
                        while (iterator1.hasNext()) {
                            GraphQlTree node = TreeIterators.nextTree(iterator1);
                            String id = String.valueOf(node.getCachedNullableString(-190336994));
                            String pluginName = node.getCachedNullableString(1173902159);
                            PluginCategory category = (PluginCategory) node.getCachedEnum(1167392863, PluginCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            boolean enabled = node.getBooleanValue(-109284052);
                            PluginConfig pluginConfig = new PluginConfig();
                            pluginConfig.id = id;
                            pluginConfig.name = pluginName;
                            pluginConfig.category = category;
                            pluginConfig.enabled = enabled;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            pluginConfigs.add(pluginConfig);
                        }
                        // ListUtils.copyOf turns the collected configs into the list stored in the
                        // access settings.
                        List pluginConfigList = ListUtils.copyOf(pluginConfigs);
                        List capabilities;
                        // Capabilities are read only when settings exist and their list is
                        // non-empty. Each kept node needs a non-blank name, its kind defaults to
                        // the unrecognized value, and its label and enabled flag go into a
                        // BotPluginState.
                        if (settings != null && !settings.getCachedTreeList(-204096905, CompleteCreationCapability.class, -814351652).isEmpty()) {
                            AbstractCollection capabilityNodes = settings.getCachedTreeList(-204096905, CompleteCreationCapability.class,
                                    -814351652);
                            AbstractCollection capabilityCandidates = CollectionFactory.newArrayList();
                            for (Object element : capabilityNodes) {
                                GraphQlTree node = (GraphQlTree) element;
                                String capabilityName = node.getNameValue();
                                if (capabilityName != null && !StringUtils.isBlank(capabilityName)) {
                                    node.getCachedEnum(3575610, PluginKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                    capabilityCandidates.add(element);
                                }
                            }
                            ArrayList capabilityStates = CollectionFactory.newArrayList();
                            capabilities = capabilityStates;
                            Iterator iterator2 = capabilityCandidates.iterator();
                            while (iterator2.hasNext()) {
                                GraphQlTree node = TreeIterators.nextTree(iterator2);
                                String capabilityName = node.getNameValue();
                                PluginKind kind = (PluginKind) node.getEnumOrDefault(PluginKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                if (capabilityName != null) {
                                    String label = node.getLabelValue();
                                    boolean enabled = node.getBooleanValue(-109284052);
                                    capabilityStates.add(new BotPluginState(kind, capabilityName, label, enabled));
                                }
                            }
                        } else {
                            capabilities = EmptyList.INSTANCE;
                        }
                        // Success needs non-empty creationId, name, description and imageUrl;
                        // tagline, voiceId, avatarId, thumbUrl and the voice settings may be null.
                        // The name read here is returned beside the draft, whose own name field
                        // gets botId.
                        if (creationId != null && creationId.length() != 0 && name != null && name.length() != 0 && description != null
                                && description.length() != 0 && imageUrl != null
                                && imageUrl.length() != 0) {
                            Dispatcher.dispatch(LazyMode.SUCCESS, 400886041);
                            EmptyList empty = EmptyList.INSTANCE;
                            // The access settings carry the overall visibility, the plugin
                            // configs, the capabilities, empty lists in the other slots, the
                            // per-bot visibility map and false.
                            BotAccessSettings botAccessSettings = new BotAccessSettings(creationVisibility, null, pluginConfigList, empty, empty, capabilities, empty, visibilityByBotId, false);
                            // Intro info pairs the voice settings with the creation id and the
                            // boost topics.
                            BotIntroInfo botIntroInfo = new BotIntroInfo(voiceSettings, creationId, boostTopics);
                            BotDraftData botDraftData = new BotDraftData(0);
                            botDraftData.name = botId;
                            botDraftData.description = description;
                            botDraftData.tagline = tagline;
                            botDraftData.imageUrl = imageUrl;
                            botDraftData.voiceId = voiceId;
                            botDraftData.avatarId = avatarId;
                            botDraftData.thumbUrl = thumbUrl;
                            botDraftData.access = botAccessSettings;
                            botDraftData.avatar = botIntroInfo;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return new BotCreationResult(botDraftData, null, creationId, name, null, null, 76);
                        }
                        Dispatcher.dispatch(LazyMode.FAILURE, 400886041);
                        errorCode = 30;
                    } else {
                        Dispatcher.dispatch(LazyMode.FAILURE, 400886041);
                        errorCode = 31;
                    }
                } else {
                    Dispatcher.dispatch(LazyMode.FAILURE, 400886041);
                    errorCode = 31;
                }
            } else {
                Dispatcher.dispatch(LazyMode.FAILURE, 400886041);
                errorCode = 31;
            }
        }
        return new BotCreationResult(null, null, null, null, null, errorMessage, errorCode);
    }

    /**
     * Sends the update mutation that returns name suggestions and a profile image, answering with
     * a BotListResponse. Success needs a non-empty description and name and carries a
     * BotProfileInfo plus one item per suggestion in reply order. Every other outcome dispatches
     * FAILURE and returns an empty list with error text: the getErrorMessage text after a request
     * failure, the default text otherwise.
     */
    public final Object updatePreviousFieldsAndFetchNameSuggestions(Context context, FbUserSession fbUserSession, MutationInput mutationInput, SuspendContinuation continuation) {
        Context context1 = context;
        SuspendingContinuation2 sc;
        int stateBits;
        if (continuation instanceof SuspendingContinuation2 && (sc = (SuspendingContinuation2) continuation).variant == 10
                && ((stateBits = sc.stateBits) & 0x80000000) != 0) {
            sc.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            sc = SuspendingContinuation2.create(this, continuation, 10);
        }
        Object coroutineState = sc.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = sc.stateBits;
        Object result;
        l1: {
            Throwable th;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    context1 = (Context) sc.saved1;
                    try {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    AnalyticsHelper.logRequestSent("update_mutation_request_sent", 400886041);
                    GraphQlQueryParamSet params = CommonHelpers.newEmptyParamSet(mutationInput);
                    params.setInput(mutationInput, "input");
                    GraphQlRequest request = GraphQlQuery.create(params,
                            new GraphQlRequestDescriptor(NameSuggestionsMutationResponse.class,
                            "ImmersiveCreationUpdatePreviousFieldsAndFetchNameSuggestionsAndProfileImage", null,
                            "input", "fbandroid", -1473623707, 384, 2846430203L, 2846430203L, false, true));
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        sc.saved1 = context;
                        SuspendingContinuation2.setState(sc, 0, 1);
                        coroutineState = RequestExecutor.await(future, sc);
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                }
                try {
                    result = (ArchiveGridResult) coroutineState;
                    break l1;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            result = ResultWrapper.wrapError(th);
        }
        String errorMessage = context1.getString(2132023279);
        Throwable error = ErrorExtractor.extract(result);
        // A request failure only replaces the message here; the shared failure exit at the end
        // returns it.
        if (error != null) {
            errorMessage = getErrorMessage(context1, errorMessage, error);
        } else {
            ArchiveGridResult gs = (ArchiveGridResult) (result instanceof Result.Failure ? null : result);
            if (gs != null) {
                GraphQlTree root = MessagingUtils.getCachedValue(gs);
                if (root != null) {
                    GraphQlTree creation = CoroutineUtils.getCachedTree(root, NameSuggestionsResult.class, 583976368, 927773963);
                    if (creation != null) {
                        GraphQlTree persona = CoroutineUtils.getCachedTree(creation, NameSuggestionsPersona.class, -2045132926, -1738702682);
                        String name = null;
                        if (persona != null) {
                            // Each suggestion node's string becomes an item id, possibly null. The
                            // items are built before the profile fields are checked and are
                            // dropped if that check fails.
                            AbstractCollection suggestionNodes = ((GraphQlTree) persona.getCachedReinterpret(-149509708, NameSuggestionConnection.class,
                                    817571163)).getCachedTreeList(-1045614663, NameSuggestionItem.class, 872520974);
                            ArrayList entries = ListCopier2.sizedListFor(suggestionNodes);
                            Iterator iterator = suggestionNodes.iterator();
                            while (iterator.hasNext()) {
                                String suggestion = TreeIterators.nextTree(iterator).getCachedNullableString(-1676993315);
                                BotListItemResponse response = new BotListItemResponse(0);
                                response.id = suggestion;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                entries.add(response);
                            }
                            String description = persona.getCachedNullableString(1494782724);
                            String characterQuirk = persona.getCachedNullableString(-1600778267);
                            String avatarId = persona.getCachedNullableString(662274248);
                            // The profile image node supplies name; without it name stays null and
                            // the check below fails.
                            GraphQlTree profileImage = ProviderHelpers.getCachedValueAt(persona, NameSuggestionsProfileImage.class, -592467095, 42196336, 122809942);
                            if (profileImage != null) {
                                name = profileImage.getCachedNullableString(-1471857336);
                            }
                            if (description != null && description.length() != 0 && name != null
                                    && name.length() != 0) {
                                Dispatcher.dispatch(LazyMode.SUCCESS, 400886041);
                                // thumbUrl takes the value read into characterQuirk, and avatarId
                                // may be null.
                                BotProfileInfo botProfileInfo = new BotProfileInfo(0);
                                botProfileInfo.name = name;
                                botProfileInfo.description = description;
                                botProfileInfo.avatarId = avatarId;
                                botProfileInfo.thumbUrl = characterQuirk;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return new BotListResponse(botProfileInfo, null, entries, false);
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for request errors and every incomplete reply.
        Dispatcher.dispatch(LazyMode.FAILURE, 400886041);
        EmptyList empty = EmptyList.INSTANCE;
        return new BotListResponse(null, errorMessage, empty, false);
    }

    /**
     * Sends the update mutation that returns intro suggestions, with
     * check_eligibility_for_profile_creation set to z. Success returns every suggestion as an
     * item, even none, plus the eligibility flag; a request failure returns the getErrorMessage
     * text; an incomplete reply returns an empty list with a null message. The success and both
     * failure cases dispatch under the update marker.
     */
    public final Object fetchIntroSuggestions(Context context, FbUserSession fbUserSession, MutationInput mutationInput, SuspendContinuation continuation, boolean z) {
        Context context1 = context;
        MfaPreloadContinuation mc;
        int stateBits;
        // This method uses MfaPreloadContinuation with tag 1, whose state lives in label instead
        // of stateBits.
        if (continuation instanceof MfaPreloadContinuation && (mc = (MfaPreloadContinuation) continuation).tag == 1
                && ((stateBits = mc.label) & 0x80000000) != 0) {
            mc.label = stateBits - Integer.MIN_VALUE;
        } else {
            mc = new MfaPreloadContinuation(this, continuation, 1);
        }
        Object coroutineState = mc.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = mc.label;
        Object result;
        l1: {
            Throwable th;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    context1 = (Context) mc.saved1;
                    try {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    AnalyticsHelper.logRequestSent("update_mutation_request_sent", 400886041);
                    GraphQlQueryParamSet params = CommonHelpers.newEmptyParamSet(mutationInput);
                    params.setInput(mutationInput, "input");
                    params.setBoolean("check_eligibility_for_profile_creation", z);
                    GraphQlRequest request = GraphQlQuery.create(params,
                            new GraphQlRequestDescriptor(IntroSuggestionsMutationResponse.class, "ImmersiveCreationUpdatePreviousFieldsAndFetchIntroSuggestions", null,
                            "input", "fbandroid", -81842036, 384, 2957469781L, 2957469781L, false, true));
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        // Context, z and cleared slots are saved and the label set to 1 before
                        // awaiting.
                        mc.saved1 = context;
                        mc.spilled2 = null;
                        mc.spilled3 = null;
                        mc.spilled4 = null;
                        mc.spilled5 = z;
                        mc.spilledInt = 0;
                        mc.label = 1;
                        coroutineState = RequestExecutor.await(future, mc);
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                }
                try {
                    result = (ArchiveGridResult) coroutineState;
                    break l1;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            result = ResultWrapper.wrapError(th);
        }
        String str = context1.getString(2132023279);
        Throwable error = ErrorExtractor.extract(result);
        if (error != null) {
            String str2 = getErrorMessage(context1, str, error);
            Dispatcher.dispatch(LazyMode.FAILURE, 400886041);
            EmptyList empty = EmptyList.INSTANCE;
            return new BotListResponse(null, str2, empty, false);
        }
        ArchiveGridResult gs = (ArchiveGridResult) (result instanceof Result.Failure ? null : result);
        if (gs != null) {
            GraphQlTree root = MessagingUtils.getCachedValue(gs);
            if (root != null) {
                GraphQlTree creation = CoroutineUtils.getCachedTree(root, IntroSuggestionsResult.class, 583976368, -194421708);
                if (creation != null) {
                    GraphQlTree persona = CoroutineUtils.getCachedTree(creation, IntroSuggestionsPersona.class, -2045132926, 415208997);
                    if (persona != null) {
                        AbstractCollection suggestionNodes = ((GraphQlTree) persona.getCachedReinterpret(1626838131, IntroSuggestionConnection.class,
                                536435298)).getCachedTreeList(-1045614663, IntroSuggestionItem.class, 438757480);
                        ArrayList list = ListCopier2.sizedListFor(suggestionNodes);
                        Iterator iterator = suggestionNodes.iterator();
                        while (iterator.hasNext()) {
                            String suggestion = TreeIterators.nextTree(iterator).getCachedNullableString(-1676993315);
                            BotListItemResponse response = new BotListItemResponse(0);
                            response.id = suggestion;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            list.add(response);
                        }
                        Dispatcher.dispatch(LazyMode.SUCCESS, 400886041);
                        // The eligibility flag is read from the creation tree, not from the
                        // persona.
                        boolean eligibleForProfile = creation.getBooleanValue(417240270);
                        return new BotListResponse(null, null, list, eligibleForProfile);
                    }
                }
            }
        }
        Dispatcher.dispatch(LazyMode.FAILURE, 400886041);
        EmptyList empty = EmptyList.INSTANCE;
        return new BotListResponse(null, null, empty, false);
    }

    /**
     * Sends the quick remix mutation built from the form for a bot remixed from
     * creationState.remixSourceId; str is sent as session_id. A BotError with the default remix
     * text is returned without any request when the source id is null or the visibility map has no
     * entry for the form's bot id. A sent request yields BotRemixResult when the reply has a
     * persona id string and BotError otherwise; this method sends no Dispatcher events.
     */
    public final Object remixQuickCreation(Context context, FbUserSession fbUserSession, CreationState creationState, BotImageState botImageState, BotHeaderState botHeaderState, BotSettingsState botSettingsState, String str,
            SuspendContinuation continuation) {
        Context context1 = context;
        EnhancedCreationMemberContinuation mc;
        int label;
        if (continuation instanceof EnhancedCreationMemberContinuation && (mc = (EnhancedCreationMemberContinuation) continuation).variant == 0
                && ((label = mc.label) & 0x80000000) != 0) {
            mc.label = label - Integer.MIN_VALUE;
        } else {
            mc = new EnhancedCreationMemberContinuation(this, continuation, 0);
        }
        Object coroutineState = mc.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = mc.label;
        String errorMessage;
        l1: {
            Object result;
            l2: {
                Throwable th;
                l3: {
                    if (state != 0) {
                        if (state != 1) {
                            throw CoroutineUtils.newIllegalStateException();
                        }
                        // The default remix text is restored with the context because the
                        // fall-through error after the reply returns it.
                        errorMessage = (String) mc.saved5;
                        context1 = (Context) mc.saved1;
                        try {
                            ResultUnwrapper2.throwIfFailed(coroutineState);
                        } catch (Throwable e1) {
                            th = e1;
                            break l3;
                        }
                    } else {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                        errorMessage = context.getString(2132018481);
                        // break l1 skips the request and the reply handling and lands on the final
                        // BotError, which already holds errorMessage.
                        String source = creationState.remixSourceId;
                        if (source == null) {
                            break l1;
                        }
                        BotFormModel botFormModel = creationState.form;
                        Map map = botFormModel.visibilityByBotId;
                        String botId = botFormModel.botId;
                        if (map.get(botId) == null) {
                            break l1;
                        }
                        GraphQlInputBuilder botBuilder = buildCreationInput(creationState, botImageState, botHeaderState, botSettingsState);
                        // not_remixable is the inverse of creationState.remixable.
                        botBuilder.putBoolean("not_remixable", !creationState.remixable);
                        // The visibility is sent as the enum's string form, known to be non-null
                        // from the check above; plugin categories are sent only when that
                        // visibility is PUBLIC.
                        String visibility = String.valueOf(map.get(botId));
                        List plugins = getPublicEnabledPlugins(botId, botFormModel.pluginConfigs, map);
                        GraphQlCallInput bodyInput = new MutationInput(botBuilder, visibility, source, plugins);
                        bodyInput.putString("session_id", str);
                        Boolean bool = false;
                        // One flag from StringTable2 is always false here, as in completeCreation.
                        bodyInput.putBoolean(StringTable2.get(246), bool);
                        // Unlike the update calls, the params start empty and receive the composed
                        // input.
                        GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                        params.setInput(bodyInput, "input");
                        GraphQlRequest request = GraphQlQuery.create(params,
                                new GraphQlRequestDescriptor(RemixMutationResponse.class, "MSGAIRemixQuickCreationV2Mutation", null, "input", "fbandroid",
                                492138590, 384, 1766649847L, 1766649847L, false, true));
                        try {
                            SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                            mc.saved1 = context;
                            mc.saved2 = null;
                            mc.saved3 = null;
                            mc.saved5 = errorMessage;
                            mc.saved6 = null;
                            mc.saved4 = null;
                            mc.saved7 = null;
                            mc.label = 1;
                            coroutineState = RequestExecutor.await(future, mc);
                            if (coroutineState == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e1) {
                            th = e1;
                            break l3;
                        }
                    }
                    try {
                        result = (ArchiveGridResult) coroutineState;
                        break l2;
                    } catch (Throwable e1) {
                        th = e1;
                    }
                }
                result = ResultWrapper.wrapError(th);
            }
            Throwable error = ErrorExtractor.extract(result);
            if (error != null) {
                String message = error.getMessage();
                int messageRes;
                // A message containing 4288029, checked here with StringUtils.contains, picks one
                // remix error string; any other message, or none, picks the default remix string.
                if (message != null) {
                    boolean matchesErrorCode = StringUtils.contains(message, "4288029");
                    messageRes = 2132018482;
                    if (!matchesErrorCode) {
                        messageRes = 2132018481;
                    }
                } else {
                    messageRes = 2132018481;
                }
                String string = context1.getString(messageRes);
                return new BotError(string);
            }
            ArchiveGridResult gs = (ArchiveGridResult) (result instanceof Result.Failure ? null : result);
            if (gs != null) {
                GraphQlTree root = MessagingUtils.getCachedValue(gs);
                if (root != null) {
                    GraphQlTree remix = CoroutineUtils.getCachedTree(root, RemixResult.class, -1038935783, 802238632);
                    if (remix != null) {
                        GraphQlTree persona = CoroutineUtils.getCachedTree(remix, RemixPersona.class, -28707597, -558159453);
                        if (persona != null) {
                            // The persona must carry a non-null id string; its name may be null.
                            String stringValue = persona.getCachedNullableString(-1383249261);
                            if (stringValue != null) {
                                String stringValue2 = persona.getCachedNullableString(-1562235024);
                                BotRemixResult botRemixResult = new BotRemixResult();
                                botRemixResult.id = stringValue;
                                botRemixResult.name = stringValue2;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return botRemixResult;
                            }
                        }
                    }
                }
            }
        }
        return new BotError(errorMessage);
    }

    /**
     * Sends the complete-creation mutation built from the form plus three flags: a constant false,
     * z and creationState.updateFlag. A reply with a persona id string notifies callback,
     * dispatches SUCCESS and returns BotRemixResult. A request failure returns BotError with one
     * of two strings chosen by the message code, an incomplete reply returns BotError with the
     * default string, and both failure paths dispatch FAILURE.
     */
    public final Object completeCreation(Context context, FbUserSession fbUserSession, CreationState creationState, BotImageState botImageState, BotHeaderState botHeaderState, BotSettingsState botSettingsState,
            SuspendContinuation continuation, boolean z) {
        Context context1 = context;
        EnhancedCreationContinuation em;
        int label;
        if (continuation instanceof EnhancedCreationContinuation && (em = (EnhancedCreationContinuation) continuation).tag == 0
                && ((label = em.label) & 0x80000000) != 0) {
            em.label = label - Integer.MIN_VALUE;
        } else {
            em = new EnhancedCreationContinuation(this, continuation, 0);
        }
        Object coroutineState = em.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = em.label;
        Object result;
        l1: {
            Throwable th;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    context1 = (Context) em.spilled1;
                    try {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    AnalyticsHelper.logRequestSent("complete_ai_create_request_sent", 400898017);
                    GraphQlInputBuilder botBuilder = buildCreationInput(creationState, botImageState, botHeaderState, botSettingsState);
                    BotFormModel botFormModel = creationState.form;
                    Map map = botFormModel.visibilityByBotId;
                    String botId = botFormModel.botId;
                    // String.valueOf yields the text null when the map has no entry for the bot
                    // id, and plugin categories are sent only for PUBLIC visibility.
                    String visibility = String.valueOf(map.get(botId));
                    List plugins = getPublicEnabledPlugins(botId, botFormModel.pluginConfigs, map);
                    String remixSourceId = creationState.remixSourceId;
                    // A missing remix source becomes the empty string, so the request still goes
                    // out, unlike remixQuickCreation, which stops early.
                    String source = remixSourceId == null ? "" : remixSourceId;
                    GraphQlCallInput fullBodyInput = new MutationInput(botBuilder, visibility, source, plugins);
                    Boolean bool = false;
                    fullBodyInput.putBoolean(StringTable2.get(246), bool);
                    Boolean bool1 = z;
                    fullBodyInput.putBoolean(StringTable2.get(478), bool1);
                    Boolean updateFlag = creationState.updateFlag;
                    fullBodyInput.putBoolean(StringTable2.get(209), updateFlag);
                    GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                    params.setInput(fullBodyInput, "input");
                    GraphQlRequest request = GraphQlQuery.create(params,
                            new GraphQlRequestDescriptor(CompleteCreationMutationResponse.class, "ImmersiveCreationCompleteCreationMutation", null, "input", "fbandroid",
                            -1811579497, 384, 2640099865L, 2640099865L, false, true));
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        // Only the context is needed after the reply; z is kept in flag and the
                        // other slots are cleared.
                        em.spilled1 = context;
                        em.spilled2 = null;
                        em.spilled3 = null;
                        em.spilled4 = null;
                        em.spilled5 = null;
                        em.flag = z;
                        em.label = 1;
                        coroutineState = RequestExecutor.await(future, em);
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                }
                try {
                    result = (ArchiveGridResult) coroutineState;
                    break l1;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            result = ResultWrapper.wrapError(th);
        }
        Throwable error = ErrorExtractor.extract(result);
        if (error != null) {
            String message = error.getMessage();
            int messageRes;
            if (message != null) {
                boolean matchesErrorCode = StringUtils.containsWithFlag(message, "4288029", false);
                messageRes = 2132018482;
                if (!matchesErrorCode) {
                    messageRes = 2132018481;
                }
            } else {
                messageRes = 2132018481;
            }
            String errorMessage = context1.getString(messageRes);
            Dispatcher.dispatch(LazyMode.FAILURE, 400898017);
            return new BotError(errorMessage);
        }
        // Default text for replies that arrive without the persona id; it is looked up only after
        // the error check.
        String errorMessage = context1.getString(2132018481);
        ArchiveGridResult gs = (ArchiveGridResult) (result instanceof Result.Failure ? null : result);
        if (gs != null) {
            GraphQlTree root = MessagingUtils.getCachedValue(gs);
            if (root != null) {
                GraphQlTree creation = CoroutineUtils.getCachedTree(root, CompleteCreationResult.class, 923516262, 1016682061);
                if (creation != null) {
                    GraphQlTree persona = CoroutineUtils.getCachedTree(creation, CompleteCreationPersona.class, -28707597, 566198496);
                    if (persona != null) {
                        String stringValue = persona.getCachedNullableString(-1383249261);
                        if (stringValue != null) {
                            // The listener is read from the field at this moment and called before
                            // the success dispatch.
                            CreationCallback creationCallback = callback;
                            if (creationCallback != null) {
                                creationCallback.onCreated();
                            }
                            Dispatcher.dispatch(LazyMode.SUCCESS, 400898017);
                            String stringValue2 = persona.getCachedNullableString(-1562235024);
                            BotRemixResult botRemixResult = new BotRemixResult();
                            botRemixResult.id = stringValue;
                            botRemixResult.name = stringValue2;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return botRemixResult;
                        }
                    }
                }
            }
        }
        Dispatcher.dispatch(LazyMode.FAILURE, 400898017);
        return new BotError(errorMessage);
    }

    /**
     * Starts a creation from a description and a configuration type and returns the first draft as
     * code 80, with a BotListQueryResult of names, icebreakers and voice lists plus the bot id,
     * name and tagline. A request failure returns code 31 and dispatches CANCELLED or FAILURE; a
     * reply without the draft node gives 31, and one missing required fields gives 30.
     */
    public final Object initiateCreation(Context context, FbUserSession fbUserSession, String description, String configurationType, SuspendContinuation continuation) {
        Context context1 = context;
        InitiateContinuation ic;
        int stateBits;
        if (continuation instanceof InitiateContinuation && (ic = (InitiateContinuation) continuation).variant == 1
                && ((stateBits = ic.stateBits) & 0x80000000) != 0) {
            ic.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            ic = new InitiateContinuation(this, continuation, 1);
        }
        Object coroutineState = ic.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = ic.stateBits;
        Object result;
        l1: {
            Throwable th;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    context1 = (Context) ic.saved1;
                    try {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    AnalyticsHelper.logRequestSent("initiate_ai_creation_request_sent", 400885141);
                    // Both strings must be non-null; checkNotNull fails before any input is built.
                    Preconditions2.checkNotNull(configurationType, 0);
                    Preconditions2.checkNotNull(description, 1);
                    // The input record holds configuration_type, input_description and a null
                    // remixed_persona_id; the params are created with a null session_id and the
                    // record is attached as input.
                    EventData3 bodyInput = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, configurationType, "configuration_type");
                    InputHelpers.putString(bodyInput, description, "input_description");
                    EventData3.put(bodyInput, null, "remixed_persona_id");
                    GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSetFor(bodyInput, null, "session_id");
                    GraphQlQueryParamSet.attachInput(bodyInput, params, "input");
                    GraphQlRequest request = GraphQlQuery.create(params,
                            new GraphQlRequestDescriptor(InitiateCreationMutationResponse.class, "EnhancedCreationInitiateCreationMutation", null, "input", "fbandroid",
                            -1410732157, 384, 3040097952L, 3040097952L, false, true));
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        ic.saved1 = context;
                        ic.saved2 = null;
                        ic.saved3 = null;
                        ic.saved4 = null;
                        ic.saved5 = null;
                        ic.savedInt = 0;
                        ic.stateBits = 1;
                        coroutineState = RequestExecutor.await(future, ic);
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                }
                try {
                    result = (ArchiveGridResult) coroutineState;
                    break l1;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            result = ResultWrapper.wrapError(th);
        }
        String errorMessage = context1.getString(2132023279);
        Throwable error = ErrorExtractor.extract(result);
        int errorCode;
        if (error != null) {
            String message = error.getMessage();
            // A message containing 4288029 swaps the default text for another string resource;
            // otherwise the default stays.
            if (message != null && StringUtils.containsWithFlag(message, "4288029", false)) {
                errorMessage = context1.getString(2132023278);
            }
            Dispatcher.dispatch(error instanceof CancellationException ? LazyMode.CANCELLED : LazyMode.FAILURE, 400885141);
            errorCode = 31;
        } else {
            ArchiveGridResult gs = (ArchiveGridResult) (result instanceof Result.Failure ? null : result);
            if (gs != null) {
                GraphQlTree root = MessagingUtils.getCachedValue(gs);
                if (root != null) {
                    // The draft persona node is read straight from the root. Every field below
                    // comes from its child tree, fetched again for each read and null-checked each
                    // time.
                    DraftPersonaNode nodeImpl = (DraftPersonaNode) root.getCachedNullableTree(1865345030, DraftPersonaNode.class, 28172696);
                    if (nodeImpl != null) {
                        String botId = nodeImpl.getStringValue();
                        GraphQlTree child = nodeImpl.getChildTree();
                        String botName = child != null ? child.getNameValue() : null;
                        GraphQlTree child2 = nodeImpl.getChildTree();
                        String botTagline = child2 != null ? child2.getCachedNullableString(-1548283250) : null;
                        GraphQlTree child3 = nodeImpl.getChildTree();
                        String imageUrl;
                        if (child3 != null) {
                            // imageUrl is the child tree's string value.
                            imageUrl = child3.getStringValue();
                        } else {
                            imageUrl = null;
                        }
                        GraphQlTree child4 = nodeImpl.getChildTree();
                        ImmutableList names;
                        if (child4 != null) {
                            names = child4.getCachedStringList(1910764161);
                        } else {
                            names = null;
                        }
                        GraphQlTree child5 = nodeImpl.getChildTree();
                        List icebreakers = child5 != null ? child5.getCachedStringList(-1677750863) : EmptyList.INSTANCE;
                        GraphQlTree child6 = nodeImpl.getChildTree();
                        ImmutableList voiceSettings;
                        if (child6 != null) {
                            voiceSettings = child6.getCachedStringList(-810875157);
                        } else {
                            voiceSettings = null;
                        }
                        GraphQlTree child7 = nodeImpl.getChildTree();
                        List voiceSentiments = child7 != null ? child7.getCachedStringList(-2046209253) : EmptyList.INSTANCE;
                        // Required: non-empty botId and imageUrl and non-empty names and
                        // voiceSettings lists; icebreakers and sentiments may be empty, and name
                        // and tagline may be null. imageUrl is only checked, not returned.
                        if (botId != null && botId.length() != 0 && imageUrl != null && imageUrl.length() != 0 && names != null
                                && !names.isEmpty() && voiceSettings != null
                                && !voiceSettings.isEmpty()) {
                            Dispatcher.dispatch(LazyMode.SUCCESS, 400885141);
                            BotListQueryResult introInfo = new BotListQueryResult(botId, names, icebreakers, voiceSettings, voiceSentiments);
                            return new BotCreationResult(null, introInfo, botId, botName, botTagline, null, 80);
                        }
                        Dispatcher.dispatch(LazyMode.FAILURE, 400885141);
                        errorCode = 30;
                    } else {
                        Dispatcher.dispatch(LazyMode.FAILURE, 400885141);
                        errorCode = 31;
                    }
                } else {
                    Dispatcher.dispatch(LazyMode.FAILURE, 400885141);
                    errorCode = 31;
                }
            } else {
                Dispatcher.dispatch(LazyMode.FAILURE, 400885141);
                errorCode = 31;
            }
        }
        return new BotCreationResult(null, null, null, null, null, errorMessage, errorCode);
    }

    /**
     * Runs the initial-suggestion query for a creation type and lists the bot id of every node in
     * the reply's bot list, in order. A request failure or missing data returns an empty list with
     * the default text, and no Dispatcher events are sent on any path.
     */
    public final Object fetchInitialSuggestions(Context context, FbUserSession fbUserSession, String str, SuspendContinuation continuation) {
        Context context1 = context;
        SuspendingContinuation2 sc;
        int stateBits;
        if (continuation instanceof SuspendingContinuation2 && (sc = (SuspendingContinuation2) continuation).variant == 7
                && ((stateBits = sc.stateBits) & 0x80000000) != 0) {
            sc.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            sc = SuspendingContinuation2.create(this, continuation, 7);
        }
        Object coroutineState = sc.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = sc.stateBits;
        Object result;
        l1: {
            Throwable th;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    context1 = (Context) sc.saved1;
                    try {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    // A query rather than a mutation: the params carry only creation_type, which
                    // must be non-null, and the reply is read through gs.getData() instead of tree
                    // lookups.
                    GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                    Preconditions2.checkNotNull(str, 0);
                    params.setString("creation_type", str);
                    GraphQlRequest request = ThreadViewHelper.buildQueryResult(params,
                            new GraphQlQuery(InitialSuggestionsQuery.class, "ImmersiveCreationInitialSuggestionQuery", null, "fbandroid", SuggestionsParams.INSTANCE, -1322266405,
                            0, 3011070737L, 3011070737L, false, true));
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        sc.saved1 = context;
                        SuspendingContinuation2.setState(sc, 0, 1);
                        coroutineState = RequestExecutor.await(future, sc);
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                }
                try {
                    result = (ArchiveGridResult) coroutineState;
                    break l1;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            result = ResultWrapper.wrapError(th);
        }
        String str2 = context1.getString(2132023279);
        if (ErrorExtractor.extract(result) == null) {
            ArchiveGridResult gs = (ArchiveGridResult) (result instanceof Result.Failure ? null : result);
            if (gs != null) {
                CreationSuggestionsNode suggestionsNode = (CreationSuggestionsNode) gs.getData();
                if (suggestionsNode != null) {
                    BotListConnection botList = suggestionsNode.getBotList();
                    if (botList != null) {
                        AbstractCollection nodes = botList.getEdges().getNodes();
                        ArrayList items = ListCopier2.sizedListFor(nodes);
                        // An empty edge list still counts as success and returns an empty item
                        // list with no message.
                        for (BotListNode node : (AbstractCollection<BotListNode>) nodes) {
                            String str3 = node.getBotId();
                            BotListItemResponse response = new BotListItemResponse(0);
                            response.id = str3;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            items.add(response);
                        }
                        return new BotListResponse(null, null, items, false);
                    }
                }
            }
        }
        EmptyList empty = EmptyList.INSTANCE;
        return new BotListResponse(null, str2, empty, false);
    }

    /**
     * Sets the persona with id str as the draft and rebuilds the draft state from the reply.
     * Success returns a BotCreationResult filled field by field with id, name, imageUrl, intro
     * info and ONLY_ME draft data whose only text is the tagline as description. A reply without
     * the persona set gives code 31 with the default text and no dispatch; one missing required
     * fields gives 30 with a FAILURE dispatch.
     */
    public final Object setDraft(Context context, FbUserSession fbUserSession, String str, SuspendContinuation continuation) {
        Context context1 = context;
        CreationSetDraftContinuation te;
        int label;
        if (continuation instanceof CreationSetDraftContinuation && (te = (CreationSetDraftContinuation) continuation).variant == 2
                && ((label = te.label) & 0x80000000) != 0) {
            te.label = label - Integer.MIN_VALUE;
        } else {
            te = new CreationSetDraftContinuation(this, continuation, 2);
        }
        Object coroutineState = te.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = te.label;
        Object result;
        l1: {
            Throwable th;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    context1 = (Context) te.saved1;
                    try {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    Preconditions2.checkNotNull(str, 0);
                    EventData3 input = GraphQlCallInput.inputFactory.create();
                    InputHelpers.putString(input, str, "persona_id");
                    GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSetFor(input, null, "session_id");
                    GraphQlQueryParamSet.attachInput(input, params, "input");
                    GraphQlRequest request = GraphQlQuery.create(params,
                            new GraphQlRequestDescriptor(SetDraftMutationResponse.class, "MSGAIStudioImmersiveCreationSetDraftMutation", null, "input",
                            "fbandroid", 357561519, 384, 2172394785L, 2172394785L, false, true));
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        te.saved1 = context;
                        CreationSetDraftContinuation.setState(te, 0, 1);
                        coroutineState = RequestExecutor.await(future, te);
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                }
                try {
                    result = (ArchiveGridResult) coroutineState;
                    break l1;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            result = ResultWrapper.wrapError(th);
        }
        String str2 = context1.getString(2132023279);
        Throwable error = ErrorExtractor.extract(result);
        if (error != null) {
            // A request failure returns the throwable's own message, which may be null, with code
            // 31 and no dispatch, instead of a string resource.
            String str3 = error.getMessage();
            return new BotCreationResult(null, null, null, null, null, str3, 31);
        }
        ArchiveGridResult gs = (ArchiveGridResult) (result instanceof Result.Failure ? null : result);
        GraphQlTree root;
        PersonaNodeSet nodeImpl;
        int errorCode;
        if (gs != null && (root = MessagingUtils.getCachedValue(gs)) != null
                && (nodeImpl = (PersonaNodeSet) root.getCachedNullableTree(56760005, PersonaNodeSet.class, 2080812260)) != null) {
            String botId = nodeImpl.getStringValue();
            GraphQlTree child = nodeImpl.getChildTree();
            String botName;
            if (child != null) {
                botName = child.getNameValue();
            } else {
                botName = null;
            }
            // A name equal to PLACEHOLDER_NAME is treated as no name.
            if ("PLACEHOLDER_NAME".equals(botName)) {
                botName = null;
            }
            GraphQlTree child2 = nodeImpl.getChildTree();
            // Two image values are read: imageUrl, from a cached string, is returned, while
            // imageUrl2, the child's string value, is only checked.
            String imageUrl = child2 != null ? child2.getCachedNullableString(100361836) : null;
            GraphQlTree child3 = nodeImpl.getChildTree();
            String botTagline = child3 != null ? child3.getLabelValue() : null;
            GraphQlTree child4 = nodeImpl.getChildTree();
            String imageUrl2;
            if (child4 != null) {
                imageUrl2 = child4.getStringValue();
            } else {
                imageUrl2 = null;
            }
            GraphQlTree child5 = nodeImpl.getChildTree();
            ImmutableList names;
            if (child5 != null) {
                names = child5.getCachedStringList(1910764161);
            } else {
                names = null;
            }
            GraphQlTree child6 = nodeImpl.getChildTree();
            List icebreakers = child6 != null ? child6.getCachedStringList(-1677750863) : EmptyList.INSTANCE;
            GraphQlTree child7 = nodeImpl.getChildTree();
            ImmutableList voiceSettings;
            if (child7 != null) {
                voiceSettings = child7.getCachedStringList(-810875157);
            } else {
                voiceSettings = null;
            }
            GraphQlTree child8 = nodeImpl.getChildTree();
            List voiceSentiments = child8 != null ? child8.getCachedStringList(-2046209253) : EmptyList.INSTANCE;
            // Same requirements as initiateCreation, applied to imageUrl2.
            if (botId != null && botId.length() != 0 && imageUrl2 != null && imageUrl2.length() != 0 && names != null
                    && !names.isEmpty() && voiceSettings != null && !voiceSettings.isEmpty()) {
                Dispatcher.dispatch(LazyMode.SUCCESS, 400885141);
                BotListQueryResult introInfo = new BotListQueryResult(botId, names, icebreakers, voiceSettings, voiceSentiments);
                CreationVisibility privacy = CreationVisibility.ONLY_ME;
                EmptyMapping emptyMap = MapFactory2.newEmptyMap();
                EmptyList empty = EmptyList.INSTANCE;
                BotAccessSettings botAccessSettings = new BotAccessSettings(privacy, null, empty, empty, empty, empty, empty, emptyMap, false);
                BotDraftData draftData = new BotDraftData(0);
                draftData.name = null;
                draftData.description = botTagline;
                draftData.tagline = null;
                draftData.imageUrl = null;
                draftData.voiceId = null;
                draftData.avatarId = null;
                draftData.thumbUrl = null;
                draftData.access = botAccessSettings;
                draftData.avatar = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                BotCreationResult draftResult = new BotCreationResult(0);
                draftResult.id = botId;
                draftResult.name = botName;
                draftResult.imageUrl = imageUrl;
                draftResult.introInfo = introInfo;
                draftResult.draft = draftData;
                draftResult.avatar = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return draftResult;
            }
            // The failure is dispatched under the same marker as initiateCreation.
            Dispatcher.dispatch(LazyMode.FAILURE, 400885141);
            errorCode = 30;
        } else {
            errorCode = 31;
        }
        return new BotCreationResult(null, null, null, null, null, str2, errorCode);
    }

    /**
     * Uploads file str2 as the image of persona str and reports only through the callbacks; once
     * finished it returns Unit.INSTANCE. onSuccess receives the image URI and id; onError receives
     * a title and a message string resource id, both boxed. A failure whose message contains
     * 4288049 gets its own pair of strings, while every other failure and every incomplete reply
     * gets the generic pair.
     */
    public final Object updatePersonaImage(FbUserSession fbUserSession, String str, String str2, SuspendContinuation continuation, BiCallback onSuccess, BiCallback onError) {
        BiCallback errorCallback = onError;
        BiCallback successCallback = onSuccess;
        boolean matchesVariant;
        // The continuation is reused only when it is this method's variant 1 and its flag bit is
        // set; otherwise a new one wraps the caller's.
        if (continuation instanceof UpdatePersonaContinuation) {
            int variant = ((UpdatePersonaContinuation) continuation).variant;
            matchesVariant = variant == 1;
        } else {
            matchesVariant = false;
        }
        UpdatePersonaContinuation ec;
        l1: {
            if (matchesVariant) {
                ec = (UpdatePersonaContinuation) continuation;
                int stateBits = ec.stateBits;
                if ((stateBits & 0x80000000) != 0) {
                    ec.stateBits = stateBits - Integer.MIN_VALUE;
                    break l1;
                }
            }
            ec = new UpdatePersonaContinuation(this, continuation, 1);
        }
        // This continuation type keeps the delivered value in receiver.
        Object coroutineState = ec.receiver;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = ec.stateBits;
        String imageId = null;
        Object result;
        l2: {
            Throwable th;
            l3: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    // After re-entry the callbacks saved before suspending are used, not the
                    // parameters of the re-entering call.
                    errorCallback = (BiCallback) ec.saved6;
                    successCallback = (BiCallback) ec.saved5;
                    try {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l3;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    Preconditions2.checkNotNull(str, 0);
                    Preconditions2.checkNotNull(str2, 1);
                    EventData3 input = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, str, "persona_id");
                    EventData3.put(input, str2, "uploaded_file");
                    GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSetFor(input, null, "session_id");
                    // The record is attached under data, and the descriptor declares no input
                    // variable name.
                    GraphQlQueryParamSet.attachInput(input, params, "data");
                    GraphQlRequest request = GraphQlQuery.create(params,
                            new GraphQlRequestDescriptor(UpdatePersonaImageMutationResponse.class, "UpdatePersonaImage", null, null, "fbandroid", 881646106, 0, 155088048L,
                            155088048L, false, true));
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        ec.saved1 = null;
                        ec.saved2 = null;
                        ec.saved3 = null;
                        ec.saved4 = null;
                        ec.saved5 = onSuccess;
                        ec.saved6 = onError;
                        ec.saved7 = null;
                        ec.saved8 = null;
                        ec.saved9 = null;
                        ec.savedInt = 0;
                        ec.stateBits = 1;
                        coroutineState = RequestExecutor.await(future, ec);
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l3;
                    }
                }
                try {
                    result = (ArchiveGridResult) coroutineState;
                    break l2;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            result = ResultWrapper.wrapError(th);
        }
        Throwable error = ErrorExtractor.extract(result);
        int messageRes;
        Integer titleRes;
        if (error != null) {
            String message = error.getMessage();
            Number title;
            int messageResId;
            // This method searches for 4288049, not the 4288029 used by the other methods.
            if (message != null && StringUtils.containsWithFlag(message, "4288049", false)) {
                title = ResultWrapper.boxInt(2132026142);
                messageResId = 2132026143;
            } else {
                title = ResultWrapper.boxInt(2132026144);
                messageResId = 2132026145;
            }
            Number messageNumber = ResultWrapper.boxInt(messageResId);
            int titleValue = title.intValue();
            messageRes = messageNumber.intValue();
            titleRes = ResultWrapper.boxInt(titleValue);
            // The title id is passed first and the message id second.
            errorCallback.invoke(titleRes, ResultWrapper.boxInt(messageRes));
        } else {
            boolean failed = result instanceof Result.Failure;
            ArchiveGridResult gs = (ArchiveGridResult) (failed ? null : result);
            GraphQlTree root;
            GraphQlTree updateResult;
            String imageUri;
            // The image URI is the body value of the image node. The id, read only when the URI is
            // non-null, is the string value of the same node, found by walking the tree a second
            // time.
            if (gs != null && (root = MessagingUtils.getCachedValue(gs)) != null
                    && (updateResult = CoroutineUtils.getCachedTree(root, UpdatePersonaImageResult.class, -298626306, -1198486595)) != null) {
                imageUri = ((GraphQlTree) updateResult.getCachedReinterpret(546394818, PersonaImage.class, 1701322956)).getBodyValue();
            } else {
                imageUri = null;
            }
            if (imageUri != null) {
                ArchiveGridResult gs1 = (ArchiveGridResult) (failed ? null : result);
                if (gs1 != null) {
                    GraphQlTree root1 = MessagingUtils.getCachedValue(gs1);
                    if (root1 != null) {
                        GraphQlTree updateResult1 = CoroutineUtils.getCachedTree(root1, UpdatePersonaImageResult.class, -298626306, -1198486595);
                        if (updateResult1 != null) {
                            imageId = ((GraphQlTree) updateResult1.getCachedReinterpret(546394818, PersonaImage.class, 1701322956)).getStringValue();
                        }
                    }
                }
                // Both values are needed for success; a URI without an id falls back to the
                // generic error pair.
                if (imageId != null) {
                    successCallback.invoke(imageUri, imageId);
                } else {
                    titleRes = ResultWrapper.boxInt(2132026144);
                    messageRes = 2132026145;
                    errorCallback.invoke(titleRes, ResultWrapper.boxInt(messageRes));
                }
            } else {
                titleRes = ResultWrapper.boxInt(2132026144);
                messageRes = 2132026145;
                errorCallback.invoke(titleRes, ResultWrapper.boxInt(messageRes));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the creation configuration query for creation type str and returns a CreationDraft. A
     * request failure returns CreationDraftDefaults.emptyDraft() with a FAILURE dispatch, and a
     * reply whose data, config root or config is null returns null. Otherwise the draft is built
     * from the config, or is the empty draft when the config fails the check, and is then copied
     * with imageUrl and avatarId taken from the reply's info.
     */
    public final Object fetchCreationConfiguration(FbUserSession fbUserSession, String str, SuspendContinuation continuation) {
        SuspendingContinuation2 sc;
        int stateBits;
        if (continuation instanceof SuspendingContinuation2 && (sc = (SuspendingContinuation2) continuation).variant == 6
                && ((stateBits = sc.stateBits) & 0x80000000) != 0) {
            sc.stateBits = stateBits - Integer.MIN_VALUE;
        } else {
            sc = SuspendingContinuation2.create(this, continuation, 6);
        }
        Object coroutineState = sc.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = sc.stateBits;
        String avatarId = null;
        Object configuration = null;
        Object result;
        l1: {
            Throwable th;
            l2: {
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.newIllegalStateException();
                    }
                    try {
                        ResultUnwrapper2.throwIfFailed(coroutineState);
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwIfFailed(coroutineState);
                    AnalyticsHelper.logRequestSent("fetch_creation_configuration_request_sent", 400887964);
                    GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                    Preconditions2.checkNotNull(str, 0);
                    params.setString("creation_type", str);
                    GraphQlRequest request = ThreadViewHelper.buildQueryResult(params,
                            new GraphQlQuery(CreationConfigData.class, "ImmersiveCreationConfigurationQuery", null, "fbandroid", ConfigurationParams.INSTANCE, 1097857869, 0,
                            1961732927L, 1961732927L, false, true));
                    try {
                        SettableFuture future = UiHelpers.createSettableFuture(request, fbUserSession);
                        // No context is needed afterwards, so the saved slot is cleared.
                        sc.saved1 = null;
                        SuspendingContinuation2.setState(sc, 0, 1);
                        coroutineState = RequestExecutor.await(future, sc);
                        if (coroutineState == suspended) {
                            return suspended;
                        }
                    } catch (Throwable e1) {
                        th = e1;
                        break l2;
                    }
                }
                try {
                    result = (ArchiveGridResult) coroutineState;
                    break l1;
                } catch (Throwable e1) {
                    th = e1;
                }
            }
            result = ResultWrapper.wrapError(th);
        }
        if (ErrorExtractor.extract(result) != null) {
            Dispatcher.dispatch(LazyMode.FAILURE, 400887964);
            configuration = CreationDraftDefaults.emptyDraft();
        } else {
            ArchiveGridResult gs = (ArchiveGridResult) (result instanceof Result.Failure ? null : result);
            if (gs != null) {
                CreationConfigRoot configRoot = (CreationConfigRoot) gs.getData();
                if (configRoot != null) {
                    CreationConfig config = configRoot.getConfig();
                    if (config != null) {
                        CreationConfigInfo info = configRoot.getInfo();
                        int stepCount = config.getStepCount();
                        String creationId = String.valueOf(config.getCreationId());
                        AbstractCollection stepNodes = config.getSteps();
                        ArrayList creationSteps = ListCopier2.sizedListFor(stepNodes);
                        // Each step node is matched by name against every CreationStep, so the
                        // list gets one entry per node in reply order: nodes named a and x, where
                        // only a matches a stepName, give the step for a followed by null.
                        for (CreationStepNode stepNode : (AbstractCollection<CreationStepNode>) stepNodes) {
                            CreationStep[] steps = CreationStep.values();
                            int length = steps.length;
                            int index = 0;
                            // Unknown step names map to a null entry.
                            while (true) {
                                CreationStep step;
                                if (index < length) {
                                    step = steps[index];
                                    String stepName = step.stepName;
                                    if (!String.valueOf(stepNode.getStepName()).equals(stepName)) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    step = null;
                                }
                                creationSteps.add(step);
                                break;
                            }
                        }
                        CreationDraft draft;
                        // The built draft is kept when stepCount is positive, the id text is
                        // non-empty and at least one step entry exists; null entries count toward
                        // that.
                        if (stepCount > 0 && creationId.length() != 0 && !creationSteps.isEmpty()) {
                            Dispatcher.dispatch(LazyMode.SUCCESS, 400887964);
                            draft = new CreationDraft();
                            draft.id = creationId;
                            draft.stepCount = stepCount;
                            draft.steps = creationSteps;
                            draft.name = null;
                            draft.imageUrl = null;
                            draft.avatarId = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            Dispatcher.dispatch(LazyMode.FAILURE, 400887964);
                            draft = CreationDraftDefaults.emptyDraft();
                        }
                        String imageUrl;
                        // info is optional: imageUrl takes info.getName() and avatarId takes
                        // info.getId(); without info both are null.
                        if (info != null) {
                            imageUrl = info.getName();
                            avatarId = info.getId();
                            configuration = avatarId;
                        } else {
                            imageUrl = null;
                        }
                        // The returned draft copies id, step count, steps and name from the chosen
                        // draft, built or empty, and replaces imageUrl and avatarId with the info
                        // values; requireNonNull needs the steps to be non-null.
                        String id = draft.id;
                        int stepCount2 = draft.stepCount;
                        List steps2 = draft.steps;
                        String name = draft.name;
                        Preconditions2.requireNonNull(steps2);
                        CreationDraft result2 = new CreationDraft();
                        result2.id = id;
                        result2.stepCount = stepCount2;
                        result2.steps = steps2;
                        result2.name = name;
                        result2.imageUrl = imageUrl;
                        result2.avatarId = avatarId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return result2;
                    }
                }
            }
        }
        // Reached either after a request failure, returning the empty draft, or when the reply
        // lacks data, config root or config, returning null.
        return configuration;
    }
}
