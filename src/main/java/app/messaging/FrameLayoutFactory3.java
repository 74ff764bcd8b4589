/*
 * Builds a three-layer FbFrameLayout. Its children are a wrap-content image view with a content
 * description, then a full-size inner frame holding a square view sized from a dimension resource,
 * then a full-size plain view. The plain view is added last, so it draws on top. Clipping is off
 * on the root, so children may draw past its bounds and padding.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.facebook.resources.ui.FbFrameLayout;

public final class FrameLayoutFactory3 implements ComponentFactory7 {
   public static final FrameLayoutFactory3 INSTANCE = new FrameLayoutFactory3();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNullAt(context, 0);
      // This size is resolved once per view and used below for both sides of the square child.
      int size = context.getResources().getDimensionPixelSize(2132410414);
      FbFrameLayout root = new FbFrameLayout(context, null);
      root.setClipChildren(false);
      root.setClipToPadding(false);
      // -1 is the value of MATCH_PARENT; the image view below gets -2, the value of WRAP_CONTENT.
      ProviderFactory.setLayoutParamsSize(root, -1);
      ImageView imageView = new ImageView(context);
      ProviderFactory.setLayoutParamsSize(imageView, -2);
      // The description text comes from the image view's own context, which is the context it was
      // constructed with.
      Context imageContext = imageView.getContext();
      imageView.setContentDescription(imageContext.getText(2132017922));
      root.addView(imageView);
      FbFrameLayout inner = new FbFrameLayout(context, null);
      ProviderFactory.setLayoutParamsSize(inner, -1);
      View squareView = new View(context);
      ViewHelpers3.setSquareLayoutParams(squareView, size);
      inner.addView(squareView);
      root.addView(inner);
      View overlay = new View(context);
      ProviderFactory.setLayoutParamsSize(overlay, -1);
      root.addView(overlay);
      return root;
   }
}
