/*
 * Builds the TabStripLayout view tree in one pass and stores each part in a field of the layout.
 * The root stacks three parts: a header row with a fixed spacer and a horizontally scrolling tab
 * container; an expanded panel that starts hidden; and a NestedScrollView taking the remaining
 * height, with an accessory view beside a horizontally scrolling content view. Every pixel size is
 * a dp value times the layout's density, truncated by the int cast. Each of the three horizontal
 * scrollers gets a dispatcher tied to the layout.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import redex.$StoreFenceHelper;

public final class TabLayoutFactory implements ComponentFactory7 {
   public static final TabLayoutFactory INSTANCE = new TabLayoutFactory();

   @Override
   public Object createView(Context context) {
      Preconditions2.checkNotNullAt(context, 0);
      TabStripLayout tabLayout = new TabStripLayout(context);
      // Density is read first because every size below multiplies by it; for example, at density
      // 2.75 the 44 by 56 dp spacer becomes 121 by 154 px.
      tabLayout.density = ViewValueHelpers.getDensity(tabLayout);
      tabLayout.tabsByKey = CollectionFactory.newHashMap();
      // -1 means no tab is selected; the four item lists below share the empty-list singleton
      // until they are replaced.
      tabLayout.selectedPosition = -1;
      EmptyList empty = EmptyList.INSTANCE;
      tabLayout.primaryItems = empty;
      tabLayout.secondaryItems = empty;
      tabLayout.contentItems = empty;
      tabLayout.expandedItems = empty;
      tabLayout.expandedPosition = -1;
      tabLayout.tabs = CollectionFactory.newArrayList();
      // 1 is LinearLayout.VERTICAL, so the header, the expanded panel and the scroll content stack
      // top to bottom in the order they are added.
      tabLayout.setOrientation(1);

      // Header row: spacer plus the horizontally scrolling tab container.
      ViewGroup headerRow = AppHelpers.createLinearLayout(context, 0);
      float density = tabLayout.density;
      Context layoutContext = tabLayout.getContext();
      View spacer = new View(layoutContext);
      AppHelpers.setLayoutSize(spacer, (int) (44.0F * density), (int) (56.0F * density));
      headerRow.addView(spacer);
      TabScrollView primaryScrollView = new TabScrollView(context);
      primaryScrollView.setHorizontalScrollBarEnabled(false);
      // 2 is View.OVER_SCROLL_NEVER; all three horizontal scrollers use it.
      primaryScrollView.setOverScrollMode(2);
      tabLayout.primaryScrollView = primaryScrollView;
      // The tab container wraps its width inside the scroller, so the row can be wider than the
      // scroller and scroll, and it is 56 dp high.
      ViewParentHelpers.addViewWithParams(tabLayout.tabContainer = AppHelpers.createLinearLayout(context, 0), primaryScrollView, -2, (int) (tabLayout.density * 56.0F));
      int rowHeight = (int) (56.0F * tabLayout.density);
      // Width 0 with weight 1 gives the scroller all of the header width left after the spacer.
      headerRow.addView(primaryScrollView, new LinearLayout.LayoutParams(0, rowHeight, 1.0F));
      // The header row fills the root's width and wraps its height.
      ViewParentHelpers.addViewWithParams(headerRow, tabLayout, -1, -2);

      // Expanded panel: label with indicator plus the scrolling items row.
      LinearLayout expandedPanel = AppHelpers.createLinearLayout(context, 0);
      tabLayout.expandedPanel = expandedPanel;
      ViewGroup labelFrame = new FrameLayout(context);
      TextView labelView = new TextView(context);
      // 16 is Gravity.CENTER_VERTICAL; at most two lines of 11 sp text are shown, with 6 dp side
      // padding.
      labelView.setGravity(16);
      labelView.setMaxLines(2);
      labelView.setTextSize(11.0F);
      int labelPadding = (int) (6.0F * tabLayout.density);
      labelView.setPadding(labelPadding, 0, labelPadding, 0);
      tabLayout.labelView = labelView;
      ViewHelpers4.addViewWithSize(labelFrame, labelView, -1);
      View indicator = tabLayout.indicator = new View(context);
      // One dp high, truncated, so at density 3.0 the indicator is 3 px tall.
      int indicatorHeight = (int) (tabLayout.density * 1.0F);
      // 80 is Gravity.BOTTOM, which pins the full-width indicator to the bottom edge of the label
      // frame.
      labelFrame.addView(indicator, new FrameLayout.LayoutParams(-1, indicatorHeight, 80));
      // The label frame gets a 44 dp width, the same as the header spacer and the accessory view.
      ViewParentHelpers.addViewWithParams(labelFrame, expandedPanel, (int) (tabLayout.density * 44.0F), -1);
      TabScrollView itemsScrollView = new TabScrollView(context);
      itemsScrollView.setHorizontalScrollBarEnabled(false);
      itemsScrollView.setOverScrollMode(2);
      tabLayout.itemsScrollView = itemsScrollView;
      ViewHelpers4.addViewWithSize(itemsScrollView, tabLayout.itemsRow = new TabItemsRow(context, tabLayout), -2);
      // Width 0 with weight 1 lets the items scroller fill the panel width beside the label frame.
      expandedPanel.addView(itemsScrollView, new LinearLayout.LayoutParams(0, -2, 1.0F));
      // 8 is View.GONE, so the panel takes no space until it is made visible.
      expandedPanel.setVisibility(8);
      ViewGroup.MarginLayoutParams panelParams = new LinearLayout.LayoutParams(-1, -2);
      // Leaves a 12 dp gap below the panel when it is shown.
      panelParams.bottomMargin = (int) (12.0F * tabLayout.density);
      tabLayout.addView(expandedPanel, panelParams);

      // Vertically scrolling content: accessory view plus the scrolling content row.
      NestedScrollView scrollView = new NestedScrollView(context, null);
      // Forces fillViewport off, and requests layout only if the value actually changed.
      if (false != scrollView.isFillViewport()) {
         scrollView.setFillViewport(false);
         scrollView.requestLayout();
      }

      tabLayout.scrollView = scrollView;
      ViewGroup contentRow = AppHelpers.createLinearLayout(context, 0);
      // The accessory view is 44 dp wide and wraps its height, at the start of the content row.
      ViewParentHelpers.addViewWithParams(tabLayout.accessoryView = new TabAccessoryView(context, tabLayout), contentRow, (int) (44.0F * tabLayout.density), -2);
      TabScrollView contentScrollView = new TabScrollView(context);
      contentScrollView.setHorizontalScrollBarEnabled(false);
      contentScrollView.setOverScrollMode(2);
      tabLayout.contentScrollView = contentScrollView;
      ViewHelpers4.addViewWithSize(contentScrollView, tabLayout.contentView = new TabContentView(context, tabLayout), -2);
      contentRow.addView(contentScrollView, new LinearLayout.LayoutParams(0, -2, 1.0F));
      scrollView.addView(contentRow, new FrameLayout.LayoutParams(-1, -2));
      // Height 0 with weight 1 gives the vertical scroll view whatever root height the header and
      // panel leave.
      tabLayout.addView(scrollView, new LinearLayout.LayoutParams(-1, 0, 1.0F));
      // Each scroller gets its own dispatcher on the layout, told apart by the integer that is
      // passed.
      contentScrollView.dispatcher = ContinuationDispatcher2.create(tabLayout, 72);
      primaryScrollView.dispatcher = ContinuationDispatcher2.create(tabLayout, 70);
      itemsScrollView.dispatcher = ContinuationDispatcher2.create(tabLayout, 71);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return tabLayout;
   }
}
