/*
 * Four-argument callback that casts its arguments to Context, Window, ToggleState6 and View. It
 * configures the window through BooleanUtils2.configureWindow, then applies insets to the view
 * through EdgeToEdgeHelper, and returns Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.view.View;
import android.view.Window;

import kotlin.Unit;

public final class WindowSetupAction extends LambdaBase implements Function4 {
   public WindowSetupAction() {
      super(4);
   }

   @Override
   public Object invoke(Object contextArg, Object windowArg, Object toggleArg, Object viewArg) {
      Context context = (Context)contextArg;
      Window window = (Window)windowArg;
      ToggleState6 toggleState = (ToggleState6)toggleArg;
      View view = (View)viewArg;
      BooleanUtils2.configureWindow(context, window, toggleState);
      EdgeToEdgeHelper.INSTANCE.applyInsets(context, view, window, toggleState);
      return Unit.INSTANCE;
   }
}
