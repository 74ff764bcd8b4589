/*
 * Adapts a ResultCallback so that any Integer result, including null, dispatches the stored
 * onSuccess callback to the sink with the default animation snapshot.
 */
package app.messaging;

public final class ActionResultCallback2 implements ResultCallback {
   public final BkGarvoriaEnvironment sink;
   public final CallbackFunction1 onSuccess;

   public ActionResultCallback2(BkGarvoriaEnvironment sink, CallbackFunction1 onSuccess) {
      this.onSuccess = onSuccess;
      this.sink = sink;
   }

   @Override
   public void onResult(Integer result) {
      // The result value is never inspected, so every outcome counts as success.
      GarvoriaStateHandler.dispatch(this.sink, AnimationEventSnapshot.DEFAULT, this.onSuccess);
   }
}
