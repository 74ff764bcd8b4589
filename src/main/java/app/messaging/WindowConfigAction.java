/*
 * Five-argument callback that converts its third and fourth arguments with
 * CollectionUtils2.asBoolean and takes the fifth as a Boolean, which may be null. It calls
 * WindowInsetsHelper2.setupWindowInsets for the context and window with null as the third
 * argument, then returns Unit.
 */
package app.messaging;

import android.content.Context;
import android.view.Window;

import kotlin.Unit;

public final class WindowConfigAction extends LambdaBase implements MessageOptions {
   public WindowConfigAction() {
      super(5);
   }

   @Override
   public Object invoke(Object contextArg, Object windowArg, Object firstFlagArg, Object secondFlagArg, Object optionArg) {
      Context context = (Context)contextArg;
      Window window = (Window)windowArg;
      boolean firstFlag = CollectionUtils2.asBoolean(firstFlagArg);
      boolean secondFlag = CollectionUtils2.asBoolean(secondFlagArg);
      Boolean option = (Boolean)optionArg;
      Preconditions2.checkNotNull(context);
      Preconditions2.requireNotNull(window);
      WindowInsetsHelper2.setupWindowInsets(context, window, null, option, firstFlag, secondFlag);
      return Unit.INSTANCE;
   }
}
