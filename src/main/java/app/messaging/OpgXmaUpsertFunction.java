/*
 * Kotlin function reference that, when invoked with a payments XMA delta, copies out its fields
 * and schedules an upsert on the mailbox API. invoke reads the mailbox from the receiver, gets API
 * handle 0 and a future bound to it, and dispatches an UpsertOpgXmaTask carrying every delta field
 * plus a boolean flag. It returns Unit straight away, so the upsert's outcome is reachable only
 * through the future, which this method does not return.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpgXmaUpsertFunction extends FunctionReferenceImpl implements Function1 {
   public OpgXmaUpsertFunction(Object receiver) {
      // Arity 1 and the receiver bind this reference to upsertOpgXma on the reporter; the last
      // string is that method's JVM descriptor.
      super(1, receiver, NativeDeserializeReporter.class, "upsertOpgXma", "upsertOpgXma(Lcom/facebook/xapp/messaging/modularsync/deltahandling/updatee2eepaymentsxma/FbnUpdateE2EEPaymentsXmaDelta;)V", 0);
   }

   @Override
   public Object invoke(Object p1) {
      NullMarker delta = (NullMarker)p1;
      // The mailbox is fetched from the receiver on every invocation rather than once at
      // construction.
      MailboxApiHolder mailbox = (MailboxApiHolder)((NativeDeserializeReporter)this.receiver).mailboxApiLazy.getValue();
      long threadKey = delta.threadKey;
      long accountId = delta.accountId;
      String xmaId = delta.xmaId;
      long xmaTypeId = delta.xmaTypeId;
      long updatedTimestampMs = delta.updatedTimestampMs;
      String amount = delta.amount;
      String currency = delta.currency;
      String paymentRequestId = delta.paymentRequestId;
      String paymentTransactionId = delta.paymentTransactionId;
      String paymentSenderId = delta.paymentSenderId;
      long paymentStatus = delta.paymentStatus;
      Boolean flag = CollectionFactory.getBooleanFlag();
      MailboxApiHandle handle = CoroutineErrors.getHandle(mailbox, 0);
      MailboxFutureImpl future = CancellableTask.create(handle);
      BooleanUtils2.dispatch(future, handle, new UpsertOpgXmaTask(future, mailbox, flag, xmaId, amount, currency, paymentRequestId, paymentTransactionId, paymentSenderId, threadKey, accountId, xmaTypeId, updatedTimestampMs, paymentStatus), false);
      return Unit.INSTANCE;
   }
}
