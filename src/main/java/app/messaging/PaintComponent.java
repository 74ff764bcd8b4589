/*
 * Draws with a Paint derived from the color. The Paint is created inside a traced section and then
 * given, together with this component, to the child action. An empty placeholder drawable fills
 * the second slot of the layout result.
 */
package app.messaging;

import android.graphics.Paint;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaintComponent extends Component4 {

   /**
    * Shared by all instances and derived once from this class's name.
    */
   public static final CallerContext callerContext = CallerContext.fromName(PaintComponent.class.getName());
   public int color;
   public FbUserSession userSession;
   public ComponentBox transition;
   public Function0 paintProvider;
   public Function1 onPaint;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      context.beginSection(-495334091, 0);

      Paint paint;
      try {
         // The boxed color is the only value in the argument array for the paint lambda.
         paint = (Paint)SwitchLambda4.createLambda(context, this, new Object[]{this.color}, 4);
      } finally {
         context.endSection();
      }

      EmptyDrawable placeholderDrawable = EmptyDrawable.instance;
      RenderSpecArgs args = CallModelFactory.createArgs(PlainImageViewFactory.instance, true);
      ChildSpec child = ExecutorHolder4.createChild(context, args, new ActionLambda6(paint, this, 10));
      return new LayoutResult(this.transition, placeholderDrawable, child);
   }

}
