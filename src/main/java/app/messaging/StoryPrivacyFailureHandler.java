/*
 * Handles failures for story privacy picker requests, with one branch per type code deciding how
 * the failure reaches the target. Most branches report the throwable, log it under the data
 * fetcher tag, and then call the target with a fallback value: nulls, an empty list, a boolean
 * flag, or an error state that is emitted before the emitter is finished. subscribe builds a
 * handler and passes it, with the future and request, to the task executor along with
 * DirectExecutor. The target's class must match the code, or the cast fails.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StoryPrivacyFailureHandler implements ResponseCallback {
   public final int type;
   public final Object target;

   public StoryPrivacyFailureHandler(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   /**
    * Both branches store target unchanged, so this overload behaves like the Object constructor
    * except that it requires a FutureCallback3.
    */
   public StoryPrivacyFailureHandler(FutureCallback3 target, int type) {
      this.type = type;
      if (1 - type != 0) {
         this.target = target;
         return;
      }
      this.target = target;
   }

   public static void subscribe(ErrorCallback3 future, TaskExecutor2 executor, MetadataRequest request, Object callback, int type) {
      // The new handler is not kept anywhere; callback and type go straight into it.
      executor.execute(new StoryPrivacyFailureHandler(callback, type), future, request, DirectExecutor.INSTANCE);
   }

   @Override
   public final void onFailure(Throwable throwable) {
      String message;
      Function1 callback;
      boolean fallbackValue;
      Function1 setCallback;
      ListModel3 emptyList;
      // Codes 1 and 2 break to the shared forward after the switch, while every other code returns
      // from its own branch.
      switch (type) {
         case 0:
            ((ErrorReceiver) target).onFailure(throwable);
            return;
         case 1:
            // Code 1 forwards without reporting, whereas code 2 reports first.
            break;
         case 2:
            Preconditions2.reportFailure(throwable);
            break;
         case 3:
            ((FailureAction) target).perform();
            return;
         case 4:
            Preconditions2.reportFailure(throwable);
            Logger4.error("StoryPrivacyPickerDataFetcher", "Failed to fetch story card privacy metadata", throwable);
            ((PrivacyMetadataCallback) target).invoke(null, null);
            return;
         case 5:
            Preconditions2.reportFailure(throwable);
            Logger4.error("StoryPrivacyPickerDataFetcher", "Failed to fetch story privacy options", throwable);
            setCallback = (Function1) target;
            // The options setter receives ListModel3.EMPTY, whereas code 8 passes null to its
            // setter.
            emptyList = ListModel3.EMPTY;
            setCallback.invoke(emptyList);
            return;
         case 6:
            Preconditions2.reportFailure(throwable);
            Logger4.error("StoryPrivacyPickerDataFetcher", "Failed to fetch PSP NUX flag", throwable);
            callback = (Function1) target;
            // The flag falls back to true when it can't be fetched; codes 7, 9 and the default
            // pass false.
            fallbackValue = true;
            ProviderFactory.invokeWithFlag(fallbackValue, callback);
            return;
         case 7:
            fallbackValue = false;
            // Codes 7 and 9 use reportFailureAt with 0 and errorWithMessage, which takes the
            // message after the throwable.
            Preconditions2.reportFailureAt(throwable, 0);
            message = "Failed to record people picker selection";
            Logger4.errorWithMessage("StoryPrivacyPickerDataFetcher", throwable, message);
            callback = (Function1) target;
            ProviderFactory.invokeWithFlag(fallbackValue, callback);
            return;
         case 8:
            Preconditions2.reportFailure(throwable);
            Logger4.error("StoryPrivacyPickerDataFetcher", "Failed to resolve story privacy write id", throwable);
            setCallback = (Function1) target;
            emptyList = null;
            setCallback.invoke(emptyList);
            return;
         case 9:
            fallbackValue = false;
            Preconditions2.reportFailureAt(throwable, 0);
            message = "Failed to save story privacy";
            Logger4.errorWithMessage("StoryPrivacyPickerDataFetcher", throwable, message);
            callback = (Function1) target;
            ProviderFactory.invokeWithFlag(fallbackValue, callback);
            return;
         case 10:
            Preconditions2.reportFailure(throwable);
            FullRefReq emitter = (FullRefReq) target;
            // The throwable is wrapped in a new Exception and stored in an ErrorState built with
            // 0. The volatile write then comes before emit, and finish follows.
            Exception finresult = new Exception(throwable);
            ErrorState errorState = new ErrorState(0);
            errorState.error = finresult;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            emitter.emit(errorState);
            emitter.finish(null);
            return;
         // Codes above 10 and all negative codes neither report nor log; they only invoke the
         // callback with false.
         default:
            callback = (Function1) target;
            fallbackValue = false;
            ProviderFactory.invokeWithFlag(fallbackValue, callback);
            return;
      }
      // Cases 1 and 2 forward the failure to the wrapped callback.
      ((FutureCallback3) target).onFailure(throwable);
   }
}
