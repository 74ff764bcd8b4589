/*
 * Fetches the user's AI voice settings and changes the selected voice through GraphQL, turning
 * each outcome into a success or failure data object instead of throwing. Both methods are
 * hand-written suspend state machines: state 0 builds the request, starts it with the user session
 * and awaits the future, and state 1 resumes with the awaited value. Throwables from starting,
 * awaiting or casting the request are caught, wrapped and turned into a failure value with a
 * message. fetchVoiceSettings maps the returned nodes to AudioRequest voices and picks the
 * selected one; updateVoiceSetting checks that the server echoes the chosen identifier.
 */
package com.facebook.messaging.aibot.voice.viewcreator.setting;

import app.messaging.ArchiveGridResult;
import X.AudioRequest;
import X.CacheConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.ErrorExtractor;
import kotlin.Result;
import X.GraphQLMutationBase;
import X.GraphQLQueryBase;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlTree;
import app.messaging.ThreadViewHelper;
import app.messaging.ListCopier2;
import app.messaging.MessagingHelpers2;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import app.messaging.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringTable8;
import app.messaging.UiHelpers;
import X.UpdateVoiceSettingResponse;
import X.VoiceProfile;
import X.VoiceSettingConnection;
import X.VoiceSettingFailure;
import X.VoiceSettingFetchContinuation;
import X.VoiceSettingFetchData;
import X.VoiceSettingFetchResponse;
import X.VoiceSettingFetchSuccess;
import X.VoiceSettingMutateContinuation;
import X.VoiceSettingMutationFailure;
import X.VoiceSettingMutationResponse;
import X.VoiceSettingMutationSuccess;
import X.VoiceSettingNode;
import X.VoiceSettingPageInfo;
import X.VoiceSettingState;
import X.VoiceType;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class AiVoiceSettingFetchAndMutateService {

    public AiVoiceSettingFetchAndMutateService() {
    }

    /**
     * Returns a VoiceSettingFetchSuccess with all voices and the derived state, or a
     * VoiceSettingFailure with a message; it returns the suspended marker while the request is
     * pending.
     */
    public final Object fetchVoiceSettings(FbUserSession fbUserSession, Continuation continuation) {
        VoiceSettingFetchContinuation metadata;
        int bits;
        // A continuation of this type with kind 1 and the sign bit set means this method is
        // resuming, so the bit is cleared and the saved state is reused. Any other continuation
        // belongs to the caller, and a fresh state holder wraps it.
        if (continuation instanceof VoiceSettingFetchContinuation && (metadata = (VoiceSettingFetchContinuation) continuation).kind == 1 && ((bits = metadata.stateBits) & 0x80000000) != 0) {
            metadata.stateBits = bits - Integer.MIN_VALUE;
        } else {
            metadata = new VoiceSettingFetchContinuation(this, continuation, 1);
        }
        Object obj = metadata.savedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = metadata.stateBits;
        boolean z = false;
        boolean z1 = true;
        VoiceType noVoiceType = null;
        Object voiceSettingFailure;
        l1: {
            Throwable th;
            l2: {
                // Any state other than 0 or 1 throws.
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.createIllegalState();
                    }
                    try {
                        // On resume, savedResult holds the awaited outcome; a failure is rethrown
                        // here and caught into the wrapped error path.
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (Throwable th1) {
                        th = th1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    GraphQlQueryParamSet graphQlQueryParamSet = ThreadViewHelper.newQueryParamSet();
                    Class<VoiceSettingFetchResponse> responseClass = VoiceSettingFetchResponse.class;
                    CacheConfig cacheConfig = CacheConfig.DEFAULT;
                    GraphQlRequest buildQueryResult = ThreadViewHelper.buildQueryResult(graphQlQueryParamSet,
                            new GraphQLQueryBase(responseClass, "MetaAIVoiceFBUserSettingFetchQuery", null, "fbandroid", cacheConfig, -1195773752, 0,
                            3270208628L, 3270208628L, false, true));
                    try {
                        SettableFuture createSettableFuture = UiHelpers.createSettableFuture(buildQueryResult, fbUserSession);
                        // The saved arguments are cleared because nothing is needed after
                        // resuming, and stateBits becomes 1 so the resume takes the state 1
                        // branch.
                        metadata.savedArg1 = null;
                        metadata.savedArg2 = null;
                        metadata.savedArg3 = null;
                        metadata.savedArg4 = null;
                        metadata.resumeIndex = 0;
                        metadata.stateBits = 1;
                        obj = RequestExecutor.await(createSettableFuture, metadata);
                        // If await suspends, the marker goes back to the caller and this method
                        // runs again from the top when the future completes.
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        break l2;
                    }
                }
                try {
                    // The cast can itself throw, and that throwable is also caught into the error
                    // path.
                    voiceSettingFailure = (ArchiveGridResult) obj;
                    break l1;
                } catch (Throwable th3) {
                    th = th3;
                }
            }
            // Every caught throwable becomes a wrapped error value instead of propagating.
            voiceSettingFailure = MessagingHelpers2.wrapError(th);
        }
        // An extracted error supplies the failure message: its getMessage, or toString when the
        // message is null.
        Throwable thExtractError = ErrorExtractor.extract(voiceSettingFailure);
        String constant;
        DataClassSuper dataClassSuper;
        if (thExtractError != null) {
            constant = thExtractError.getMessage();
            if (constant == null) {
                constant = thExtractError.toString();
            }
        } else {
            // A Result.Failure that yields no extractable error is treated as an absent response.
            ArchiveGridResult voiceSettingFetchResponse = (ArchiveGridResult) (voiceSettingFailure instanceof Result.Failure ? null : voiceSettingFailure);
            // If the response, its fetch data or its voice settings connection is missing, control
            // falls to the string-table message for the failure.
            if (voiceSettingFetchResponse != null) {
                VoiceSettingFetchData fetchData = (VoiceSettingFetchData) voiceSettingFetchResponse.getFetchData();
                if (fetchData != null) {
                    VoiceSettingConnection voiceSettingConnection = fetchData.getVoiceSettings();
                    if (voiceSettingConnection != null) {
                        AbstractCollection nodes = voiceSettingConnection.getNodes();
                        // Each node is copied field by field into a new AudioRequest, keeping node
                        // order, in a list sized from the node collection.
                        ArrayList arrayCopy = ListCopier2.newSizedList(nodes);
                        for (VoiceSettingNode voiceSettingNode : (AbstractCollection<VoiceSettingNode>) nodes) {
                            VoiceProfile voiceProfile = voiceSettingNode.getVoiceProfile();
                            String identifier = voiceSettingNode.getIdentifier();
                            String name = voiceSettingNode.getName();
                            String description = voiceSettingNode.getDescription();
                            String previewUrl = voiceSettingNode.getPreviewUrl();
                            String label = voiceSettingNode.getLabel();
                            String locale = voiceSettingNode.getLocale();
                            String avatarUrl = voiceSettingNode.getAvatarUrl();
                            AudioRequest audioRequest = new AudioRequest();
                            audioRequest.voice = voiceProfile;
                            audioRequest.identifier = identifier;
                            audioRequest.name = name;
                            audioRequest.description = description;
                            audioRequest.previewUrl = previewUrl;
                            audioRequest.label = label;
                            audioRequest.locale = locale;
                            audioRequest.avatarUrl = avatarUrl;
                            // A volatile write placed after the field stores and before the object
                            // is added to the list, so those stores are ordered before the object
                            // is published.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            arrayCopy.add(audioRequest);
                        }
                        // The selected voice is the first AudioRequest whose identifier equals the
                        // page info's end cursor, and with no page info the identifiers are
                        // compared against null. When nothing matches, next ends as null and no
                        // voice is selected.
                        Iterator it = arrayCopy.iterator();
                        Object next;
                        String identifier2;
                        VoiceSettingPageInfo pageInfo;
                        do {
                            if (!it.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it.next();
                            identifier2 = ((AudioRequest) next).identifier;
                            pageInfo = voiceSettingConnection.getPageInfo();
                        } while (!Preconditions2.areEqual(identifier2, pageInfo != null ? pageInfo.getEndCursor() : null));
                        AudioRequest selectedVoice = (AudioRequest) next;
                        VoiceSettingPageInfo pageInfo2 = voiceSettingConnection.getPageInfo();
                        // isDefault is true when page info is missing; otherwise it is true only
                        // when isEnabled and isTranscriptionEnabled are both true. Example:
                        // enabled true and transcription false give false.
                        boolean isDefault = pageInfo2 != null ? pageInfo2.isEnabled() && pageInfo2.isTranscriptionEnabled() ? true : z : z1;
                        VoiceSettingPageInfo pageInfo3 = voiceSettingConnection.getPageInfo();
                        // voiceType is null when page info is missing.
                        VoiceType voiceType = pageInfo3 != null ? pageInfo3.getVoiceType() : noVoiceType;
                        VoiceSettingState voiceSettingState = new VoiceSettingState();
                        voiceSettingState.isDefault = isDefault;
                        voiceSettingState.selectedVoice = selectedVoice;
                        voiceSettingState.voiceType = voiceType;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        VoiceSettingFetchSuccess fetchSuccess = new VoiceSettingFetchSuccess();
                        dataClassSuper = fetchSuccess;
                        fetchSuccess.state = voiceSettingState;
                        fetchSuccess.voices = arrayCopy;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return dataClassSuper;
                    }
                }
            }
            // Reached when any layer of the response is missing.
            constant = StringTable8.getConstant(8);
        }
        // The message is checked non-null before it is stored in the failure object.
        Preconditions2.checkNotNullValue(constant, 0);
        VoiceSettingFailure fetchFailure = new VoiceSettingFailure();
        dataClassSuper = fetchFailure;
        fetchFailure.message = constant;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return dataClassSuper;
    }

    /**
     * Sends the mutation that selects audioRequest's identifier as the voice. It returns
     * VoiceSettingMutationSuccess when the server's echoed identifier matches, or
     * VoiceSettingMutationFailure with a message otherwise; service is used only to build the
     * state holder.
     */
    public static final Object updateVoiceSetting(FbUserSession fbUserSession, AudioRequest audioRequest, AiVoiceSettingFetchAndMutateService service, Continuation continuation) {
        AudioRequest audioRequest3 = audioRequest;
        Object expectedValue = null;
        VoiceSettingMutateContinuation metadata;
        int bits;
        if (continuation instanceof VoiceSettingMutateContinuation && (metadata = (VoiceSettingMutateContinuation) continuation).kind == 1 && ((bits = metadata.stateBits) & 0x80000000) != 0) {
            metadata.stateBits = bits - Integer.MIN_VALUE;
        } else {
            metadata = new VoiceSettingMutateContinuation(service, continuation, 1);
        }
        Object obj = metadata.savedResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = metadata.stateBits;
        boolean z = false;
        Object noResult = null;
        Object objWrapError;
        l1: {
            Throwable th;
            l2: {
                if (i != 0) {
                    if (i != 1) {
                        throw CoroutineUtils.createIllegalState();
                    }
                    // On resume the request is restored from savedArg3 and expectedValue from
                    // savedArg4.
                    expectedValue = metadata.savedArg4;
                    audioRequest3 = (AudioRequest) metadata.savedArg3;
                    try {
                        ResultUnwrapper2.throwOnFailure(obj);
                    } catch (Throwable th1) {
                        th = th1;
                        break l2;
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(obj);
                    GraphQlQueryParamSet graphQlQueryParamSetNewQueryParamSet = ThreadViewHelper.newQueryParamSet();
                    // A null request sends a null selection value.
                    graphQlQueryParamSetNewQueryParamSet.putString("ai_voice_selection", audioRequest != null ? audioRequest.identifier : null);
                    GraphQlRequest graphQlRequest2 = GraphQLQueryBase.createMutationRequest(graphQlQueryParamSetNewQueryParamSet,
                            new GraphQLMutationBase(UpdateVoiceSettingResponse.class, "UpdateOrCreateVoiceSettingMutation", null, null, "fbandroid",
                            431216772, 0, 728828471L, 728828471L, false, true));
                    try {
                        SettableFuture createSettableFuture = UiHelpers.createSettableFuture(graphQlRequest2, fbUserSession);
                        metadata.savedArg1 = null;
                        metadata.savedArg2 = null;
                        // Only the request is kept across suspension, because the identifier
                        // comparison after resuming needs it.
                        metadata.savedArg3 = audioRequest;
                        metadata.savedArg4 = null;
                        metadata.savedArg5 = null;
                        metadata.savedArg6 = null;
                        metadata.resumeIndex = 0;
                        metadata.stateBits = 1;
                        obj = RequestExecutor.await(createSettableFuture, metadata);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Throwable th2) {
                        th = th2;
                        break l2;
                    }
                }
                try {
                    objWrapError = (ArchiveGridResult) obj;
                    break l1;
                } catch (Throwable th3) {
                    th = th3;
                }
            }
            objWrapError = MessagingHelpers2.wrapError(th);
        }
        // Unlike the fetch, a failed request does not surface the exception message; a failure
        // falls to the string-table message.
        ArchiveGridResult voiceSettingMutationResponse = (ArchiveGridResult) (!(objWrapError instanceof Result.Failure) ? objWrapError : noResult);
        String message;
        DataClassSuper dataClassSuper;
        if (voiceSettingMutationResponse != null) {
            // The response tree and the mutation's child tree are looked up by fixed ids, and a
            // missing tree at either level gives the string-table message.
            GraphQlTree resultTree = MessagingUtils.getCachedValue(voiceSettingMutationResponse);
            if (resultTree != null) {
                GraphQlTree mutationTree = CoroutineUtils.getChildTree(resultTree, VoiceSettingMutationResponse.class, 1464190647, -1068145070);
                if (mutationTree != null) {
                    // The boolean field counts as true only when it is present and true; otherwise
                    // it is false.
                    boolean boolValue = mutationTree.hasFieldValue(1259256400) && mutationTree.getBooleanValue(1259256400) ? true : z;
                    message = "Inconsistent value after mutation";
                    // Each check passes when its side is null; otherwise expectedValue must equal
                    // the boolean, and the request identifier must equal the identifier read from
                    // the mutation tree. Example: a matching returned id gives success, and a
                    // different id gives the inconsistency message.
                    if ((expectedValue == null || expectedValue.equals(boolValue))
                            && (audioRequest3 == null || Preconditions2.areEqual(audioRequest3.identifier, mutationTree.getCachedNullableString(1829111976)))) {
                        VoiceSettingMutationSuccess mutationSuccess = new VoiceSettingMutationSuccess();
                        dataClassSuper = mutationSuccess;
                        mutationSuccess.message = "transcription or voice setting successfully changed";
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return dataClassSuper;
                    }
                } else {
                    message = StringTable8.getConstant(8);
                }
            } else {
                message = StringTable8.getConstant(8);
            }
        } else {
            message = StringTable8.getConstant(8);
        }
        // Every path that does not return success builds the failure here with the chosen message.
        VoiceSettingMutationFailure mutationFailure = new VoiceSettingMutationFailure();
        dataClassSuper = mutationFailure;
        mutationFailure.message = message;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return dataClassSuper;
    }

    /**
     * The int argument is ignored, so this builds the same stateless service as the no-argument
     * constructor.
     */
    public AiVoiceSettingFetchAndMutateService(int i) {
    }
}
