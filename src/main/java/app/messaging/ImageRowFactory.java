/*
 * Builds a relative layout holding one FbImageView per ImageRowKind constant, each tagged with its
 * kind's view id. Every child is added with match-parent width and height and no placement rules,
 * so all of them fill the group and overlap.
 */
package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;
import com.facebook.widget.FbImageView;

public final class ImageRowFactory implements ComponentFactory7 {
   public static final ImageRowFactory INSTANCE = new ImageRowFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNull(context);
      ViewGroup group = new FbRelativeLayout(context, 0);
      int length = ImageRowKind.values().length;

      for (int i = 0; i < length; i++) {
         View view = new FbImageView(context, 0);
         view.setId(ImageRowKind.values()[i].viewId);
         group.addView(view, -1, -1);
      }

      return group;
   }
}
