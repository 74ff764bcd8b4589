/*
 * Runs the body of save on the dispatcher: it builds a POST request for the approval's
 * edit-message path and sends it through executeRequest. The JSON body is an
 * EditApprovalMessageRequestJson made from subject, body, attachment ids and expected revision.
 * create copies the captured values into a new instance bound to a continuation, and invoke does
 * that and starts invokeSuspend. Any non-failure reply collapses to Unit.
 */
package com.meta.hatch.ui.chat.permissions;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ApprovalHistoryConstants;
import X.ComposeHelpers;
import app.messaging.CoroutineUtils;
import app.messaging.EditApprovalMessageRequestJsonSerializer;
import kotlin.Result;
import app.messaging.HttpMethod;
import X.HttpRequest3;
import X.JsonBody;
import X.JsonCodec;
import app.messaging.JsonResults;
import app.messaging.LazyValue4;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultWrapper;
import kotlin.coroutines.Continuation;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TypeHolder;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class HatchApprovalMessageEditor$save$2 extends SuspendLambda implements Function2<Object, Object, Object> {

   public int label;
   public final HatchApprovalMessageEditor this$0;
   public final String $approvalId;
   public final String $subject;
   public final String $body;
   public final List $attachmentIds;
   public final long $expectedMessageRevision;

   public HatchApprovalMessageEditor$save$2(HatchApprovalMessageEditor editor, String approvalId, String subject, String body, List attachmentIds, Continuation continuation, long expectedMessageRevision) {
      // Arity 2 matches SuspendFunction2; the captured arguments are stored as they are for create
      // to copy later.
      super(2, continuation);
      this.this$0 = editor;
      this.$approvalId = approvalId;
      this.$subject = subject;
      this.$body = body;
      this.$attachmentIds = attachmentIds;
      this.$expectedMessageRevision = expectedMessageRevision;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      HatchApprovalMessageEditor editor = this.this$0;
      String approvalId = this.$approvalId;
      String subject = this.$subject;
      String body = this.$body;
      List attachmentIds = this.$attachmentIds;
      long expectedMessageRevision = this.$expectedMessageRevision;
      // Each call gets a new instance, so label and progress are never shared between runs.
      return new HatchApprovalMessageEditor$save$2(editor, approvalId, subject, body, attachmentIds, continuation, expectedMessageRevision);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      return ((HatchApprovalMessageEditor$save$2)CoroutineUtils.recreate(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object value) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      Object result;
      // Label 1 means executeRequest suspended earlier and has now delivered its result in value.
      if(label != 0) {
         if(label != 1) {
            throw CoroutineUtils.illegalState();
         }
         result = ComposeHelpers.unwrapResult(value);
      } else {
         ResultUnwrapper2.throwOnFailure(value);
         HatchApprovalMessageEditor editor = this.this$0;
         String approvalId = this.$approvalId;
         String approvals = ApprovalHistoryConstants.approvals;
         // approvalId must be non-null before it is placed in the path.
         Preconditions2.checkNotNull(approvalId);
         // Uri.encode escapes reserved characters, so an id of "a/b" becomes "a%2Fb" and stays a
         // single path segment.
         String path = ComposeHelpers.concat("approvals/", Uri.encode(approvalId), "/edit-message");
         HttpMethod method = HttpMethod.POST;
         JsonCodec codec = TypeHolder.type;
         LazyValue4[] childSerializers = EditApprovalMessageRequestJson.childSerializers;
         EditApprovalMessageRequestJsonSerializer serializer = EditApprovalMessageRequestJsonSerializer.INSTANCE;
         String subject = this.$subject;
         String body = this.$body;
         List attachmentIds = this.$attachmentIds;
         long expectedMessageRevision = this.$expectedMessageRevision;
         // subject, body and attachmentIds are checked for null before they are copied into the
         // request.
         MessagingHelpers2.checkNotNullArgs(1, subject, body, attachmentIds);
         EditApprovalMessageRequestJson request = new EditApprovalMessageRequestJson();
         request.subject = subject;
         request.body = body;
         request.attachmentIds = attachmentIds;
         request.expectedMessageRevision = expectedMessageRevision;
         // The volatile write orders the request's field stores before it is encoded.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         JsonBody requestBody = JsonBody.of(JsonResults.encodeJson(request, serializer, codec));
         // The request uses POST with the encoded JSON body and the path built above.
         HttpRequest3 httpRequest = new HttpRequest3(method, requestBody, path, null, null, null, 1996, 20000L, 0L, 0L, false, false);
         // label is set before the call so that, if executeRequest suspends, the resume goes to
         // the label-1 branch.
         this.label = 1;
         result = HatchApprovalMessageEditor.executeRequest(httpRequest, editor, this);
         if(result == suspended) {
            return suspended;
         }
      }
      // Success collapses to Unit; a failure is passed on as is.
      return ResultWrapper.wrapResult(!(result instanceof Result.Failure) ? Unit.INSTANCE : result);
   }
}
