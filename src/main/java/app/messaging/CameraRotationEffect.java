/*
 * Poses a view for a progress-driven flip. A progress value is read from ValueHolder4 and clamped
 * to 0..1, and from it come a translation percentage, an X rotation and an alpha whose shape
 * depends on the direction's ordinal. The view's camera distance, translationY, rotationX and
 * alpha are captured before any change and passed to the returned ViewStateRestorer.
 */
package app.messaging;

import android.view.View;
import android.view.ViewParent;

import redex.$StoreFenceHelper;

public final class CameraRotationEffect implements ViewAction {
   public final RotationDirection direction;
   public final ValueHolder4 progress;

   public CameraRotationEffect(ValueHolder4 progress, RotationDirection direction) {
      this.direction = direction;
      this.progress = progress;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View updatedView = MiscUtils.castToView(context, stateProvider);
      float cameraDistance = updatedView.getCameraDistance();
      float translationY = updatedView.getTranslationY();
      float rotationX = updatedView.getRotationX();
      float alpha = updatedView.getAlpha();
      RotationDirection direction = this.direction;
      float t = MathUtils.clamp01(CoroutineUtils.unboxFloat(this.progress.getValue()));
      FloatTripleA result;
      // For any ordinal other than 0, the offsets grow with t. At t = 0.4 this gives z = 30, y =
      // -28 and x = 0.6: the view shifts down 30% of the height scale, tilts -28 degrees and fades
      // to alpha 0.6.
      if (direction.ordinal() != 0) {
         result = new FloatTripleA();
         result.z = t * 75.0F;
         result.y = -70.0F * t;
         result.x = 1.0F - t;
      } else {
         // For ordinal 0 the pose runs the other way. At t = 0.4, inverse = 0.6, giving z = -45, y
         // = 42 and x = 0.4. At t = 1 the translation and rotation reach 0 and alpha reaches 1.
         float inverse = 1.0F - t;
         result = new FloatTripleA();
         result.z = -inverse * 75.0F;
         result.y = inverse * 70.0F;
         result.x = t;
      }

      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Despite its name, this holds the view's own height, which is compared with the parent's
      // height below.
      int newTranslationY = updatedView.getHeight();
      ViewParent parent = updatedView.getParent();
      int parentHeight;
      if (parent instanceof View) {
         View parentView = (View)parent;
         if (parentView != null) {
            parentHeight = parentView.getHeight();
            // Example: view height 200, parent height 800 and z = 30 give translationY = 800 * 30
            // / 100 = 240 pixels.
            updatedView.setTranslationY(Math.max(newTranslationY, parentHeight) * result.z / 100.0F);
            updatedView.setRotationX(result.y);
            updatedView.setAlpha(result.x);
            // Camera distance changes only once the view has a non-zero width. It scales the width
            // by the ProviderFactory density and SqrtFiveHolder.value, then divides by 0.7.
            if (updatedView.getWidth() > 0) {
               updatedView.setCameraDistance(updatedView.getWidth() * ProviderFactory.getDensity(updatedView.getContext()) * SqrtFiveHolder.value / 0.7F);
            }

            return new MountResult(new ViewStateRestorer(updatedView, cameraDistance, translationY, rotationX, alpha));
         }
      }

      // When the parent is not a View it counts as height 0, so the view's own height alone sets
      // the translation scale.
      parentHeight = 0;
      updatedView.setTranslationY(Math.max(newTranslationY, parentHeight) * result.z / 100.0F);
      updatedView.setRotationX(result.y);
      updatedView.setAlpha(result.x);
      if (updatedView.getWidth() > 0) {
         updatedView.setCameraDistance(updatedView.getWidth() * ProviderFactory.getDensity(updatedView.getContext()) * SqrtFiveHolder.value / 0.7F);
      }

      return new MountResult(new ViewStateRestorer(updatedView, cameraDistance, translationY, rotationX, alpha));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
