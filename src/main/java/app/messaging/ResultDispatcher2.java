/*
 * Routes the completion of many unrelated asynchronous operations through one callback class: each
 * instance carries an integer kind plus up to three captured objects, and both onSuccess and
 * onFailure switch on that kind and cast the captured objects back to the types that branch
 * expects. The branches cover a synchronous IPC round trip through a tunnel proxy, query loaders,
 * call log and missed-call loading, group and channel creation, media sharing, viewer state
 * updates, reactions, contact caching and a few future fallbacks. No state is shared between
 * instances. Whoever builds an instance must place the payloads in the slots its kind reads,
 * because every branch casts without checking. Some branches post work to a handler, a view or an
 * executor instead of touching the UI on the calling thread.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.util.Pair;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.assistant.stella.ipc.common.request.IpcRequest;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.groups.create.dialog.CreateGroupWithoutBlockersDialog;
import com.facebook.messaging.groups.create.logging.CreateGroupAggregatedLatencyLogger;
import com.facebook.messaging.groups.create.model.CreateCustomizableGroupParams;
import com.facebook.messaging.groups.create.model.CreateGroupFragmentParams;
import com.facebook.messaging.groups.create.model.GroupCreationParams;
import com.facebook.messaging.inbox.jewel.fbcontextsnippet.model.JewelFbContextSnippetData;
import com.facebook.messaging.media.download.params.response.DownloadedMedia;
import com.facebook.messaging.media.send.MediaMessageFactory;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.viewer.MontageViewerFragment;
import com.facebook.messaging.montage.viewer.replystatus.MontageViewerReplyStatusView;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.messaging.threadview.params.ThreadViewMessagesInitParams;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.rtc.tab.viewdata.calllogs.api.CallLog;
import com.facebook.smartglasses.ipc.aidl.SmartGlassesTunnelInterface;
import com.facebook.stickers.model.StickerCapabilities;
import com.facebook.stickers.model.StickerPack;
import com.facebook.stickers.store.StickerStoreFragment;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.user.tiles.UserTileView;
import com.facebook.xapp.messaging.threadview.model.aigenerated.AIGeneratedMetadata;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared future callback; {@code kind} selects which call site this instance serves
 * and the payload fields carry that call site's captured values.
 */
public final class ResultDispatcher2 implements FutureCallback2 {
    /**
     * Chooses the branch in both callbacks. The constructor stores it unchanged, and a value with
     * no matching case makes onSuccess do nothing while onFailure runs the default branch.
     */
    public final int kind;
    /**
     * First captured value. Its type depends on kind: the IpcRequest for kind 0, the user session
     * for kinds 1 and 4's sibling cases, the result future for kind 25, and so on.
     */
    public final Object payload0;
    /**
     * Second captured value, cast per kind. For kind 0 it is the SettableFuture that receives the
     * IPC result, and for several kinds it is the listener that receives the outcome.
     */
    public final Object payload1;
    /**
     * Third captured value, cast per kind. It usually holds the owning object, such as the
     * IpcRunner, the loader, the fragment or the share context.
     */
    public final Object payload2;

    /**
     * Argument order is kind, payload0, payload1, payload2, and the order of the field assignments
     * inside does not matter. All four fields are final, so an instance never changes after it is
     * built.
     */
    @NeverInline
    public ResultDispatcher2(int i, Object payload0, Object payload1, Object payload2) {
        this.kind = i;
        this.payload2 = payload2;
        this.payload0 = payload0;
        this.payload1 = payload1;
    }

    @Override
    public void onSuccess(Object obj) {
        // A kind with no case here, including 7, completes silently on success. Each case returns
        // on its own, so nothing falls through between branches.
        switch (this.kind) {
            case 0: {
                // These locals hold values taken from an error response so they can be folded into
                // the INVALID status message. They are only set when the remote side answers with
                // success false.
                int errorCode = 0;
                String errorMessage = null;
                // Never changes from true. The catch below passes it on only when stage shows that
                // an error response was already being reported, so a failure flags the remote side
                // only in that situation.
                boolean remoteError = true;
                // 3376 marks that an error response from the remote side is being reported
                int stage = 3;
                // Leaving this labelled block with break is the cancellation path. It skips all
                // IPC work and falls to the code after the block, which still releases the request
                // through finishRequest.
                finish: {
                    IpcRunner runner;
                    IpcRequest request;
                    try {
                        SettableFuture future = (SettableFuture) this.payload1;
                        // A future that the caller already cancelled gets no transaction and is
                        // never set. The request is still finished, so the runner's bookkeeping
                        // stays balanced.
                        if (future.isCancelled()) {
                            break finish;
                        }
                        runner = (IpcRunner) this.payload2;
                        request = (IpcRequest) this.payload0;
                        IpcResponder responder = request.responder;
                        // The request is marked as running before any IPC is attempted. Even if
                        // the transaction then fails, the status moves from running to failed
                        // instead of staying at its earlier label.
                        responder.setLabel(IpcStatus.RUNNING.label);
                        // With a null proxy no transaction is made and the future is left unset by
                        // this callback. Control then reaches the normal finishRequest call after
                        // the try.
                        if (obj != null) {
                            SmartGlassesTunnelInterface.Stub.Proxy proxy = (SmartGlassesTunnelInterface.Stub.Proxy) obj;
                            JSONObject message = CollectionFactory.newJsonObject();
                            // Only the request type decides the action string. Any request that is
                            // not an IncomingMessageRequest is later cast to ContactUpdateRequest,
                            // and if that cast fails the catch below reports it as FAILED.
                            boolean incoming = request instanceof IncomingMessageRequest;
                            message.put("action", incoming ? "incoming_message" : "contact_updates");
                            ImmutableMap headers = request.headers;
                            // The session id goes inside the header object, so a request with null
                            // headers sends no header and no ipc_session_id at all. For headers
                            // {a:1} and session s the message becomes
                            // {"action":"incoming_message","header":{"a":1,"ipc_session_id":"s"}}
                            // plus any payload.
                            if (headers != null) {
                                JSONObject header = CollectionFactory.newJsonObject();
                                Iterator entryIterator = ViewHelpers3.getEntryIterator(headers);
                                while (entryIterator.hasNext()) {
                                    // The helper advances the iterator itself and writes one map
                                    // entry into the JSON header. Calling next here as well would
                                    // skip entries.
                                    SharedUtils.putEntryIntoJson(entryIterator, header);
                                }
                                String sessionId = request.responder.session.ipcSessionId;
                                if (sessionId != null) {
                                    header.put("ipc_session_id", sessionId);
                                }
                                message.put("header", header);
                            }
                            ImmutableMap body;
                            if (incoming) {
                                body = ((IncomingMessageRequest) request).payload;
                            } else {
                                body = ((ContactUpdateRequest) request).payload;
                            }
                            // A null body leaves the payload key out of the message entirely
                            // rather than writing an empty object.
                            if (body != null) {
                                JSONObject payloadJson = CollectionFactory.newJsonObject();
                                Iterator entryIterator = ViewHelpers3.getEntryIterator(body);
                                while (entryIterator.hasNext()) {
                                    SharedUtils.putEntryIntoJson(entryIterator, payloadJson);
                                }
                                message.put("payload", payloadJson);
                            }
                            // The whole request travels as one JSON string. The remote side must
                            // parse it, and answers with a JSON string of its own.
                            String requestJson = CoroutineUtils.toJsonString(message);
                            int traceToken = TraceLogger2.beginSection(975034657);
                            // Both parcels come from the platform pool and must be recycled
                            // exactly once. The catch and the normal path below each recycle them
                            // and close the trace section, with a different section id on each
                            // path.
                            Parcel data = Parcel.obtain();
                            Parcel reply = Parcel.obtain();
                            String response;
                            try {
                                // This is the standard AIDL proxy sequence: the interface
                                // descriptor token first, then the arguments. The remote stub
                                // rejects a call whose token does not match its descriptor.
                                data.writeInterfaceToken("com.facebook.smartglasses.ipc.aidl.SmartGlassesTunnelInterface");
                                data.writeString(requestJson);
                                // Flags 0 make this a two-way synchronous Binder call. The calling
                                // thread blocks until the remote side writes the reply parcel.
                                proxy.remote.transact(1, data, reply, 0);
                                // Rethrows any exception the remote stub wrote into the reply, so
                                // remote failures surface here as local exceptions that reach the
                                // catch.
                                reply.readException();
                                response = reply.readString();
                            } catch (Throwable e) {
                                reply.recycle();
                                data.recycle();
                                TraceLogger2.endSection(-71080819, traceToken);
                                // The throwable is rethrown only after cleanup. The outer catch
                                // then reports FAILED with stage still 3, so the remote flag
                                // passed to reportStatus is false.
                                throw e;
                            }
                            reply.recycle();
                            data.recycle();
                            TraceLogger2.endSection(1930552472, traceToken);
                            Exception error;
                            // A null reply string becomes a JSONException. It is handled by the
                            // same outer catch as a transport failure.
                            if (response == null) {
                                error = new JSONException("Response is null");
                                throw error;
                            }
                            JSONObject responseJson = CoroutineUtils.parseJsonObject(response);
                            TypedRequest typedRequest = (TypedRequest) request;
                            Object value;
                            int failed;
                            // A missing success key counts as false. That sends the response down
                            // the error branch, where getInt throws JSONException if error_code is
                            // also absent, and the outer catch reports that as FAILED rather than
                            // INVALID.
                            if (responseJson.optBoolean("success", false)) {
                                // org.json's optString returns an empty string, not null, when the
                                // key is missing. The non-null check that follows therefore only
                                // guards an explicit null.
                                String result = responseJson.optString("result");
                                Preconditions2.checkNotNullArg(result);
                                ContextualParser parser = ContextualParsers.getInstance();
                                Class responseClass = typedRequest.responseClass;
                                // The request must also be a TypedRequest. Its responseClass tells
                                // the parser what type to build from the result string.
                                value = parser.deserialize(result, responseClass);
                                // A deserializer that yields null is treated as a failure, with
                                // the response class's simple name placed in the message. This
                                // keeps a successful response from ever delivering a null value.
                                if (value == null) {
                                    error = Errors.newException("IPC payload for ", responseClass.getSimpleName(), " deserialized to null");
                                    throw error;
                                }
                                failed = 0;
                            } else {
                                errorMessage = responseJson.optString("error_message");
                                errorCode = responseJson.getInt("error_code");
                                failed = 1;
                                value = null;
                            }
                            IpcResult ipcResult = new IpcResult();
                            ipcResult.value = value;
                            // Stage 2 records a successful value. An error response instead sets
                            // stage 3376 before reportStatus, so if reporting or setting the
                            // future throws, the catch passes true as the remote flag.
                            if (value != null) {
                                stage = 2;
                            } else {
                                stage = 3376;
                                IpcStatus status = IpcStatus.INVALID;
                                if (failed == 0) {
                                    throw CollectionFactory.illegalState("Required value was null.");
                                }
                                // The message is assembled from the fixed text, the remote
                                // error_message and error_code. The INVALID status is reported
                                // with the remote flag set to true.
                                responder.reportStatus(status, StringUtils2.concatStringStringStringInt(errorCode, "Received error IPC response: ", errorMessage, " Code: "), true);
                                stage = 3376;
                            }
                            // The future completes normally in both outcomes. After an error
                            // response it holds an IpcResult whose value is null, and the INVALID
                            // status reported above is what tells the caller about the error.
                            future.set(ipcResult);
                        }
                    } catch (Throwable e) {
                        // Any throwable from building, sending, parsing or reporting lands here.
                        // The future completes exceptionally and the request is finished, so a
                        // failed call never leaves the future pending.
                        IpcRequest failedRequest;
                        IpcRunner failedRunner;
                        try {
                            failedRequest = (IpcRequest) this.payload0;
                            // The remote flag is true only when stage is 3376, which means the
                            // failure came after an error response was received. Local and
                            // transport failures report false.
                            failedRequest.responder.reportStatus(IpcStatus.FAILED, StringFormatter3.concatStringAndObject("Error executing IPC action: ", e), stage != 3376 ? false : remoteError);
                            failedRunner = (IpcRunner) this.payload2;
                            Logger4.errorWithCause(failedRunner.logTag, "Error while executing ipc action", e);
                            ((SettableFuture) this.payload1).setException(e);
                        } catch (Throwable e1) {
                            IpcRunner runnerOnError = (IpcRunner) this.payload2;
                            IpcRunner.finishRequest((IpcRequest) this.payload0, runnerOnError);
                            throw e1;
                        }
                        IpcRunner.finishRequest(failedRequest, failedRunner);
                        return;
                    }
                    // This is the normal exit, reached after a successful set, an error response
                    // or a null proxy. Every path through kind 0 calls finishRequest exactly once.
                    IpcRunner.finishRequest(request, runner);
                    return;
                }
                IpcRunner cancelledRunner = (IpcRunner) this.payload2;
                IpcRunner.finishRequest((IpcRequest) this.payload0, cancelledRunner);
                return;
            }
            case 1: {
                // payload0 is the session, payload1 the result listener and payload2 the loader
                // that turns a raw result into the value the listener wants.
                GraphQlResult graphQlResult = (GraphQlResult) obj;
                if (graphQlResult != null) {
                    Object result = graphQlResult.getResult();
                    if (result != null) {
                        QueryLoader loader = (QueryLoader) this.payload2;
                        Object extracted = loader.extract(result);
                        // Success needs three non-null steps in a row: the result wrapper, its
                        // inner result and the loader's extracted value. If any of them is null,
                        // control falls through to the RENDERING_FAILED path below.
                        if (extracted != null) {
                            FetchStateTracker tracker = loader.getTracker();
                            FbUserSession fbUserSession = (FbUserSession) this.payload0;
                            tracker.logState(FetchState.FETCHING_DONE, fbUserSession);
                            ((FetchResultListener) this.payload1).onSuccess(extracted);
                            return;
                        }
                    }
                }
                // This path separates a response that arrived but could not be used, logged as
                // RENDERING_FAILED, from a transport failure, which onFailure logs as
                // FETCHING_FAILED. The listener gets the same onFailure call in both cases.
                FetchStateTracker tracker = ((QueryLoader) this.payload2).getTracker();
                FbUserSession fbUserSession = (FbUserSession) this.payload0;
                tracker.logState(FetchState.RENDERING_FAILED, fbUserSession);
                ((FetchResultListener) this.payload1).onFailure();
                return;
            }
            case 2: {
                List list = (List) obj;
                // A null list is grouped as an empty list, so the log line reports 0 and 0 and the
                // UI still receives an empty grouped result.
                List grouped = CallLogGrouper.INSTANCE.group(list == null ? EmptyList2.EMPTY : list);
                ErrorLogger6.logInfo("CallsTab", "Loaded %d call logs, grouped to %d", list != null ? list.size() : 0, MessagingHelpers2.sizeOf(grouped));
                Handler handler = (Handler) CallTabSectionHost.mainHandler.getValue();
                Function0 function = (Function0) this.payload2;
                MutableStateHolder2 holder0 = (MutableStateHolder2) this.payload0;
                MutableStateHolder2 holder1 = (MutableStateHolder2) this.payload1;
                // Both state holders and the follow-up function are updated inside a task on the
                // main handler, because this callback may run on a background thread.
                handler.post(new CallLogPostTask(holder0, holder1, grouped, function));
                return;
            }
            case 3:
                // A null result is replaced by the default value captured in payload0. onFailure
                // also sets that default, so this future always completes with a value and never
                // exceptionally.
                if (obj == null) {
                    ((SettableFuture) this.payload2).set(this.payload0);
                    return;
                } else {
                    ((SettableFuture) this.payload2).set(obj);
                    return;
                }
            case 4: {
                ThreadSummary threadSummary = (ThreadSummary) obj;
                OnboardingCallback onboardingCallback = (OnboardingCallback) this.payload1;
                // The onboarding callback is told it has finished before anything else, whether or
                // not a thread came back. The failure path does the same.
                onboardingCallback.onFinished();
                if (threadSummary != null) {
                    GroupCreationState groupCreationState = (GroupCreationState) this.payload2;
                    // The flow is closed only when a fragment manager is present, but a non-null
                    // closeable is required in that case. A missing closeable throws
                    // IllegalStateException.
                    if (groupCreationState.mFragmentManager != null) {
                        CloseableFlow closeable = groupCreationState.closeable;
                        if (closeable == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        closeable.close();
                    }
                    ThreadStateHolder threadStateHolder = groupCreationState.threadStateHolder;
                    // If a thread state holder already exists, the new thread is applied to it in
                    // place. Only when there is none does the code open a thread view through the
                    // launcher.
                    if (threadStateHolder != null) {
                        threadStateHolder.state.applyThread(threadSummary, false);
                    } else {
                        CreateGroupFragmentParams createGroupFragmentParams = groupCreationState.params;
                        GroupCreationCallbacks groupCreationCallbacks = groupCreationState.callbacks;
                        if (groupCreationCallbacks == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        FbUserSession fbUserSession2 = groupCreationState.session;
                        if (fbUserSession2 == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        ThreadViewMode threadViewMode;
                        // Mode selection: null params give GROUP_CHAT_FROM_FB_GROUP, params with a
                        // null or empty fbGroupId give a null mode, and params with a non-empty
                        // fbGroupId give GROUP_CHAT_FROM_FB_GROUP.
                        if (createGroupFragmentParams != null) {
                            String fbGroupId = createGroupFragmentParams.fbGroupId;
                            if (fbGroupId == null || fbGroupId.length() == 0) {
                                threadViewMode = null;
                            } else {
                                threadViewMode = ThreadViewMode.GROUP_CHAT_FROM_FB_GROUP;
                            }
                        } else {
                            threadViewMode = ThreadViewMode.GROUP_CHAT_FROM_FB_GROUP;
                        }
                        ThreadKey threadKeyOf = CoroutineUtils.threadKeyOf(threadSummary);
                        groupCreationCallbacks.threadLauncher.open(fbUserSession2, threadKeyOf, null, threadViewMode, StringTable10.getString(201));
                    }
                    CloseableFlow closeable = groupCreationState.closeable;
                    if (closeable == null) {
                        throw CollectionFactory.illegalState("Required value was null.");
                    }
                    // onFinish runs once per successful creation that returned a thread. It runs
                    // after the thread has been applied or opened.
                    closeable.onFinish();
                }
                // The success event below is logged even when the summary is null. In that case
                // thread_key is written as null.
                ThreadKey threadKey = threadSummary != null ? threadSummary.threadKey : null;
                GroupCreationState groupCreationState = (GroupCreationState) this.payload2;
                EventLogger eventLogger = groupCreationState.eventLogger;
                if (eventLogger == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                // Each "Required value was null" check below throws IllegalStateException before
                // the event is logged. The event logger, the params and the group params must
                // therefore all be set for a success to be recorded.
                AnalyticsEvent2 createEvent = RectFactory.createEvent("messenger_group_create_success");
                CreateGroupFragmentParams createGroupFragmentParams2 = groupCreationState.params;
                if (createGroupFragmentParams2 == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                CallModelFactory.populateSuccessEvent(createEvent, groupCreationState, createGroupFragmentParams2);
                GroupCreationParams groupCreationParams = groupCreationState.groupParams;
                if (groupCreationParams == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                ImmutableList.Builder builder = ImmutableList.builder();
                // The member list is turned into user ids and then into a JSON string array.
                // recipient_count is the number of ids built, so three members give
                // recipient_count 3 and a three-element recipient_ids.
                Iterator memberIterator = ProviderFactory.iteratorOf(groupCreationParams.members);
                while (memberIterator.hasNext()) {
                    builder.add(UserIdHelpers.nextUserId(memberIterator));
                }
                AbstractCollection recipientIds = BuilderUtils.build(builder);
                JsonIdArray idArray = new JsonIdArray(NodeFactory2.INSTANCE);
                Iterator idIterator = recipientIds.iterator();
                while (idIterator.hasNext()) {
                    idArray.add(CollectionFactory.nextAsString(idIterator));
                }
                createEvent.putLong("recipient_count", recipientIds.size());
                createEvent.putArray(idArray, "recipient_ids");
                GroupCreationParams groupCreationParams2 = groupCreationState.groupParams;
                createEvent.putString("name", groupCreationParams2 != null ? groupCreationParams2.name : null);
                GroupCreationParams groupCreationParams3 = groupCreationState.groupParams;
                // has_photo is true only when both the group params and their photo are non-null.
                createEvent.putBoolean("has_photo", (groupCreationParams3 == null || groupCreationParams3.photo == null) ? false : true);
                createEvent.putString("thread_key", threadKey != null ? threadKey.buildKeyString() : null);
                // The threading id from payload0 is written to the event and also keys the
                // aggregated latency log, so both records can be matched on the same value.
                long j = ((CreateCustomizableGroupParams) this.payload0).threadingId;
                createEvent.putLong("offline_threading_id", j);
                eventLogger.logEvent(createEvent);
                CreateGroupAggregatedLatencyLogger createGroupAggregatedLatencyLogger = (CreateGroupAggregatedLatencyLogger) ServiceLocator7.getLazy(groupCreationState.latencyLoggerProvider);
                FbUserSession fbUserSession3 = groupCreationState.session;
                if (fbUserSession3 == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                createGroupAggregatedLatencyLogger.logSuccess(fbUserSession3, j);
                return;
            }
            case 5: {
                PreprocessedMessage preprocessedMessage = (PreprocessedMessage) obj;
                HighlightsSender highlightsSender = (HighlightsSender) this.payload2;
                // Sending is marked as finished before the message is sent, and also when
                // preprocessing produced nothing. A null result therefore ends the send without
                // sending any message.
                HighlightsSender.finishSending(highlightsSender);
                if (preprocessedMessage != null) {
                    Message message = preprocessedMessage.message;
                    HighlightsSender.sendMessage((FbUserSession) this.payload0, highlightsSender, message, (SendContext) this.payload1);
                    return;
                }
                return;
            }
            case 6: {
                ThreadKey threadKey2 = (ThreadKey) obj;
                // A null thread key fails this check at once, before the thread view is built.
                Preconditions2.checkNotNull(threadKey2);
                // The snippet supplier runs only now, when the key is known. Its result decides
                // whether the thread opens with snippet init params or with none.
                JewelFbContextSnippetData snippetData = (JewelFbContextSnippetData) ((Function0) this.payload2).invoke();
                ThreadViewController2 controller = (ThreadViewController2) this.payload0;
                ThreadViewParamsBuilder paramsBuilder = new ThreadViewParamsBuilder();
                paramsBuilder.threadKey = threadKey2;
                paramsBuilder.threadViewMode = ThreadViewMode.JEWEL_NOTIFICATION;
                ThreadViewMessagesInitParams initParams;
                if (snippetData != null) {
                    MessagesInitParamsBuilder initParamsBuilder = new MessagesInitParamsBuilder(0);
                    initParamsBuilder.fbContextSnippetData = snippetData;
                    initParams = initParamsBuilder.build();
                } else {
                    initParams = null;
                }
                paramsBuilder.messagesInitParams = initParams;
                controller.openThread(new ThreadViewParams(paramsBuilder));
                return;
            }
            case 8: {
                Pair pair = (Pair) obj;
                Preconditions2.checkNotNullAt(pair, 0);
                TextView textView = (TextView) this.payload0;
                // The pair's text is applied in a task posted to the TextView, so the view is
                // changed on the thread that owns it. The pair's first element must be a Long user
                // id, because it is cast and turned into a UserKey.
                textView.post(new PairRenderTask(pair, textView));
                UserKey id = UserKey.fromId((Long) pair.first);
                UserTileView userTileView = (UserTileView) this.payload1;
                UserRowDataBuilder userRowDataBuilder = ((UserTileParamsHolder) this.payload2).paramsFactory;
                // The tile params factory must already be injected. If it is missing, its name is
                // reported and an exception is thrown before the tile is touched.
                if (userRowDataBuilder == null) {
                    Preconditions2.reportMissing("userTileViewParamsFactory");
                    throw ExceptionFactory.createAndThrow();
                }
                userTileView.setParams(TileParams.create(id, userRowDataBuilder.buildParams(id, 0, false, true)));
                return;
            }
            case 9: {
                DownloadedMedia downloadedMedia = (DownloadedMedia) obj;
                Preconditions2.checkNotNull(downloadedMedia);
                Integer status = downloadedMedia.status;
                // Three outcomes are checked in order: the IntConstants.TWELVE status cancels the
                // download and reports download_failed, the IntConstants.TWENTY_THREE status
                // records a no_permission failure, and any other status goes on to share the
                // photo.
                if (status == IntConstants.TWELVE) {
                    MediaShareContext mediaShareContext = (MediaShareContext) this.payload2;
                    ServiceLocator7.getReporter(mediaShareContext.reporterKey).logWarning("MediaViewFragment", "Could not save photo to storage for sharing");
                    CallModelFactory.cancel(mediaShareContext.downloadHandle);
                    MediaShareReporter reporter = MediaShareContext.getReporter(mediaShareContext);
                    MediaShareReporter.report(reporter, (Integer) this.payload1, "download_failed", null, null);
                    return;
                }
                MediaShareContext mediaShareContext2 = (MediaShareContext) this.payload2;
                if (status != IntConstants.TWENTY_THREE) {
                    MediaShareReporter reporter = MediaShareContext.getReporter(mediaShareContext2);
                    Integer requestId = (Integer) this.payload1;
                    // The prepare_end point is marked under the same request id from payload1 that
                    // the failure reports use, so one share attempt is traced with a single id.
                    reporter.markPoint(requestId, "prepare_end");
                    FbUserSession fbUserSession4 = mediaShareContext2.session;
                    Context context = mediaShareContext2.context;
                    Uri uri = MediaShareHelper.resolveUri(context, downloadedMedia);
                    Message message2 = ((MediaMessageItem) this.payload0).getMessage();
                    AIGeneratedMetadata aiGeneratedMetadata;
                    String prompt;
                    // The AI prompt is shared only when the message and its AI metadata both
                    // exist. Otherwise null is passed to the share.
                    if (message2 != null && (aiGeneratedMetadata = message2.aiMetadata) != null) {
                        prompt = aiGeneratedMetadata.getPrompt();
                    } else {
                        prompt = null;
                    }
                    MediaShareHelper.startShare(context, uri, fbUserSession4, requestId, "image/jpeg", prompt);
                    return;
                }
                MediaShareContext.getReporter(mediaShareContext2).markFailure((Integer) this.payload1, "no_permission");
                return;
            }
            case 10: {
                DownloadedMedia downloadedMedia2 = (DownloadedMedia) obj;
                Preconditions2.checkNotNull(downloadedMedia2);
                Integer status = downloadedMedia2.status;
                // Same status handling as kind 9. Only the warning text and the MIME type passed
                // to the share differ.
                if (status == IntConstants.TWELVE) {
                    MediaShareContext mediaShareContext3 = (MediaShareContext) this.payload2;
                    ServiceLocator7.getReporter(mediaShareContext3.reporterKey).logWarning("MediaViewFragment", "Could not save video to storage for sharing");
                    CallModelFactory.cancel(mediaShareContext3.downloadHandle);
                    MediaShareReporter reporter3 = MediaShareContext.getReporter(mediaShareContext3);
                    MediaShareReporter.report(reporter3, (Integer) this.payload1, "download_failed", null, null);
                    return;
                }
                MediaShareContext mediaShareContext4 = (MediaShareContext) this.payload2;
                if (status != IntConstants.TWENTY_THREE) {
                    MediaShareReporter reporter = MediaShareContext.getReporter(mediaShareContext4);
                    Integer requestId = (Integer) this.payload1;
                    reporter.markPoint(requestId, "prepare_end");
                    FbUserSession fbUserSession5 = mediaShareContext4.session;
                    Context context = mediaShareContext4.context;
                    Uri uri = MediaShareHelper.resolveUri(context, downloadedMedia2);
                    Message message3 = ((MediaMessageItem) this.payload0).getMessage();
                    AIGeneratedMetadata aiGeneratedMetadata2;
                    String prompt2;
                    if (message3 != null && (aiGeneratedMetadata2 = message3.aiMetadata) != null) {
                        prompt2 = aiGeneratedMetadata2.getPrompt();
                    } else {
                        prompt2 = null;
                    }
                    // The wildcard video type lets the share target accept any video subtype
                    // resolved from the downloaded file.
                    MediaShareHelper.startShare(context, uri, fbUserSession5, requestId, "video/*", prompt2);
                    return;
                }
                MediaShareContext.getReporter(mediaShareContext4).markFailure((Integer) this.payload1, "no_permission");
                return;
            }
            case 11: {
                GraphQlResult graphQlResult = (GraphQlResult) obj;
                TreeModel root;
                TreeModel deletionResult;
                ImmutableList cachedStringList;
                ToastPresenter toastPresenter;
                Context context2;
                int i4;
                // A deletion counts as successful only when the tree root, the deletion result
                // field and a non-empty cached string list all exist. Anything short of that takes
                // the else branch, which shows the same toast as onFailure.
                if (graphQlResult != null && (root = MessagingUtils.getTreeRoot(graphQlResult)) != null
                        && (deletionResult = CoroutineUtils.getTreeField(root, ArchiveDeletionResult.class, 1089248207, 1176207684)) != null
                        && !(cachedStringList = deletionResult.getCachedStringList(671711799)).isEmpty()) {
                    ArchiveController archiveController = (ArchiveController) this.payload0;
                    // The first string in the list is taken as the deleted item's id. The check
                    // below rejects a null first element.
                    Object first = ListUtils.first(cachedStringList);
                    Preconditions2.checkNotNullValue(first);
                    String deletedId = (String) first;
                    MontageViewerFragment montageViewerFragment = archiveController.viewer.fragment;
                    // The viewer is updated only while its fragment reference exists. The item is
                    // removed through the action handler if there is one, and replies are disabled
                    // either way.
                    if (montageViewerFragment != null) {
                        ViewerActionHandler actionHandler = montageViewerFragment.actionHandler;
                        if (actionHandler != null) {
                            actionHandler.onItemDeleted(deletedId);
                        }
                        MontageViewerFragment.setReplyEnabled(montageViewerFragment, false);
                    }
                    toastPresenter = (ToastPresenter) MessagingUtils.getFeatureValue(this.payload1, 114780);
                    context2 = ((ContextHolder3) this.payload2).context;
                    i4 = 2132029901;
                } else {
                    toastPresenter = (ToastPresenter) MessagingUtils.getFeatureValue(this.payload1, 114780);
                    context2 = ((ContextHolder3) this.payload2).context;
                    i4 = 2132029900;
                }
                // Both branches reach this one toast call and differ only in the string resource
                // id chosen above.
                ViewHelpers3.runWithContext(context2, toastPresenter, i4);
                return;
            }
            case 12: {
                List list2 = (List) obj;
                PendingSlot pendingSlot = (PendingSlot) this.payload2;
                // Reference equality with the token captured in payload1 means only the most
                // recent request may deliver. A response that was overtaken by a newer request is
                // dropped, and the slot keeps the newer token.
                if (pendingSlot.token == this.payload1) {
                    // Clearing the token before delivering means a second completion for the same
                    // request finds no match and is ignored.
                    pendingSlot.token = null;
                    ((ListResultListener) this.payload0).deliver(list2 == null ? EmptyList2.EMPTY : list2);
                    return;
                }
                return;
            }
            case 13: {
                List list3 = (List) obj;
                Preconditions2.checkNotNull(list3);
                List list4 = (List) this.payload1;
                // The result list is merged item by item with the entry of payload1 at the same
                // index. payload1 must therefore have at least as many elements as the loaded
                // list.
                ArrayList merged = ListCopier2.newArrayListFor(list3);
                int i5 = 0;
                for (Object item : list3) {
                    int i6 = i5 + 1;
                    // The index only goes negative if the counter overflows past
                    // Integer.MAX_VALUE. In that case the iteration guard throws instead of
                    // indexing with a negative value.
                    if (i5 < 0) {
                        IterationGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ProviderFactory.mergeItem(list4.get(i5), item, merged);
                    i5 = i6;
                }
                FontLoadState fontLoadState = (FontLoadState) this.payload2;
                fontLoadState.results = merged;
                CoroutineDispatcher2 dispatcher = DispatcherProvider.getDefault();
                // The merged results are stored in the shared state before the work is launched
                // with code 14, so the launched work sees them. The failure path launches with
                // code 13 and leaves results untouched.
                SuspendTaskRunner2.launchWork(this.payload0, fontLoadState, dispatcher, 14);
                return;
            }
            case 14: {
                ThreadSummary threadSummary2 = (ThreadSummary) obj;
                MontageViewerFragment montageViewerFragment2 = (MontageViewerFragment) this.payload2;
                // Nothing is delivered once the fragment is detached, which avoids callbacks into
                // a view that is gone.
                if (montageViewerFragment2.isAdded()) {
                    // Without a summary, the resolution prepared in payload1 is used and its
                    // thread is cached. With a summary, a new resolution is built from the
                    // summary's key and the summary itself.
                    if (threadSummary2 == null) {
                        ThreadResolution pending = (ThreadResolution) this.payload1;
                        montageViewerFragment2.cachedThread = pending.thread;
                        ((ThreadListener) this.payload0).onThreadResolved(pending);
                        return;
                    }
                    montageViewerFragment2.cachedThread = threadSummary2;
                    ThreadListener threadListener = (ThreadListener) this.payload0;
                    ThreadKey threadKey3 = threadSummary2.threadKey;
                    ThreadResolution threadResolution = new ThreadResolution();
                    threadResolution.threadKey = threadKey3;
                    threadResolution.thread = threadSummary2;
                    threadListener.onThreadResolved(threadResolution);
                    return;
                }
                return;
            }
            case 15: {
                MontageViewerFragment montageViewerFragment3 = (MontageViewerFragment) this.payload2;
                // The session source must be open, and the viewer state must exist, or a
                // NullPointerException is thrown. The view stub holder must also be set or its
                // name is reported.
                ServiceLocator7.ensureOpen(montageViewerFragment3.sessionSource);
                if (MontageViewerFragment.getViewerState(montageViewerFragment3) == null) {
                    throw CollectionFactory.nullPointerException();
                }
                BindingHolder bindingHolder = montageViewerFragment3.replyStatusStub;
                if (bindingHolder == null) {
                    Preconditions2.reportMissing("replyStatusViewStubHolder");
                    throw ExceptionFactory.createAndThrow();
                }
                MontageViewerReplyStatusView montageViewerReplyStatusView = (MontageViewerReplyStatusView) bindingHolder.get();
                // The reply status view may be absent, in which case binding is skipped. The reply
                // status is refreshed in every case.
                if (montageViewerReplyStatusView != null) {
                    User user = (User) this.payload1;
                    long j2 = MontageViewerFragment.REPLY_ID;
                    // A null user binds the view with no tile and no name. Otherwise the tile
                    // comes from the user and the display name from the user's name field.
                    if (user == null) {
                        MontageViewerReplyStatusView.bind(montageViewerReplyStatusView, null, null, j2);
                    } else {
                        String displayName = user.nameField.getDisplayName();
                        MontageViewerReplyStatusView.bind(montageViewerReplyStatusView, TileParams.fromUser(user, null), displayName, j2);
                    }
                }
                MontageViewerFragment.refreshReplyStatus(montageViewerFragment3);
                return;
            }
            case 16: {
                GraphQlResult graphQlResult2 = (GraphQlResult) obj;
                if (graphQlResult2 != null) {
                    FeedbackQueryResult queryResult = (FeedbackQueryResult) graphQlResult2.getResult();
                    if (queryResult != null) {
                        FeedbackNode feedback = queryResult.getFeedback();
                        if (feedback != null) {
                            TreeModel reactionsTree = feedback.getReactionsTree();
                            // The card is held in a shared reference because the update task
                            // posted below reads it. Each step builds a new card from the latest
                            // element, or from the original card while the element is still null.
                            Ref.ObjectRef cardRef = DrawableFactory.newObjectRef();
                            FbUserSession session = (FbUserSession) this.payload0;
                            ImmutableList reactions = ReactionConverter.convert(reactionsTree.getCachedTreeList(2050018379, ReactionTree.class, -715080091));
                            MontageCard card = (MontageCard) this.payload1;
                            cardRef.element = MontageCardMerger.merge(card, reactions, false);
                            FeedbackNode feedback2 = queryResult.getFeedback();
                            if (feedback2 != null) {
                                TreeNode2 summary = feedback2.getOverlay().getSummary();
                                if (summary != null) {
                                    // A positive count from the overlay summary replaces the
                                    // card's count, so a summary value of 5 gives count 5. A value
                                    // of 0 or less leaves the merged count as it is.
                                    int i7 = summary.getIntValue(-1482182312);
                                    if (i7 > 0) {
                                        MontageCard current = (MontageCard) cardRef.element;
                                        MontageCard base = current == null ? card : current;
                                        MontageCardBuilder cardBuilder = new MontageCardBuilder(base);
                                        cardBuilder.count = i7;
                                        cardRef.element = cardBuilder.build();
                                    }
                                }
                                RectFactory.markRequested(((MontageReactionPresenter) this.payload2).resolverHolder);
                                // The resolver is marked as requested before the summary is
                                // resolved. A null resolution is stored as an empty list, so the
                                // card's reactions are never null after this step.
                                ImmutableList resolve = ReactionResolver.resolve(summary);
                                MontageCard current = (MontageCard) cardRef.element;
                                MontageCard base = current == null ? card : current;
                                MontageCardBuilder cardBuilder = new MontageCardBuilder(base);
                                cardBuilder.reactions = resolve == null ? ImmutableList.of() : resolve;
                                cardRef.element = cardBuilder.build();
                            }
                            if (cardRef.element != null) {
                                MontageReactionPresenter presenter = (MontageReactionPresenter) this.payload2;
                                // The update task is handed to the presenter's executor instead of
                                // running inline, and it receives the card reference that holds
                                // the final card.
                                presenter.executor.execute(new ReactionUpdateTask(session, presenter, cardRef));
                                MontageCard element = (MontageCard) cardRef.element;
                                String status = element.status;
                                // A card whose status is anything other than sent triggers a
                                // further reaction fetch keyed by that status, with a callback
                                // that carries the card and the presenter.
                                if (!CollectionFactory.areEqual(status, "sent")) {
                                    ReactionQuery reactionQuery = new ReactionQuery(status);
                                    ReactionResolver reactionResolver = (ReactionResolver) CoroutineUtils.unwrap(presenter.resolverHolder);
                                    ReactionResolver.fetch(session, reactionQuery, new ReactionFetchCallback(session, element, presenter), reactionResolver, "", null);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            case 17: {
                ThreadSummary threadSummary3 = (ThreadSummary) obj;
                OmnipickerViewModel omnipickerViewModel = (OmnipickerViewModel) this.payload2;
                GroupCreationCallbacks groupCreationCallbacks2 = (GroupCreationCallbacks) this.payload0;
                OnboardingCallback onboardingCallback = (OnboardingCallback) this.payload1;
                OmnipickerAddMemberData omnipickerAddMemberData = omnipickerViewModel.addMemberData;
                Long noActivity = null;
                // The add-member data, the session manager and the util must all be present. Each
                // missing one is reported by name and then thrown.
                if (omnipickerAddMemberData == null) {
                    Preconditions2.reportMissing("omnipickerAddGroupMemberViewData");
                    throw ExceptionFactory.createAndThrow();
                }
                ArrayList arrayList2 = omnipickerAddMemberData.members;
                ImmutableList immutableList4 = omnipickerAddMemberData.resultsList;
                ThreadKey threadKey6 = threadSummary3 != null ? threadSummary3.threadKey : null;
                OmnipickerSessionManager omnipickerSessionManager = omnipickerViewModel.sessionManager;
                if (omnipickerSessionManager == null) {
                    Preconditions2.reportMissing("sessionManager");
                    throw ExceptionFactory.createAndThrow();
                }
                OmnipickerAction omnipickerAction = OmnipickerAction.CREATE_GROUP_FROM_ADDING_GROUP_MEMBER;
                OmnipickerUtil omnipickerUtil = omnipickerViewModel.omnipickerUtil;
                if (omnipickerUtil == null) {
                    Preconditions2.reportMissing("omnipickerUtil");
                    throw ExceptionFactory.createAndThrow();
                }
                // The selection sent for logging combines the existing members with the result
                // list, in that order, before it is converted.
                ImmutableList buildSelection = omnipickerUtil.buildSelection(ViewHelpers3.concatToImmutableList(arrayList2, immutableList4));
                OmnipickerUtil omnipickerUtil2 = omnipickerViewModel.omnipickerUtil;
                if (omnipickerUtil2 == null) {
                    Preconditions2.reportMissing("omnipickerUtil");
                    throw ExceptionFactory.createAndThrow();
                }
                String keyToString = OmnipickerUtil.keyToString(threadKey6);
                OmnipickerRowType rowType = omnipickerUtil2.toRowType(threadSummary3);
                ServiceLocator7 listBuilderLocator = (ServiceLocator7) omnipickerViewModel.serviceProvider.getValue();
                if (listBuilderLocator == null) {
                    throw CollectionFactory.nullPointerException();
                }
                boolean eligible = ((OmnipickerListBuilder) ServiceLocator7.getLazy(listBuilderLocator)).isEligible(threadSummary3);
                // The selection is recorded even when no thread came back. The timestamp and
                // thread key are then null, and eligibility is computed on the null summary.
                omnipickerSessionManager.recordSelection(rowType, omnipickerAction, buildSelection, threadSummary3 != null ? Long.valueOf(threadSummary3.timestampMs) : noActivity, keyToString, false, eligible);
                onboardingCallback.onFinished();
                // onGroupCreated runs only for a real thread and needs the view model's session.
                // The listener below is told about the selection either way, receiving null when
                // creation returned nothing.
                if (threadSummary3 != null) {
                    FbUserSession fbUserSession8 = omnipickerViewModel.session;
                    if (fbUserSession8 == null) {
                        CoroutineUtils.throwIllegalState();
                        throw ExceptionFactory.createAndThrow();
                    }
                    groupCreationCallbacks2.onGroupCreated(fbUserSession8, threadSummary3);
                }
                // payload2 must be a BaseOmnipickerFragment, because the listener is read through
                // that cast.
                FullscreenPickerListener fullscreenPickerListener = ((BaseOmnipickerFragment) omnipickerViewModel).listener;
                if (fullscreenPickerListener != null) {
                    fullscreenPickerListener.onThreadSelected(threadSummary3);
                    return;
                }
                return;
            }
            case 18: {
                AssociatedGroupResult groupResult = (AssociatedGroupResult) obj;
                ChannelCreationRequest creationRequest = (ChannelCreationRequest) this.payload1;
                String photoUri = null;
                if (groupResult != null) {
                    ChannelInfo channelInfo = groupResult.getChannelInfo();
                    String name = channelInfo != null ? channelInfo.getName() : null;
                    ChannelInfo channelInfo2 = groupResult.getChannelInfo();
                    if (channelInfo2 != null) {
                        PhotoInfo photoInfo = channelInfo2.getPhoto();
                        if (photoInfo != null) {
                            photoUri = photoInfo.getUri();
                        }
                    }
                    // Both the channel name and the photo URI must be present. If either is
                    // missing, the warning after this block is logged and nothing else happens.
                    if (name != null && photoUri != null) {
                        ChannelContext channelContext = (ChannelContext) this.payload2;
                        ImmutableList.Builder builder2 = ListBuilders.newImmutableListBuilder();
                        ChannelInfo channelInfo3 = groupResult.getChannelInfo();
                        ChannelMembers channelMembers;
                        ImmutableList users;
                        // Every listed member must have an id, or a NullPointerException is
                        // thrown. A missing member list only logs a warning and continues with no
                        // ids.
                        if (channelInfo3 != null && (channelMembers = channelInfo3.getMembersHolder()) != null && (users = channelMembers.getUsers()) != null) {
                            int size = users.size();
                            for (int i8 = 0; i8 < size; i8++) {
                                String memberId = ((MemberInfo) users.get(i8)).getId();
                                if (memberId == null) {
                                    throw CollectionFactory.nullPointerException();
                                }
                                builder2.add(memberId);
                            }
                        } else {
                            ServiceLocator7.getReporter(channelContext.reporterKey).logWarning("CreateRoomAssociatedChannelHelper", "Create chat build whitelisted user ids return invalid data.");
                        }
                        ImmutableList memberIds = BuilderUtils.build(builder2);
                        ChannelHolder channelHolder = creationRequest.owner.channelHolder;
                        // A missing channel holder or group channel ends the branch silently after
                        // the ids have been built.
                        if (channelHolder != null) {
                            String sessionId = ((FbUserSessionImpl) creationRequest.session).userId;
                            // The current session's user id is filtered out, so the channel member
                            // list never includes the user who is creating it.
                            ExcludeIdPredicate excludeIdPredicate = new ExcludeIdPredicate(sessionId, 0);
                            ImmutableList filteredIds = ImmutableList.copyOf(new FilteredIterableView(memberIds, excludeIdPredicate, 0));
                            GroupChannel groupChannel = channelHolder.channel.groupState;
                            if (groupChannel != null) {
                                ListHolder listHolder = groupChannel.holder;
                                if (listHolder == null) {
                                    throw CollectionFactory.nullPointerException();
                                }
                                // The new member list is assigned and refreshed first. The loader
                                // is then loaded with the channel's session and afterwards
                                // refreshed, and the holder and session are re-checked before each
                                // step.
                                listHolder.members = filteredIds;
                                GroupChannel.refreshMembers(groupChannel);
                                ListHolder listHolder1 = groupChannel.holder;
                                if (listHolder1 == null) {
                                    throw CollectionFactory.illegalState("Required value was null.");
                                }
                                FbUserSession channelSession = groupChannel.session;
                                if (channelSession == null) {
                                    throw CollectionFactory.illegalState("Required value was null.");
                                }
                                MemberLoader loader = listHolder1.loader;
                                if (loader != null) {
                                    loader.load(channelSession);
                                }
                                ListHolder listHolder2 = groupChannel.holder;
                                if (listHolder2 == null) {
                                    throw CollectionFactory.illegalState("Required value was null.");
                                }
                                if (groupChannel.session == null) {
                                    throw CollectionFactory.illegalState("Required value was null.");
                                }
                                MemberLoader loader2 = listHolder2.loader;
                                if (loader2 != null) {
                                    loader2.refresh();
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                ServiceLocator7.getReporter(((ChannelContext) this.payload2).reporterKey).logWarning("CreateRoomAssociatedChannelHelper", "Create chat associated fb group return invalid data from server.");
                return;
            }
            case 19: {
                List list5 = (List) obj;
                MissedCallDataSource missedCallDataSource = (MissedCallDataSource) this.payload2;
                // The clock time taken here is passed to both currency checks, so the result is
                // judged against the same moment before and after the list is built.
                long j3 = missedCallDataSource.clock.get();
                TimedSourceHolder timedSourceHolder = (TimedSourceHolder) this.payload0;
                // A load that is no longer current reports no data and publishes nothing.
                if (MissedCallDataSource.isStillCurrent(timedSourceHolder, missedCallDataSource, j3)) {
                    int claimed = 0;
                    try {
                        List callLogs = list5 == null ? EmptyList2.EMPTY : list5;
                        ImmutableList.Builder builder3 = ImmutableList.builder();
                        AbstractCollection seenKeys = CoroutineUtils.newHashSet();
                        // The filter is given no practical limit. The loop below enforces its own
                        // bounds instead: it stops after three distinct entries or after ten
                        // skipped call logs.
                        Iterator callLogIterator = CallLogFilter.filter(callLogs, Integer.MAX_VALUE, ServiceLocator7.provide(missedCallDataSource.providerRef)).iterator();
                        int skipped = 0;
                        while (callLogIterator.hasNext()) {
                            CallLog callLog = (CallLog) callLogIterator.next();
                            if (skipped == 10) {
                                break;
                            }
                            long callerId = callLog.info.id;
                            boolean noCallerId;
                            // A positive caller id already present as a seen key is passed over
                            // without counting toward the skip limit. An id of 0 or less builds
                            // the entry in no-caller-id mode.
                            if (callerId > 0L) {
                                if (seenKeys.contains(String.valueOf(callerId))) {
                                    continue;
                                }
                                noCallerId = false;
                            } else {
                                noCallerId = true;
                            }
                            try {
                                FollowUpEntry entry = MissedCallDataSource.buildEntry(missedCallDataSource, callLog, noCallerId);
                                // A null entry, or one whose key was already added, counts as a
                                // skip. For example, ten such logs in a row end the loop with
                                // whatever was collected so far.
                                if (entry == null || !seenKeys.add(entry.key)) {
                                    skipped++;
                                    continue;
                                }
                                builder3.add(MissedCallDataSource.toResult(entry, callLog));
                                // The loop breaks once three distinct keys have been collected, so
                                // at most three results are published.
                                if (seenKeys.size() != 3) {
                                    continue;
                                }
                            } catch (Exception e2) {
                                skipped++;
                                Logger4.errorWithCause("MissedCallFollowUpDataSource", "Failed to build a missed-call follow-up result", e2);
                                continue;
                            }
                            break;
                        }
                        ImmutableList results = BuilderUtils.build(builder3);
                        // pendingTask is cleared only if this load is still current when the list
                        // is done. That ownership is recorded in claimed so the catch does not
                        // clear it a second time.
                        if (MissedCallDataSource.isStillCurrent(timedSourceHolder, missedCallDataSource, j3)) {
                            missedCallDataSource.pendingTask = null;
                            claimed = 1;
                        }
                        if (claimed == 0) {
                            ((DataSourceListener) this.payload1).onNoData();
                            return;
                        }
                        ElementInfo elementInfo = timedSourceHolder.element;
                        MissedCallDataSource.publish(timedSourceHolder.source, missedCallDataSource, elementInfo, results);
                        DataSourceListener listener = (DataSourceListener) this.payload1;
                        int size2 = results.size();
                        // IntConstants.ZERO is sent when there are results and IntConstants.ONE
                        // when the list is empty, together with the result count.
                        DataSourceListener.deliver(listener, size2 > 0 ? IntConstants.ZERO : IntConstants.ONE, size2, (short) 2);
                        return;
                    } catch (Exception e) {
                        // An exception before the claim re-checks currency: a stale load reports
                        // no data, while a current one clears pendingTask itself. In both
                        // remaining cases the failure is logged and an empty list is published.
                        if (claimed == 0) {
                            if (!MissedCallDataSource.isStillCurrent(timedSourceHolder, missedCallDataSource, j3)) {
                                ((DataSourceListener) this.payload1).onNoData();
                                return;
                            }
                            missedCallDataSource.pendingTask = null;
                        }
                        Logger4.errorWithCause("MissedCallFollowUpDataSource", "Failed to build or deliver missed-call follow-up results", e);
                        DataSourceListener.deliver((DataSourceListener) this.payload1, IntConstants.TWELVE, null, (short) 3);
                        ImmutableList empty = ImmutableList.of();
                        ElementInfo elementInfo = timedSourceHolder.element;
                        MissedCallDataSource.publish(timedSourceHolder.source, missedCallDataSource, elementInfo, empty);
                        return;
                    }
                }
                ((DataSourceListener) this.payload1).onNoData();
                return;
            }
            case 20: {
                ImmutableList immutableList6 = (ImmutableList) obj;
                try {
                    ((Function1) this.payload2).invoke(((SectionLoader) this.payload0).load(SectionScope.THREADS, SectionType.HOISTED_THREADS, immutableList6, null, null, null, "hoisted_threads"));
                    return;
                } catch (Exception e5) {
                    ResultWrapper.reportError(this.payload1, e5);
                    return;
                }
            }
            case 21: {
                ImmutableList immutableList7 = (ImmutableList) obj;
                try {
                    ResultLoader resultLoader = (ResultLoader) this.payload2;
                    Context context3 = (Context) this.payload0;
                    FbUserSession fbUserSession9 = (FbUserSession) this.payload1;
                    // A null list is sent as an empty list. The two callbacks are taken from the
                    // loader by the ids shown.
                    ResultLoader.loadAndSend(context3, fbUserSession9, resultLoader, immutableList7 == null ? ImmutableList.of() : immutableList7, CallbackFactory.getCallback(resultLoader, 107), CallbackFactory.getCallback(resultLoader, 108));
                    return;
                } catch (Exception e6) {
                    // A failure to load or send completes the loader's result future
                    // exceptionally, the same way onFailure does. The future must exist or its
                    // name is reported.
                    ResultLoader resultLoader2 = (ResultLoader) this.payload2;
                    CallerContext callerContext = ResultLoader.CALLER_CONTEXT;
                    SettableFuture resultFuture2 = resultLoader2.resultFuture;
                    if (resultFuture2 == null) {
                        Preconditions2.reportMissing("resultFuture");
                        throw ExceptionFactory.createAndThrow();
                    }
                    resultFuture2.setException(e6);
                    return;
                }
            }
            case 22: {
                String str9 = (String) obj;
                // A null result string is reported as an error without parsing.
                if (str9 == null) {
                    ((ResultCallback) this.payload2).onError("Unexpected null result");
                    return;
                }
                try {
                    JSONObject parseJsonObject2 = CoroutineUtils.parseJsonObject(str9);
                    if (parseJsonObject2.optBoolean("success", false)) {
                        ((ResultCallback) this.payload2).onComplete();
                        return;
                    } else {
                        ((ResultCallback) this.payload2).onError(String.format("Error code %d", Integer.valueOf(parseJsonObject2.optInt("error_code", 0))));
                        return;
                    }
                } catch (Throwable th5) {
                    // A parse failure is routed through onFailure, which for this kind passes the
                    // throwable's message to onError.
                    onFailure(th5);
                    return;
                }
            }
            case 23: {
                Uri uri = (Uri) obj;
                // A null URI does nothing. After sending, playback is loaded only when player data
                // exists, and the attachment action runs only when the message, its attachment key
                // and the handler are all present.
                if (uri != null) {
                    AudioMessageSender audioMessageSender = (AudioMessageSender) this.payload2;
                    FbUserSession fbUserSession10 = (FbUserSession) this.payload0;
                    ImageAttachmentData imageAttachmentData = (ImageAttachmentData) this.payload1;
                    String path = imageAttachmentData.path;
                    AudioMessageSender.sendUri(uri, fbUserSession10, audioMessageSender, imageAttachmentData.attachmentId, path);
                    MusicPlayerData musicPlayerData = audioMessageSender.mPlayerData;
                    if (musicPlayerData != null) {
                        audioMessageSender.mPlayerController.load(musicPlayerData);
                        Message message10 = audioMessageSender.mMessage;
                        if (message10 != null) {
                            String attachmentKey = message10.attachmentKey;
                            if (attachmentKey != null) {
                                UriActionHandler uriActionHandler = audioMessageSender.mUriActionHandler;
                                if (uriActionHandler != null) {
                                    uriActionHandler.handleAction(attachmentKey);
                                    return;
                                }
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            case 24: {
                ImmutableList immutableList8 = (ImmutableList) obj;
                Preconditions2.checkNotNull(immutableList8);
                ContactCache contactCache = (ContactCache) this.payload2;
                List list6 = (List) this.payload1;
                // The cached keys listed in payload1 are removed from the entries map whatever
                // applyUpdates returns. The failure path removes them too, so those keys never
                // stay in the map after the load.
                boolean applyUpdates = ContactCache.applyUpdates(contactCache, list6, immutableList8);
                AbstractMap entries = contactCache.entries;
                for (Object key : list6) {
                    entries.remove(key);
                }
                // payload0 is released only when applying the updates returned true.
                if (applyUpdates) {
                    ResultWrapper.release(this.payload0);
                    return;
                }
                return;
            }
            case 25:
                // A null result falls back to parsing the user's extras with the lazily provided
                // parser config. onFailure uses the same fallback, so the future always gets a
                // value.
                if (obj == null) {
                    ((SettableFuture) this.payload0).set(ExtrasParserConfig.parse((ExtrasParserConfig) ServiceLocator7.getLazy(((UserExtrasLoader) this.payload2).provider), ((User) this.payload1).extras));
                    return;
                } else {
                    ((SettableFuture) this.payload0).set(obj);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onFailure(Throwable th) {
        // Only kinds 5 and 16 set these and break out of the switch to the shared error log at the
        // end. Every other case returns directly.
        String tag;
        String message;
        switch (this.kind) {
            case 0: {
                Preconditions2.checkNotNullAt(th, 0);
                IpcRunner ipcRunner = (IpcRunner) this.payload2;
                IpcRequest ipcRequest = (IpcRequest) this.payload0;
                Logger4.errorWithCause(ipcRunner.logTag, "runIpcRequest error: instrumentation interface failure", th);
                IpcStatus status = IpcStatus.FAILED;
                // An UnsupportedOperationException marks the instrumentation as unavailable and
                // records when that happened. It holds the runner's lock while doing so, because
                // other threads read these fields, and the request is reported as UNSUPPORTED
                // instead of FAILED.
                if (th instanceof UnsupportedOperationException) {
                    status = IpcStatus.UNSUPPORTED;
                    synchronized (ipcRunner.lock) {
                        ipcRunner.instrumentationAvailable = false;
                        ipcRunner.instrumentationFailureTime = CoroutineUtils.now();
                    }
                }
                // Failures of the instrumentation interface are reported with the remote flag
                // false. The future then completes exceptionally and the request is finished, in
                // the same order the success path uses.
                ipcRequest.responder.reportStatus(status, StringFormatter3.concatStringAndObject("RunIpcRequest error: ", th), false);
                ((SettableFuture) this.payload1).setException(th);
                IpcRunner.finishRequest(ipcRequest, ipcRunner);
                return;
            }
            case 1: {
                Preconditions2.checkNotNull(th);
                QueryLoader loader = (QueryLoader) this.payload2;
                FetchStateTracker tracker = loader.getTracker();
                FbUserSession fbUserSession = (FbUserSession) this.payload0;
                // The transport failure is recorded as FETCHING_FAILED and the throwable is
                // reported to the tracker, before the listener gets the same onFailure call used
                // for unusable results.
                tracker.logState(FetchState.FETCHING_FAILED, fbUserSession);
                loader.getTracker().reportError(fbUserSession, th);
                ((FetchResultListener) this.payload1).onFailure();
                return;
            }
            case 2: {
                Preconditions2.checkNotNullAt(th, 0);
                ErrorLogger6.errorWithCause("CallsTab", th, "Failed to load call logs");
                Handler handler = (Handler) CallTabSectionHost.mainHandler.getValue();
                Function0 function = (Function0) this.payload2;
                MutableStateHolder2 holder = (MutableStateHolder2) this.payload1;
                // Only the second state holder and the function are used on failure. The update
                // runs in a task on the main handler, as it does on success.
                handler.post(new CallLogLoadFailureTask(holder, function));
                return;
            }
            case 3:
                Preconditions2.checkNotNull(th);
                ((SettableFuture) this.payload2).set(this.payload0);
                Logger4.warnWithCause("ThreadCutoverHelper", th, StringFormatter3.concatStringAndObject("Callback for MsysShimLookupService.fetchOneToOneThreadKeyForParticipantFbid failed : ", th));
                return;
            case 4: {
                Preconditions2.checkNotNull(th);
                ((OnboardingCallback) this.payload1).onFinished();
                // A CannotMessageException with a non-empty blocker list opens a dialog offering
                // to create the group without those users. It returns without calling onError.
                if (th instanceof CannotMessageException) {
                    ImmutableList cannotMessageUsers = ((CannotMessageException) th).cannotMessageUsers;
                    if (cannotMessageUsers != null && !cannotMessageUsers.isEmpty()) {
                        GroupCreationState groupCreationState = (GroupCreationState) this.payload2;
                        CreateGroupWithoutBlockersDialog.show(ProviderFactory.getActivity(groupCreationState), new GroupCreateDialogListener(groupCreationState), cannotMessageUsers);
                        return;
                    }
                }
                // Every other failure is wrapped as a ServiceException and passed to the group
                // creation callbacks, which must be set or a NullPointerException is thrown.
                ServiceException wrap = ServiceException.wrap(th);
                GroupCreationCallbacks groupCreationCallbacks = ((GroupCreationState) this.payload2).callbacks;
                if (groupCreationCallbacks == null) {
                    throw CollectionFactory.nullPointerException();
                }
                Preconditions2.checkNotNullArg(wrap);
                groupCreationCallbacks.onError(wrap);
                return;
            }
            case 5:
                Preconditions2.checkNotNull(th);
                tag = "HighlightsTabComposerMessageSender";
                message = "Send message failure";
                break;
            case 6:
                // Only payload1 is released. The thread view is not opened.
                ResultWrapper.release(this.payload1);
                return;
            case 7:
                Preconditions2.checkNotNull(th);
                // payload1 holds the row and payload2 the factory that reports the failed media
                // message.
                MediaMessageFactory.notifyFailure((MessageRow2) this.payload1, (MediaMessageFactory) this.payload2, th);
                return;
            case 8:
                Preconditions2.checkNotNull(th);
                return;
            case 9: {
                Preconditions2.checkNotNull(th);
                MediaShareContext shareContext = (MediaShareContext) this.payload2;
                SoftErrorReporter reporter = ServiceLocator7.getReporter(shareContext.reporterKey);
                reporter.softReport("MediaViewFragment", "Could not save photo to storage for sharing", th);
                CallModelFactory.cancel(shareContext.downloadHandle);
                // The failure report carries the throwable's message, unlike the success-path
                // download failure, which passes null. The download is cancelled before the
                // report.
                MediaShareReporter.report(MediaShareContext.getReporter(shareContext), (Integer) this.payload1, "download_failed", CollectionFactory.errorMessageOf(th), null);
                return;
            }
            case 10: {
                Preconditions2.checkNotNull(th);
                MediaShareContext shareContext = (MediaShareContext) this.payload2;
                SoftErrorReporter reporter = ServiceLocator7.getReporter(shareContext.reporterKey);
                reporter.softReport("MediaViewFragment", "Could not save video to storage for sharing", th);
                CallModelFactory.cancel(shareContext.downloadHandle);
                MediaShareReporter.report(MediaShareContext.getReporter(shareContext), (Integer) this.payload1, "download_failed", CollectionFactory.errorMessageOf(th), null);
                return;
            }
            case 11: {
                Preconditions2.checkNotNull(th);
                Logger4.errorWithCause("MontageArchiveDeletionMutationHelper", " delete failed ", th);
                ToastPresenter toastPresenter = (ToastPresenter) MessagingUtils.getFeatureValue(this.payload1, 114780);
                // Shows the same failure toast resource that the success path uses when the
                // mutation returns no deleted id.
                ViewHelpers3.runWithContext(((ContextHolder3) this.payload2).context, toastPresenter, 2132029900);
                return;
            }
            case 12: {
                PendingSlot pendingSlot = (PendingSlot) this.payload2;
                // The slot is cleared only if this request is still the latest one. The listener
                // is not notified of the failure.
                if (pendingSlot.token == this.payload1) {
                    pendingSlot.token = null;
                    return;
                }
                return;
            }
            case 13: {
                Logger4.error("FontSelectionComponentRepository", "Failed to load fonts for stories creation");
                CoroutineDispatcher2 dispatcher = DispatcherProvider.getDefault();
                Object state = this.payload2;
                // Work is launched with code 13 and the state is left without merged results,
                // while success stores results and uses code 14.
                SuspendTaskRunner2.launchWork(this.payload0, state, dispatcher, 13);
                return;
            }
            case 14:
                // payload2 only needs to be a Fragment here. The prepared resolution from payload1
                // is delivered only while it is attached.
                if (((Fragment) this.payload2).isAdded()) {
                    ((ThreadListener) this.payload0).onThreadResolved((ThreadResolution) this.payload1);
                    return;
                }
                return;
            case 15: {
                MontageViewerFragment montageViewerFragment = (MontageViewerFragment) this.payload2;
                BindingHolder bindingHolder = montageViewerFragment.replyStatusStub;
                if (bindingHolder == null) {
                    Preconditions2.reportMissing("replyStatusViewStubHolder");
                    throw ExceptionFactory.createAndThrow();
                }
                MontageViewerReplyStatusView montageViewerReplyStatusView = (MontageViewerReplyStatusView) bindingHolder.get();
                if (montageViewerReplyStatusView != null) {
                    // The reply status view is cleared if it exists, and a message resource is
                    // then shown using the fragment's context.
                    montageViewerReplyStatusView.clear();
                }
                ViewHelpers3.setIntContent(ExecutorHolder4.resolveContext(montageViewerFragment.contextSource), 2132038725);
                return;
            }
            case 16:
                Preconditions2.checkNotNull(th);
                tag = "MontageCardConverter";
                message = "Error querying feedback overlay for self montage buckket";
                break;
            case 17: {
                Preconditions2.checkNotNullAt(th, 0);
                OmnipickerViewModel omnipickerViewModel = (OmnipickerViewModel) this.payload2;
                GroupCreationCallbacks groupCreationCallbacks = (GroupCreationCallbacks) this.payload0;
                ((OnboardingCallback) this.payload1).onFinished();
                ServiceException wrap = ServiceException.wrap(th);
                Preconditions2.checkNotNullArg(wrap);
                groupCreationCallbacks.onError(wrap);
                OmnipickerAddMemberData omnipickerAddMemberData = omnipickerViewModel.addMemberData;
                if (omnipickerAddMemberData == null) {
                    // Unlike the success path, a missing add-member data is reported as
                    // uninitialized. When it is present, its pending flag is reset after the error
                    // has been delivered.
                    Checks.throwUninitialized("addMemberData");
                    throw ExceptionFactory.createAndThrow();
                }
                omnipickerAddMemberData.pending = false;
                return;
            }
            case 18:
                return;
            case 19: {
                Preconditions2.checkNotNull(th);
                MissedCallDataSource missedCallDataSource = (MissedCallDataSource) this.payload2;
                TimedSourceHolder timedSourceHolder = (TimedSourceHolder) this.payload0;
                // A stale load reports no data. A current one clears pendingTask, delivers
                // IntConstants.TWENTY_THREE for a TimeoutException or IntConstants.TWELVE
                // otherwise, and publishes an empty list.
                if (!MissedCallDataSource.isStillCurrent(timedSourceHolder, missedCallDataSource, missedCallDataSource.clock.get())) {
                    ((DataSourceListener) this.payload1).onNoData();
                    return;
                }
                missedCallDataSource.pendingTask = null;
                DataSourceListener listener;
                Integer state;
                if (th instanceof TimeoutException) {
                    listener = (DataSourceListener) this.payload1;
                    state = IntConstants.TWENTY_THREE;
                } else {
                    th.getMessage();
                    listener = (DataSourceListener) this.payload1;
                    state = IntConstants.TWELVE;
                }
                DataSourceListener.deliver(listener, state, null, (short) 3);
                ImmutableList of = ImmutableList.of();
                ElementInfo elementInfo = timedSourceHolder.element;
                MissedCallDataSource.publish(timedSourceHolder.source, missedCallDataSource, elementInfo, of);
                return;
            }
            case 20:
                Preconditions2.checkNotNull(th);
                // payload1 receives the error, as it does when the section load throws on success.
                ResultWrapper.reportError(this.payload1, th);
                return;
            case 21: {
                Preconditions2.checkNotNull(th);
                ResultLoader resultLoader = (ResultLoader) this.payload2;
                CallerContext callerContext = ResultLoader.CALLER_CONTEXT;
                SettableFuture resultFuture2 = resultLoader.resultFuture;
                if (resultFuture2 == null) {
                    Preconditions2.reportMissing("resultFuture");
                    throw ExceptionFactory.createAndThrow();
                }
                // The loader's result future completes exceptionally. It must exist or its name is
                // reported and thrown.
                resultFuture2.setException(th);
                return;
            }
            case 22:
                ((ResultCallback) this.payload2).onError(th.getMessage());
                return;
            case 23: {
                Preconditions2.checkNotNullAt(th, 0);
                CallerContext callerContext = AudioMessageSender.CALLER_CONTEXT;
                Class<AudioMessageSender> senderClass = AudioMessageSender.class;
                Object[] args = new Object[0];
                // The log text comes from a string table entry and carries no format arguments.
                Logger4.errorFormatted(senderClass, StringTable4.getString(248), th, args);
                return;
            }
            case 24: {
                Preconditions2.checkNotNull(th);
                Logger4.reportWithCause("CheckpointUnavailableSearchFilter", "Failed to load contacts", th);
                List list = (List) this.payload1;
                AbstractMap entries = ((ContactCache) this.payload2).entries;
                // The same keys are removed as on success, but nothing is released.
                for (Object key : list) {
                    entries.remove(key);
                }
                return;
            }
            case 25:
                ((SettableFuture) this.payload0).set(ExtrasParserConfig.parse((ExtrasParserConfig) ServiceLocator7.getLazy(((UserExtrasLoader) this.payload2).provider), ((User) this.payload1).extras));
                return;
            // Runs for every kind without its own case here. It undoes a failed sticker pack
            // deletion by adding the pack back to the adapter.
            default: {
                Preconditions2.checkNotNull(th);
                ArrayAdapter arrayAdapter = (ArrayAdapter) this.payload0;
                StickerPack stickerPack = (StickerPack) this.payload1;
                arrayAdapter.add(stickerPack);
                StickerCapabilities capabilities = stickerPack.capabilities;
                StickerStoreFragment stickerStoreFragment = (StickerStoreFragment) this.payload2;
                (capabilities.isVisible((PackVisibilityPolicy) stickerStoreFragment.visibilityPolicy.get()) ? stickerStoreFragment.installedPacks : stickerStoreFragment.availablePacks).put(stickerPack.identifier, stickerPack);
                Context context = stickerStoreFragment.getContext();
                PendingDownload pendingDownload = stickerStoreFragment.pendingDownload;
                // A pending download is handled as failed only when the fragment still has a
                // context, which avoids touching UI after detach.
                if (pendingDownload != null && context != null) {
                    CallModelFactory.handleDownloadFailure(context, stickerStoreFragment, pendingDownload);
                }
                Logger4.debugWithCause(StickerStoreFragment.class, "Deleting downloaded sticker pack failed", th);
                ServiceLocator7.getReporter(stickerStoreFragment.reporterProvider).softReport(StickerStoreFragment.class.getName(), "Deleting downloaded sticker pack failed", th);
                return;
            }
        }
        // Shared exit for kinds 5 and 16, logging with the tag and message each of them chose.
        Logger4.errorWithCause(tag, message, th);
    }
}
