/*
 * Builds and shows a toast for the held Context. A text builder receives a message string, a
 * shaped icon and an action accessory whose label comes from a second string. ActionRunner5 then
 * creates the toast, and start launches it.
 */
package app.messaging;

import android.content.Context;

public final class M4aSubscribedToastRunnable implements Runnable {
   public static final String __redex_internal_original_name = "M4aSubscribedToastUtil$maybeShow$1";
   public final Context context;

   public M4aSubscribedToastRunnable(Context context) {
      this.context = context;
   }

   @Override
   public final void run() {
      Context context = this.context;
      ComponentBuilderContext builderContext = new ComponentBuilderContext(context, null, null);
      RichTextBuilder2 toastBuilder = new RichTextBuilder2(builderContext);
      String message = ProfilePhotoHost.getString(toastBuilder, 2132027086);
      // A null message leaves the text model unchanged, so the toast carries no message text.
      if (message != null) {
         TextModel textModel = toastBuilder.textModel;
         textModel.text = message;
         textModel.textVisible = true;
         toastBuilder.textModel = textModel;
      }

      ShapedIconBuilder iconBuilder = new ShapedIconBuilder(builderContext);
      iconBuilder.shapeStyle = IconShapeStyle.DEFAULT;
      iconBuilder.setIconFromSource(IconGlyph.TOAST_ICON);
      toastBuilder.icon = ShapedIconFactory.build(iconBuilder);
      ToastActionBuilder actionBuilder = new ToastActionBuilder(builderContext);
      String actionText = ProfilePhotoHost.getString(actionBuilder, 2132027085);
      // When the action label string is missing, the builder's flag is set. setLabelResId still
      // supplies the same resource id below.
      if (actionText == null) {
         ((BoolHolder)actionBuilder).flag = true;
         actionText = null;
      }

      actionBuilder.text = actionText;
      actionBuilder.setLabelResId(2132027085);
      // The action's continuation carries the Context and the fixed code 113.
      SwitchContinuation continuation = new SwitchContinuation(context, 113);
      actionBuilder.action = new ButtonActionSpec(null, null, continuation);
      toastBuilder.accessory = ToastActionFactory.create(actionBuilder);
      // All builders share builderContext, so the toast, icon and action are built against the
      // same Context.
      ActionRunner5.execute(ToastDefaults.INSTANCE, NullableIntHolder.EMPTY, toastBuilder, null, null, builderContext, null).start();
   }
}
