/*
 * Builds a relative layout holding one FbImageView for each ImageButtonKind constant, in
 * declaration order, each given its kind's view id so it can be found by id later. Each child is
 * added with match-parent width and height; the stored user component is not read here.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;
import com.facebook.widget.FbImageView;

public final class ImageButtonRowFactory implements ComponentFactory7 {
   public final UserComponent userComponent;

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNull(context);
      ViewGroup group = new FbRelativeLayout(context, 0);
      // values() returns a new copy of the enum array on each call, so it is copied once here and
      // once more on every loop pass.
      int length = ImageButtonKind.values().length;

      for (int i = 0; i < length; i++) {
         View view = new FbImageView(context, 0);
         view.setId(ImageButtonKind.values()[i].viewId);
         group.addView(view, -1, -1);
      }

      return group;
   }

   public ImageButtonRowFactory(UserComponent userComponent) {
      super();
      this.userComponent = userComponent;
   }
}
