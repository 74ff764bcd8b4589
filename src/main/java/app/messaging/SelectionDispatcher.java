/*
 * Passes a selected index to one of four targets chosen by kind: a Garvoria screen callback, an
 * expression picker category, a composer pager page, or a tab controller. primary and secondary
 * hold the two objects each kind needs, and their types must match that kind's casts.
 */
package app.messaging;

import androidx.viewpager.widget.ViewPager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rtc.incall.impl.expression.ExpressionListControl;

import java.util.Collections;

public final class SelectionDispatcher implements IndexCallback {
  public final int kind;
  public final Object primary;
  public final Object secondary;

  /**
   * The constructor takes secondary first and primary second, so callers must pass the arguments
   * in that order.
   */
  public SelectionDispatcher(Object secondary, Object primary, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final void onSelected(int i) {
    switch (kind) {
      case 0:
        {
          GarvoriaScreenQuery garvoriaScreenQuery = (GarvoriaScreenQuery) primary;
          CallbackFunction1 callback = garvoriaScreenQuery.getCallbackAt(43);
          AnimationEventBuilder builder = new AnimationEventBuilder();
          GarvoriaContext context = (GarvoriaContext) secondary;
          builder.setContext(context);
          // The selected index is passed to the Garvoria callback as its single argument.
          builder.setArguments(Collections.singletonList(i));
          FlowCollector3.execute(garvoriaScreenQuery, context, builder.build(), callback);
          return;
        }
      case 1:
        {
          TitleProvider value = (TitleProvider) ((ExpressionListControl) primary).titleProviderLazy.getValue();
          // The index selects an entry from the holder's category list; the picker is looked up
          // through the title provider's service lookup.
          PickerCategoryType b = (PickerCategoryType) ((CategoryListHolder) secondary).getCategories().get(i);
          PickerController pickerController = (PickerController) ServiceLocator4.getService(value, 147536);
          pickerController.selectCategory(b, true, true);
          // Choosing a category while the filters tab is open switches to the effect tab; on any
          // other tab, the current tab is kept.
          if (pickerController.currentTab == PickerTab.FILTERS) {
            pickerController.setTab(PickerTab.EFFECT);
            return;
          }
          break;
        }
      case 2:
        {
          ComposerController composerController = (ComposerController) primary;
          ComposerController.selectPage((ViewPager) secondary, composerController, i, false);
          break;
        }
      default:
        {
          TabController tabController = (TabController) primary;
          TabController.onTabSelected((FbUserSession) secondary, tabController, i, false, false);
          break;
        }
    }
  }
}
