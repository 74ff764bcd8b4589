/*
 * Renders one TitleSpec child for each TitleModel in the live item list, giving each the
 * component's color scheme, and collects them into a default box.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ItemListComponent8 extends BaseComponent {
  public FbUserSession userSession;
  public ThreadManagerViewData items;
  public MigColorScheme colorScheme;

  @Override
  public Component2 render(ComponentContext3 ctx) {
    Preconditions2.checkParam(ctx, 0);
    ctx.pushScope(1075405614, 0);
    List listValue;
    try {
      listValue = MessagingUiHelpers.getListValue(items.itemsLiveData, ctx);
    } catch (Throwable e) {
      // The scope is popped before rethrowing, so a failed read does not leave it pushed.
      ctx.popScope();
      throw e;
    }
    // A null value falls back to the empty list, which yields a box with no children.
    if (listValue == null) {
      listValue = ListConstants.EMPTY;
    }

    BaseStyle box = ComponentBox.DEFAULT;
    ArrayList children = CollectionFactory.newArrayList();

    Iterator iterator = listValue.iterator();
    while (iterator.hasNext()) {
      TitleModel item = (TitleModel) iterator.next();
      MigColorScheme cs = this.colorScheme;
      // The scheme and each element are checked per item, so one null element fails the whole
      // render.
      Preconditions2.checkParam(cs, 0);
      Preconditions2.checkNotNullElement(item);
      TitleSpec spec = new TitleSpec();
      spec.colorScheme = cs;
      spec.model = item;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;

      ViewHelpers.addAndWrapHandler(
          box,
          spec,
          children);
    }
    return UiFactory.createWithCleanupList(box, children, false);
  }
}
