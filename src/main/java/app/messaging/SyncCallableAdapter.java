/*
 * Adapts one of three referenced functions to a two-argument callable, chosen by the index given
 * at construction. The constructor passes the owner class, name and JVM signature of that function
 * to the reference base, and invoke then runs the matching body against the stored receiver. Index
 * 0 runs a block directly or inside a database transaction. Index 1 reports a native-deserialize
 * fallback event, and any other index forwards to the sync manager's event handler.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import com.facebook.messaging.modularsync.manager.impl.MessengerMsysBasedMDCoreSyncManagerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SyncCallableAdapter extends FunctionReferenceImpl implements SuspendFunction2 {
   public final int $t;

   public SyncCallableAdapter(Object receiver, int index) {
      $t = index;
      Class owner;
      String signature;
      int flags;
      String name;
      // Picks the referenced function for this index
      switch (index) {
      case 0:
         owner = CompatTransactionHelper.class;
         signature = "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
         flags = 1;
         name = "compatTransactionCoroutineExecute";
         break;
      case 1:
         owner = NativeDeserializeReporter.class;
         signature = "reportNativeDeserializeFallback(Lcom/facebook/xapp/messaging/modularsync/mailboxitem/parser/appmodel/NativeFirstStaxSerialization$ModelKind;Ljava/lang/Throwable;)V";
         flags = 0;
         name = "reportNativeDeserializeFallback";
         break;
      default:
         owner = MessengerMsysBasedMDCoreSyncManagerImpl.class;
         signature = "processSyncEngineEvent(Lcom/facebook/messaging/modularsync/manager/impl/MessengerMsysBasedMDCoreSyncManagerImpl$SyncEngineEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
         flags = 0;
         name = "processSyncEngineEvent";
         break;
      }
      // The base gets arity 2 and the receiver, which invoke later casts to the type that matches
      // the chosen index.
      super(2, receiver, owner, name, signature, flags);
   }

   @Override
   public Object invoke(Object first, Object second) {
      switch($t) {
      case 0:
         Function1 block = (Function1)first;
         Continuation transactionContinuation = (Continuation)second;
         Database database = (Database)super.receiver;
         // The block runs directly, without a new transaction, when the database is in compat
         // mode, open and already in a transaction, or when the continuation's context has no
         // TransactionContextKey entry. Only otherwise does it go through executeInTransaction.
         // The && chain binds before ||, so a missing context key alone is enough to take the
         // direct path.
         return database.isCompatMode() && database.isOpen() && database.isInTransaction() || transactionContinuation.getContext().get(TransactionContextKey.KEY) == null ? block.invoke(transactionContinuation) : CompatTransactionHelper.executeInTransaction(database, transactionContinuation, block);
      case 1:
         ModelKind modelKind = (ModelKind)first;
         boolean hasError = true;
         String exceptionClass = null;
         Preconditions2.checkNotNullParameter(modelKind, 0);
         int ordinal = modelKind.ordinal();
         String kindName;
         // Only two kinds are mapped: ordinal 0 becomes thread and ordinal 1 becomes message, and
         // any other ordinal throws.
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw CoroutineErrors.noWhenBranchMatched();
            }

            kindName = "message";
         } else {
            kindName = "thread";
         }

         Object error = second;
         if (second == null) {
            hasError = false;
            error = null;
         }

         String reason;
         // The reason is native_null when no throwable was passed, native_linkage_error for a
         // LinkageError, and native_exception for anything else.
         if (!hasError) {
            reason = "native_null";
         } else if (error instanceof LinkageError) {
            reason = "native_linkage_error";
         } else {
            reason = "native_exception";
         }

         String eventName = "stax_native_deserialize_fallback";
         AnalyticsEventBuilder2 fallbackEvent = Logger6.newEvent(eventName, "MDCoreServiceAssembler", eventName);
         fallbackEvent.addString("model_kind", kindName);
         fallbackEvent.addString("reason", reason);
         // With no throwable, exception_class stays null and addString is still called with that
         // null.
         if (second != null) {
            exceptionClass = CollectionUtils2.getClassName(second);
         }

         fallbackEvent.addString("exception_class", exceptionClass);
         fallbackEvent.report();
         return Unit.INSTANCE;
      default:
         SyncEngineEvent syncEvent = (SyncEngineEvent)first;
         Continuation continuation = (Continuation)second;
         // Any index other than 0 and 1 ends here, and the receiver must be the sync manager or
         // the cast fails.
         return ((MessengerMsysBasedMDCoreSyncManagerImpl)super.receiver).processSyncEngineEvent(syncEvent, continuation);
      }
   }
}
