/*
 * Sends approval message edits and loads, each run as a suspend state machine that moves its work
 * onto the dispatcher through withContext. save hands a HatchApprovalMessageEditor$save$2 block to
 * the dispatcher, and that block calls executeRequest, which sends through the network client and
 * decodes the reply envelope. executeRequest and load share EditorCallContinuation, so the kind
 * value (48 or 49) keeps one from resuming the other. Failures other than cancellation come back
 * as wrapped values from wrapError rather than thrown exceptions.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ComposeHelpers;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import X.EditorCallContinuation;
import X.EditorRequestBlock;
import app.messaging.ErrorExtractor;
import app.messaging.HttpError;
import X.HttpRequest3;
import app.messaging.HttpResponse2;
import app.messaging.MessagingHelpers2;
import app.messaging.ResultUnwrapper2;
import X.SaveCallContinuation;
import app.messaging.StringUtils;
import app.messaging.SuspendContinuation;
import app.messaging.TypeHolder;
import X.WorkDispatcher;

import com.meta.hatch.json.HatchEnvelope;
import com.meta.hatch.json.HatchEnvelopeError;
import com.meta.hatch.network.HatchNetworkClient;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNull;

public final class HatchApprovalMessageEditor {

   public HatchNetworkClient client;
   public WorkDispatcher dispatcher;

   // Sends the request and unwraps the envelope; a non-200 status or a failed envelope becomes an HttpError.
   public static final Object executeRequest(HttpRequest3 request, HatchApprovalMessageEditor editor, SuspendContinuation continuation) {
      int resumable;
      // A continuation counts as resumable only when it is an EditorCallContinuation of kind 48;
      // load uses kind 49 with the same class.
      if(continuation instanceof EditorCallContinuation) {
         int kind = ((EditorCallContinuation)continuation).kind;
         resumable = 1;
         if(kind != 48) {
            resumable = 0;
         }
      } else {
         resumable = 0;
      }
      EditorCallContinuation state;
      if(resumable != 0) {
         state = (EditorCallContinuation)continuation;
         int label = state.label;
         // The sign bit marks a resume; clearing it turns 0x80000001 into 1. A kind-48 state
         // without the bit is treated as a new caller and gets a fresh state.
         if((label & 0x80000000) != 0) {
            state.label = label - Integer.MIN_VALUE;
         } else {
            state = EditorCallContinuation.create(editor, continuation, 48);
         }
      } else {
         state = EditorCallContinuation.create(editor, continuation, 48);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      Throwable error;
      CancellationException cancellation;
      // Label 1 means send already suspended and has now delivered its result into state.result.
      if(label != 0) {
         if(label != 1) {
            throw CoroutineUtils.illegalState();
         }
         try {
            ResultUnwrapper2.throwOnFailure(result);
         } catch (CancellationException e) {
            cancellation = e;
            throw cancellation;
         } catch (Exception e) {
            error = e;
            return MessagingHelpers2.wrapError(error);
         }
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         try {
            HatchNetworkClient networkClient = editor.client;
            // The state is moved on before send so that, if send suspends, the resume comes back
            // through the label-1 branch.
            EditorCallContinuation.advance(state, 1);
            result = networkClient.send(request, state);
            if(result == suspended) {
               return suspended;
            }
         } catch (CancellationException e) {
            cancellation = e;
            throw cancellation;
         } catch (Exception e) {
            error = e;
            return MessagingHelpers2.wrapError(error);
         }
      }
      HttpResponse2 response;
      try {
         response = (HttpResponse2)result;
      } catch (CancellationException e) {
         cancellation = e;
         throw cancellation;
      } catch (Exception e) {
         error = e;
         return MessagingHelpers2.wrapError(error);
      }
      try {
         // A blank body counts as no envelope, so an empty reply with status 200 returns JsonNull.
         String text = ComposeHelpers.decodeBytes(response.body);
         boolean blank = StringUtils.isBlank(text);
         HatchEnvelope envelope = null;
         if(blank) {
            text = null;
         }
         if(text != null) {
            // The envelope's data is decoded as a raw JsonElement; a decode failure lands in the
            // Throwable catch below and is returned wrapped.
            envelope = (HatchEnvelope)TypeHolder.type.decodeFromString(HatchEnvelope.Companion.serializer(JsonElementSerializer.INSTANCE), text);
         }
         int status = response.statusCode;
         // Success needs exactly status 200 plus either no envelope or one whose ok is true; for
         // example, status 201 with an ok envelope still goes to the error path.
         if(status == 200 && (envelope == null || envelope.ok)) {
            if(envelope != null) {
               JsonElement element = (JsonElement)envelope.result;
               if(element != null) {
                  return element;
               }
            }
            // Reached when there is no envelope or its data is null.
            return JsonNull.INSTANCE;
         }
         HatchEnvelopeError envelopeError;
         String code;
         // The envelope's error code is used when present; a missing envelope, error or code falls
         // back to the generic code.
         if(envelope == null || (envelopeError = envelope.error) == null || (code = envelopeError.code) == null) {
            code = "hatch.http_error";
         }
         Integer boxedStatus = MessagingHelpers2.boxInt(status);
         // This HttpError is caught by the catch just below and returned wrapped, so callers see
         // it as a value, never as a thrown exception.
         throw new HttpError(null, boxedStatus, code, null, null);
      } catch (Throwable e) {
         error = e;
         return MessagingHelpers2.wrapError(error);
      }
   }

   /**
    * Runs the edit on the dispatcher and returns the block's result value; expectedMessageRevision
    * travels into the request body unchanged.
    */
   public final Object save(String approvalId, String subject, String body, List attachmentIds, SuspendContinuation continuation, long expectedMessageRevision) {
      SaveCallContinuation state;
      int label;
      // Resume the running state machine, or start a new one.
      if(continuation instanceof SaveCallContinuation && (state = (SaveCallContinuation)continuation).kind == 6 && ((label = state.label) & 0x80000000) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = new SaveCallContinuation(this, continuation, 6);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      if(currentLabel != 0) {
         if(currentLabel != 1) {
            throw CoroutineUtils.illegalState();
         }
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         WorkDispatcher workDispatcher = this.dispatcher;
         HatchApprovalMessageEditor$save$2 block = new HatchApprovalMessageEditor$save$2(this, approvalId, subject, body, attachmentIds, null, expectedMessageRevision);
         // The three object slots are cleared and only the revision is kept before label moves to
         // 1, so a later resume enters the label-1 branch.
         state.savedFirst = null;
         state.savedSecond = null;
         state.savedThird = null;
         state.savedLong = expectedMessageRevision;
         state.label = 1;
         result = CoroutineLauncher2.withContext(state, workDispatcher, block);
         if(result == suspended) {
            return suspended;
         }
      }
      return ((ErrorExtractor)result).value;
   }

   /**
    * Loads through an EditorRequestBlock on the dispatcher with the same two-step state machine as
    * save, using kind 49 so executeRequest's kind-48 states never match.
    */
   public final Object load(String approvalId, SuspendContinuation continuation) {
      EditorCallContinuation state;
      int label;
      // Resume the running state machine, or start a new one.
      if(continuation instanceof EditorCallContinuation && (state = (EditorCallContinuation)continuation).kind == 49 && ((label = state.label) & 0x80000000) != 0) {
         state.label = label - Integer.MIN_VALUE;
      } else {
         state = EditorCallContinuation.create(this, continuation, 49);
      }
      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentLabel = state.label;
      if(currentLabel != 0) {
         if(currentLabel != 1) {
            throw CoroutineUtils.illegalState();
         }
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         WorkDispatcher workDispatcher = this.dispatcher;
         // label moves to 1 before withContext so a resume after suspension returns the stored
         // result.
         EditorRequestBlock block = new EditorRequestBlock(this, approvalId, null, 21);
         state.savedRef = null;
         state.label = 1;
         result = CoroutineLauncher2.withContext(state, workDispatcher, block);
         if(result == suspended) {
            return suspended;
         }
      }
      return ((ErrorExtractor)result).value;
   }
}
