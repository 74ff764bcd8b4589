/*
 * Schedules, edits, cancels and lists scheduled messages through GraphQL, and turns each reply
 * into a GraphQlSuccess or a ConsentFailure. Each public method is a suspending function written
 * as a Kotlin coroutine state machine. On first entry (tag 0) it fills a parameter set, attaches a
 * request descriptor and awaits the shared queryExecutor. If that await suspends, the method
 * returns COROUTINE_SUSPENDED and is entered again with tag 1, with the reply in frame.result.
 * Every reply then goes through two stages: a typed payload is pulled out of the response root,
 * and a success flag or status in that payload is checked.
 */
package com.facebook.messaging.msys.thread.schedulemessage.service;

import X.CancelScheduledMessageMutation;
import X.CancelScheduledMessageResult;
import app.messaging.CollectionFactory;
import X.ConfigResolver;
import X.ConsentFailure;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlResult;
import app.messaging.GraphQlSuccess;
import app.messaging.GraphQlTree;
import app.messaging.MessagingHelpers;
import app.messaging.MessagingHelpers2;
import X.MessagingUiHelpers;
import app.messaging.MessagingUtils;
import app.messaging.Preconditions2;
import X.RequestExecutor;
import app.messaging.ResultUnwrapper2;
import X.ScheduleMessageContinuation;
import X.ScheduledMessage;
import X.ScheduledMessageFields;
import X.ScheduledMessageNode;
import X.ScheduledMessageOpContinuation;
import X.ScheduledMessagesData;
import X.ScheduledMessagesQuery;
import X.ScheduledMessagesQueryParams;
import X.ScheduledMessagesResponse;
import X.ScheduledSendMessageMutation;
import X.ScheduledSendResult;
import app.messaging.ThreadViewHelper;
import app.messaging.TitleProvider;
import X.UpdateScheduledMessageMutation;
import X.UpdateScheduledMessageResult;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.tree.TreeJNI;

import java.util.AbstractCollection;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MessengerScheduleMessageSender {
    /**
     * Resolved once from the viewer in the constructor and shared by all four operations, so every
     * request goes through the same executor.
     */
    public final GraphQlExecutor queryExecutor;

    public MessengerScheduleMessageSender(TitleProvider viewer) {
        // A null viewer fails here, before any executor lookup.
        Preconditions2.checkNotNull(viewer);
        GraphQlExecutor executor = ConfigResolver.getExecutor(viewer);
        queryExecutor = executor;
    }

    /**
     * Schedules messageText in threadId for scheduledTimeMs. While the mutation is in flight it
     * returns COROUTINE_SUSPENDED. When the payload flag is set it returns GraphQlSuccess(Unit).
     * Otherwise it returns a ConsentFailure holding the transport error, null when the root or
     * payload is missing, or a RuntimeException built from the server's message.
     */
    public Object scheduleMessage(Integer timezoneOffsetSec, String threadId, String messageText,
                                  String timezoneDescriptor, Continuation continuation, long scheduledTimeMs) {
        ScheduleMessageContinuation frame;
        int tag;
        // Reuse the frame when resuming, otherwise start a new one
        if (continuation instanceof ScheduleMessageContinuation
                && (frame = (ScheduleMessageContinuation) continuation).variant == 0
                && ((tag = frame.tag) & Integer.MIN_VALUE) != 0) {
            // A set high bit marks re-entry through this frame's own resume. Clearing it restores
            // the saved state: a tag of Integer.MIN_VALUE + 1 becomes 1, so execution continues
            // after the await.
            frame.tag = tag - Integer.MIN_VALUE;
        } else {
            // Variant 0 tells this method's frames apart from updateScheduledMessage's frames
            // (variant 1) of the same class, so a foreign frame is wrapped instead of reused.
            frame = new ScheduleMessageContinuation(this, continuation, 0);
        }
        Object outcome = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // State 0 is the first entry, state 1 is the resume after the awaited request, and any
        // other value is rejected as an illegal state.
        int state = frame.tag;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            // On resume, a failure stored in result is rethrown before the reply is read.
            ResultUnwrapper2.throwOnFailure(outcome);
        } else {
            ResultUnwrapper2.throwOnFailure(outcome);
            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
            // threadId and messageText are required; a null in either fails here, before any
            // request is sent.
            Preconditions2.checkNotNullParameter(threadId, 0);
            params.setString("thread_id", threadId);
            Preconditions2.checkNotNullParameter(messageText, 0);
            params.setString("message_text", messageText);
            // The millisecond input is passed through toSeconds and then cast to int, so any bits
            // beyond the int range are dropped.
            params.setNumber("scheduled_timestamp", (int) CoroutineUtils.toSeconds(scheduledTimeMs));
            // The timezone fields are sent only as a pair: if either the descriptor or the offset
            // is null, both are left out.
            if (timezoneDescriptor != null && timezoneOffsetSec != null) {
                params.setString("timezone_descriptor", timezoneDescriptor);
                params.setNumber("timezone_relative_to_gmt_seconds", timezoneOffsetSec);
            }
            GraphQlExecutor executor = queryExecutor;
            GraphQlRequest request = MessagingUiHelpers.buildQuery(params,
                    new GraphQlRequestDescriptor(ScheduledSendMessageMutation.class, "MessengerScheduledSendMessageMutation",
                    null, null, "fbandroid", -9026673, 0, 3928034728L, 3928034728L, false, true));
            // scheduledTimeMs is saved in the frame so it survives suspension. The tag is set to 1
            // before awaiting so that a resume lands in the state-1 branch.
            frame.extra = scheduledTimeMs;
            frame.tag = 1;
            // If this returns the suspension marker, the method passes it up and is called again
            // with this frame once the reply arrives.
            outcome = RequestExecutor.awaitQueryResultDefault(executor, request, frame);
            if (outcome == suspended) {
                return suspended;
            }
        }
        // outcome now holds the reply, either straight from the await or from frame.result after a
        // resume.
        GraphQlResult response = (GraphQlResult) outcome;
        GraphQlResult scheduledSendResult;
        // This is the first stage. A payload that is present becomes a GraphQlSuccess, and any
        // result type other than success or ConsentFailure throws.
        extract: {
            Object error;
            if (response instanceof GraphQlSuccess) {
                GraphQlTree root = (GraphQlTree) MessagingHelpers.getSessionValue(response);
                error = null;
                if (root != null) {
                    TreeJNI payload = root.getCachedNullableTree(-910837938, ScheduledSendResult.class, -1852122616);
                    if (payload != null) {
                        scheduledSendResult = new GraphQlSuccess(payload);
                        break extract;
                    }
                }
            } else {
                if (!(response instanceof ConsentFailure)) {
                    throw CoroutineUtils.createUnexpectedResultException();
                }
                error = ((ConsentFailure) response).error;
            }
            // Reached when the root or payload is absent, in which case error stays null, or when
            // the response was a ConsentFailure, whose error is carried over.
            scheduledSendResult = new ConsentFailure(error);
        }
        Object error;
        if (scheduledSendResult instanceof GraphQlSuccess) {
            GraphQlTree payload = (GraphQlTree) ((GraphQlSuccess) scheduledSendResult).data;
            // This is the second stage: readFlag on the payload decides success. When the flag is
            // false, the server's message string is read to build the failure.
            if (MessagingUtils.readFlag(payload)) {
                return new GraphQlSuccess(Unit.INSTANCE);
            }
            String errorMessage = payload.getCachedNullableString(-1938755376);
            // A null server message falls back to the fixed text, so this branch always yields a
            // RuntimeException.
            error = CollectionFactory.newRuntimeException(errorMessage == null ? "Failed to schedule message" : errorMessage);
        } else {
            if (!(scheduledSendResult instanceof ConsentFailure)) {
                throw CoroutineUtils.createUnexpectedResultException();
            }
            error = ((ConsentFailure) scheduledSendResult).error;
        }
        return new ConsentFailure(error);
    }

    /**
     * Changes the text and time of an existing scheduled message, found by id. On success it
     * returns a GraphQlSuccess holding a ScheduledMessage rebuilt from the server's reply. A false
     * flag, a missing fields tree or a null id all end as a RuntimeException failure, and a
     * missing root or payload ends as ConsentFailure(null).
     */
    public Object updateScheduledMessage(Integer timezoneOffsetSec, String messageId,
                                         String messageText, String timezoneDescriptor, Continuation continuation, long scheduledTimeMs) {
        ScheduleMessageContinuation frame;
        int tag;
        // Reuse the frame when resuming, otherwise start a new one
        if (continuation instanceof ScheduleMessageContinuation
                && (frame = (ScheduleMessageContinuation) continuation).variant == 1
                && ((tag = frame.tag) & Integer.MIN_VALUE) != 0) {
            frame.tag = tag - Integer.MIN_VALUE;
        } else {
            // Variant 1 keeps these frames apart from scheduleMessage's frames of the same class.
            frame = new ScheduleMessageContinuation(this, continuation, 1);
        }
        Object outcome = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.tag;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(outcome);
        } else {
            ResultUnwrapper2.throwOnFailure(outcome);
            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
            Preconditions2.checkNotNullParameter(messageId, 0);
            params.setString("scheduled_message_id", messageId);
            // Unlike scheduleMessage, this method does not null-check messageText and passes it on
            // as given.
            params.setString("message_text", messageText);
            params.setNumber("scheduled_timestamp", MessagingHelpers2.boxInt((int) CoroutineUtils.toSeconds(scheduledTimeMs)));
            if (timezoneDescriptor != null && timezoneOffsetSec != null) {
                params.setString("timezone_descriptor", timezoneDescriptor);
                params.setNumber("timezone_relative_to_gmt_seconds", timezoneOffsetSec);
            }
            GraphQlExecutor executor = queryExecutor;
            GraphQlRequest request = MessagingUiHelpers.buildQuery(params,
                    new GraphQlRequestDescriptor(UpdateScheduledMessageMutation.class, "MessengerUpdateScheduledMessageMutation",
                    null, null, "fbandroid", -2077311324, 0, 2649709973L, 2649709973L, false, true));
            // The time is saved and the tag set to 1 before awaiting, for the same resume reasons
            // as in scheduleMessage.
            frame.extra = scheduledTimeMs;
            frame.tag = 1;
            outcome = RequestExecutor.awaitQueryResultDefault(executor, request, frame);
            if (outcome == suspended) {
                return suspended;
            }
        }
        GraphQlResult response = (GraphQlResult) outcome;
        boolean succeeded = response instanceof GraphQlSuccess;
        // This value is always null; it is used as the offset when the reply lacks a descriptor or
        // an offset.
        Integer noOffset = null;
        GraphQlResult scheduledMessage;
        // First stage: a root with a payload becomes a success, a missing root or payload becomes
        // ConsentFailure(null), and a ConsentFailure response keeps its error.
        if (succeeded) {
            GraphQlTree root = (GraphQlTree) MessagingHelpers.getSessionValue(response);
            TreeJNI payload;
            if (root != null
                    && (payload = root.getCachedNullableTree(1271967787, UpdateScheduledMessageResult.class, -1167083542)) != null) {
                scheduledMessage = new GraphQlSuccess(payload);
            } else {
                scheduledMessage = new ConsentFailure(null);
            }
        } else {
            if (!(response instanceof ConsentFailure)) {
                throw CoroutineUtils.createUnexpectedResultException();
            }
            Object error = ((ConsentFailure) response).error;
            scheduledMessage = new ConsentFailure(error);
        }
        Object error;
        if (scheduledMessage instanceof GraphQlSuccess) {
            GraphQlTree payload = (GraphQlTree) ((GraphQlSuccess) scheduledMessage).data;
            if (MessagingUtils.readFlag(payload)) {
                // Rebuilding the message needs this nested fields tree and a non-null id. Without
                // either, the update is reported as failed even though the flag was set.
                GraphQlTree fields = CoroutineUtils.getNestedTree(payload, ScheduledMessageFields.class, -1503303051, -155263900);
                if (fields != null) {
                    String id = fields.getStringValue();
                    if (id != null) {
                        String updatedTimezoneDescriptor = fields.getCachedNullableString(-2092213387);
                        String text = fields.getCachedNullableString(-1286083995);
                        // A null text becomes an empty string, so ScheduledMessage.text is never
                        // null here.
                        String messageBody = text == null ? "" : text;
                        // Server times are in seconds and are scaled to milliseconds with long
                        // arithmetic. For example, 1800 becomes 1_800_000, and the 1000L factor
                        // avoids int overflow for large values.
                        long timestamp = fields.getIntValue(-70078460) * 1000L;
                        long secondTimestamp = 1000L * fields.getIntValue(1369680106);
                        // An offset is kept only when a descriptor is present and the offset field
                        // is set. Otherwise it is null, which matches the pair rule used when
                        // sending.
                        Integer timezoneOffset = updatedTimezoneDescriptor != null && fields.hasFieldValue(917443415)
                                ? MessagingHelpers2.boxInt(fields.getIntValue(917443415)) : noOffset;
                        ScheduledMessage message = new ScheduledMessage();
                        message.id = id;
                        message.text = messageBody;
                        message.scheduledTimeMs = timestamp;
                        message.createdTimeMs = secondTimestamp;
                        message.timezoneDescriptor = updatedTimezoneDescriptor;
                        message.timezoneOffsetSeconds = timezoneOffset;
                        // A volatile write placed after every field is assigned and before the
                        // object is returned, so the field stores are ordered ahead of its
                        // publication.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return new GraphQlSuccess(message);
                    }
                }
                // Both failure cases on the success path use this fixed text; the server's error
                // string is not read for updates.
                error = CollectionFactory.newRuntimeException("Failed to update scheduled message");
            } else {
                error = CollectionFactory.newRuntimeException("Failed to update scheduled message");
            }
        } else {
            if (!(scheduledMessage instanceof ConsentFailure)) {
                throw CoroutineUtils.createUnexpectedResultException();
            }
            error = ((ConsentFailure) scheduledMessage).error;
        }
        return new ConsentFailure(error);
    }

    /**
     * Cancels a scheduled message by id. It returns GraphQlSuccess(Unit) when the payload flag is
     * set. Otherwise it returns a ConsentFailure holding the transport error, null when the root
     * or payload is missing, or a fixed RuntimeException.
     */
    public Object cancelScheduledMessage(String messageId, Continuation continuation) {
        ScheduledMessageOpContinuation frame;
        int tag;
        // Reuse the frame when resuming, otherwise start a new one
        if (continuation instanceof ScheduledMessageOpContinuation
                && (frame = (ScheduledMessageOpContinuation) continuation).variant == 14
                && ((tag = frame.tag) & Integer.MIN_VALUE) != 0) {
            frame.tag = tag - Integer.MIN_VALUE;
        } else {
            // Variant 14 is this method's tag within the frame class that it shares with
            // fetchScheduledMessages (variant 15).
            frame = new ScheduledMessageOpContinuation(this, continuation, 14);
        }
        Object outcome = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.tag;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(outcome);
        } else {
            ResultUnwrapper2.throwOnFailure(outcome);
            GraphQlExecutor executor = queryExecutor;
            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
            Preconditions2.checkNotNullParameter(messageId, 0);
            params.setString("scheduled_message_id", messageId);
            GraphQlRequest request = MessagingUiHelpers.buildQuery(params,
                    new GraphQlRequestDescriptor(CancelScheduledMessageMutation.class, "MessengerCancelScheduledMessageMutation",
                    null, null, "fbandroid", -2065767149, 0, 4037107631L, 4037107631L, false, true));
            // No local value has to survive suspension here, so the extra slot is cleared.
            frame.extra = null;
            frame.tag = 1;
            outcome = RequestExecutor.awaitQueryResultDefault(executor, request, frame);
            if (outcome == suspended) {
                return suspended;
            }
        }
        GraphQlResult response = (GraphQlResult) outcome;
        GraphQlResult cancelResult;
        extract: {
            Object error;
            if (response instanceof GraphQlSuccess) {
                GraphQlTree root = (GraphQlTree) MessagingHelpers.getSessionValue(response);
                error = null;
                if (root != null) {
                    TreeJNI payload = root.getCachedNullableTree(-1570440292, CancelScheduledMessageResult.class, -1899003708);
                    if (payload != null) {
                        cancelResult = new GraphQlSuccess(payload);
                        break extract;
                    }
                }
            } else {
                if (!(response instanceof ConsentFailure)) {
                    throw CoroutineUtils.createUnexpectedResultException();
                }
                error = ((ConsentFailure) response).error;
            }
            cancelResult = new ConsentFailure(error);
        }
        // The flag check matches scheduleMessage's, but the failure uses a fixed text because no
        // server message is read.
        if (cancelResult instanceof GraphQlSuccess) {
            if (MessagingUtils.readFlag((TreeJNI) ((GraphQlSuccess) cancelResult).data)) {
                return new GraphQlSuccess(Unit.INSTANCE);
            }
            RuntimeException failure = CollectionFactory.newRuntimeException("Failed to cancel scheduled message");
            return new ConsentFailure(failure);
        }
        if (!(cancelResult instanceof ConsentFailure)) {
            throw CoroutineUtils.createUnexpectedResultException();
        }
        Object error = ((ConsentFailure) cancelResult).error;
        return new ConsentFailure(error);
    }

    /**
     * Lists the scheduled messages of a thread, turning each node that has an id into a
     * ScheduledMessage in the order the nodes arrive.
     */
    public Object fetchScheduledMessages(String threadId, Continuation continuation) {
        ScheduledMessageOpContinuation frame;
        int tag;
        // Reuse the frame when resuming, otherwise start a new one
        if (continuation instanceof ScheduledMessageOpContinuation
                && (frame = (ScheduledMessageOpContinuation) continuation).variant == 15
                && ((tag = frame.tag) & Integer.MIN_VALUE) != 0) {
            frame.tag = tag - Integer.MIN_VALUE;
        } else {
            frame = new ScheduledMessageOpContinuation(this, continuation, 15);
        }
        Object outcome = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.tag;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.createIllegalStateException();
            }
            ResultUnwrapper2.throwOnFailure(outcome);
        } else {
            ResultUnwrapper2.throwOnFailure(outcome);
            GraphQlExecutor executor = queryExecutor;
            GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
            Preconditions2.checkNotNullParameter(threadId, 0);
            params.setString("thread_id", threadId);
            // Unlike the three mutations, this request is built from a GraphQlRequestFactory
            // together with a query-params instance.
            GraphQlRequest request = ThreadViewHelper.buildQueryResult(params,
                    new GraphQlRequestFactory(ScheduledMessagesQuery.class, "MessengerScheduledMessagesQuery", null, "fbandroid",
                    ScheduledMessagesQueryParams.INSTANCE, 367920712, 0, 408212428L, 408212428L, false, true));
            // A cache age of 0 requests a fresh answer on every call instead of a cached one.
            request.setMaxCacheAge(0L);
            frame.extra = null;
            frame.tag = 1;
            outcome = RequestExecutor.awaitQueryResultDefault(executor, request, frame);
            if (outcome == suspended) {
                return suspended;
            }
        }
        GraphQlResult response = (GraphQlResult) outcome;
        GraphQlResult fetchResult;
        if (response instanceof GraphQlSuccess) {
            ScheduledMessagesResponse root = (ScheduledMessagesResponse) MessagingHelpers.getSessionValue(response);
            ScheduledMessagesData data;
            // A missing root or missing data becomes ConsentFailure(null), the same as a missing
            // payload in the mutations.
            if (root != null && (data = root.getData()) != null) {
                fetchResult = new GraphQlSuccess(data);
            } else {
                fetchResult = new ConsentFailure(null);
            }
        } else {
            if (!(response instanceof ConsentFailure)) {
                throw CoroutineUtils.createUnexpectedResultException();
            }
            Object error = ((ConsentFailure) response).error;
            fetchResult = new ConsentFailure(error);
        }
        if (fetchResult instanceof GraphQlSuccess) {
            ScheduledMessagesData data = (ScheduledMessagesData) ((GraphQlSuccess) fetchResult).data;
            // When isSuccessful is false, the whole fetch fails instead of returning an empty
            // list.
            if (data.isSuccessful()) {
                AbstractCollection nodes = data.getMessages();
                AbstractCollection messages = CollectionFactory.newArrayList();
                for (ScheduledMessageNode node : (AbstractCollection<ScheduledMessageNode>) nodes) {
                    String schedulingId = node.getId();
                    // Nodes without an id are skipped
                    if (schedulingId != null) {
                        String timezoneDescriptor = node.getTimezoneDescriptor();
                        String text = node.getText();
                        if (text == null) {
                            text = "";
                        }
                        // Seconds are scaled to milliseconds with long multiplication, as in
                        // updateScheduledMessage: 60 becomes 60_000.
                        long sendAtMs = node.getScheduledTime() * 1000L;
                        long createdAtMs = 1000L * node.getCreatedTime();
                        // An offset is kept only alongside a descriptor and only when the node
                        // reports one; otherwise it is null.
                        Integer timezoneOffset = timezoneDescriptor != null && node.hasTimezoneOffset()
                                ? MessagingHelpers2.boxInt(node.getTimezoneOffset()) : null;
                        ScheduledMessage message = new ScheduledMessage();
                        message.id = schedulingId;
                        message.text = text;
                        message.scheduledTimeMs = sendAtMs;
                        message.createdTimeMs = createdAtMs;
                        message.timezoneDescriptor = timezoneDescriptor;
                        message.timezoneOffsetSeconds = timezoneOffset;
                        // A volatile write after the fields are set, so they are ordered before
                        // the message is added to the list.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        messages.add(message);
                    }
                }
                // The list is empty when there are no nodes or when none of them has an id.
                return new GraphQlSuccess(messages);
            }
            RuntimeException failure = CollectionFactory.newRuntimeException("Failed to fetch scheduled messages");
            return new ConsentFailure(failure);
        }
        if (!(fetchResult instanceof ConsentFailure)) {
            throw CoroutineUtils.createUnexpectedResultException();
        }
        Object error = ((ConsentFailure) fetchResult).error;
        return new ConsentFailure(error);
    }
}
