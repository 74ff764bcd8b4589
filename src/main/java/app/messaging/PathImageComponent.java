/*
 * Shows an image from a URI alongside a Path derived from the radius. The path and the image
 * source are each created in a separate traced section. They are then bound together with this
 * component for the child.
 */
package app.messaging;

import android.graphics.Path;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

public final class PathImageComponent extends Component4 {

   public int radius;
   public Uri imageUri;
   public CallerContext callerContext;
   public ComponentBox transition;


   @Override
   public LayoutResult createLayout(ComponentContext5 context) {
      Preconditions2.checkNotNull(context, 0);
      context.beginSection(723312001, 0);
      Integer boxedRadius;
      Path path;

      try {
         // The radius is boxed once, so the same Integer goes into both argument arrays.
         boxedRadius = this.radius;
         path = (Path)SwitchLambda4.createLambda(context, this, new Object[]{boxedRadius}, 75);
      } finally {
         context.endSection();
      }

      context.beginSection(723312002, 0);
      ImageSource source;

      try {
         source = (ImageSource)SwitchLambda4.createLambda(context, this, new Object[]{this.imageUri, boxedRadius}, 76);
      } finally {
         context.endSection();
      }

      EmptySize size = EmptySize.instance;
      SimpleRenderSpecArgs args = new SimpleRenderSpecArgs(DefaultScheduler.instance, PathImageViewFactory.instance, 3, false);
      ChildSpec child = ExecutorHolder4.createChild(context, args, BoundLambdas.create(path, source, this, 67));
      return new LayoutResult(this.transition, size, child);
   }

}
