/*
 * Creates a ChipLayoutView with an empty item list, a width taken from 40dp, an inner width of 95
 * percent of that, and a spacing taken from 5dp.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class ChipLayoutFactory implements ComponentFactory7 {
   public static final ChipLayoutFactory INSTANCE = new ChipLayoutFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNullAt(context, 0);
      ChipLayoutView view = new ChipLayoutView(context);
      float placeholder = RectFactory.createRect();
      view.placeholder = placeholder;
      Resources resources = view.getResources();
      // Adding 0.5 before the int cast rounds to the nearest pixel. For example, a dpToPx result
      // of 104.6 becomes 105.
      view.width = (int)(ViewHelpers4.dpToPx(resources, (float)40) + 0.5F);
      int width = view.width;
      // Integer math keeps 95 percent and rounds down: 105 gives 9975 / 100 = 99.
      view.innerWidth = width * 95 / 100;
      float spacing = ViewHelpers4.dpToPx(resources, (float)5);
      // Rounded the same way, so 13.125 becomes 13.
      view.spacing = (int)(spacing + 0.5F);
      view.items = EmptyList.INSTANCE;
      view.setClipChildren(false);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return view;
   }
}
