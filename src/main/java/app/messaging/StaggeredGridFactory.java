/*
 * Builds a StaggeredGridView laid out by a HorizontalStaggeredLayoutManager. The manager's
 * horizontal and vertical spacing come from two dimension resources, and its list starts empty.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.common.staggeredgrid.HorizontalStaggeredLayoutManager;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;

public final class StaggeredGridFactory implements ComponentFactory7 {
   public static final StaggeredGridFactory INSTANCE = new StaggeredGridFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.requireNonNullAt(context, 0);
      StaggeredGridView view = new StaggeredGridView(context, null);
      view.animationDuration = 20L;
      Resources resources = context.getResources();
      int horizontalSpacing = resources.getDimensionPixelSize(2132410372);
      int verticalSpacing = resources.getDimensionPixelSize(2132410368);
      GridSpacing spacing = new GridSpacing(EmptyList.INSTANCE, horizontalSpacing, verticalSpacing);
      // The manager shares the view's context and uses the spacing built above. 2, false, and true
      // are passed to it unchanged.
      view.setLayoutManager(new HorizontalStaggeredLayoutManager(context, spacing, 2, false, true));
      // Clipping is off, so children may draw outside the view and into its padding.
      view.setClipChildren(false);
      view.setClipToPadding(false);
      // scrollToPosition is called with 0 only after the layout manager is set.
      view.scrollToPosition(0);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return view;
   }
}
