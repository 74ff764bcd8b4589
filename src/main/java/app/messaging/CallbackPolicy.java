/*
 * Click handler whose type code picks one of five actions. Types 0 and 1 invoke a callback held by
 * the owner and pass it the target. Every other type selects a RecoveryMethod on the target, which
 * must then be a RecoveryMethodSelection. It then records that choice through SpacingFactory,
 * using the session id and category of the owner's controller button handler.
 */
package app.messaging;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CallbackPolicy implements ViewClickListener {
   public final int type;
   public final Object target;
   public final Object owner;

   public CallbackPolicy(Object target, Object owner, int type) {
      this.type = type;
      this.target = target;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      RecoveryMethodSelection selection;
      RecoveryMethod method;
      RecoveryButtonHandler handler;
      Function1 function;
      // Only cases 0 and 1 break to the shared invoke below; the recovery cases return right after
      // recording, so the callback is never invoked for them.
      switch (this.type) {
         case 0:
            function = ((CallbackItem)this.owner).callback;
            break;
         case 1:
            function = ((CallbackRow)this.owner).callback;
            break;
         case 2:
            selection = (RecoveryMethodSelection)this.target;
            method = RecoveryMethod.FortyDigitCode;
            selection.select(method);
            handler = ((RecoveryOwner)this.owner).controller.handleButtonClick;
            SpacingFactory.create(handler.sessionId).recordGdrivePath(handler.category, method);
            return;
         case 3:
            selection = (RecoveryMethodSelection)this.target;
            method = RecoveryMethod.Gdrive;
            selection.select(method);
            handler = ((RecoveryOwner)this.owner).controller.handleButtonClick;
            SpacingFactory.create(handler.sessionId).recordGdrivePath(handler.category, method);
            return;
         case 4:
            selection = (RecoveryMethodSelection)this.target;
            method = RecoveryMethod.Pin;
            selection.select(method);
            handler = ((RecoveryOwner)this.owner).controller.handleButtonClick;
            SpacingFactory.create(handler.sessionId).recordGdrivePath(handler.category, method);
            return;
         // Any type not matched above, whether 5, negative or larger, lands here and selects
         // StoreLocally.
         default:
            selection = (RecoveryMethodSelection)this.target;
            method = RecoveryMethod.StoreLocally;
            selection.select(method);
            handler = ((RecoveryOwner)this.owner).controller.handleButtonClick;
            SpacingFactory.create(handler.sessionId).recordGdrivePath(handler.category, method);
            return;
      }
      // Passes target, not the clicked view, to the callback chosen in case 0 or 1.
      function.invoke(this.target);
   }
}
