package app.messaging;

import com.facebook.messaging.hatchkit.MessengerHatchKitGating;

import kotlin.jvm.functions.Function1;

/**
 * Builds six function objects once per instance and exposes them as final fields: a gated flow
 * wrapping MessengerHatchKitGating, a dispatcher, two suspend functions and two mappers.
 */
public final class DefaultGatingConfig {
   public final Function1 gatedFlow;
   public final Function1 dispatcher;
   public final SuspendFunction2 firstSuspend;
   public final SuspendFunction2 secondSuspend;
   public final Function1 firstMapper;
   public final Function1 secondMapper;

   public DefaultGatingConfig() {
      ThreadingCallbackReference gated = MessagingUtils.wrapWithIndex(MessengerHatchKitGating.INSTANCE, 26);
      DispatchFunction3 dispatch = DispatchFunction3.create(86);
      InboxRowNamer rowNamer = InboxRowNamer.INSTANCE;
      // The InboxRowNamer singleton is wrapped in a CallbackDispatcher5 that becomes firstSuspend;
      // secondSuspend is a SuspendFunctionDefault.
      CallbackDispatcher5 callbackDispatcher = new CallbackDispatcher5(rowNamer, 8);
      SuspendFunctionDefault suspendDefault = new SuspendFunctionDefault(2);
      // firstMapper and secondMapper are both HatchDispatchFunction instances that differ only in
      // the integer passed to the constructor.
      HatchDispatchFunction firstDispatch = new HatchDispatchFunction(107);
      HatchDispatchFunction secondDispatch = new HatchDispatchFunction(108);
      this.gatedFlow = gated;
      this.dispatcher = dispatch;
      this.firstSuspend = callbackDispatcher;
      this.secondSuspend = suspendDefault;
      this.firstMapper = firstDispatch;
      this.secondMapper = secondDispatch;
   }
}
