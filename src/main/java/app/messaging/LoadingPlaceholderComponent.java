/*
 * Renders a loading placeholder item followed by a cancel button, stacked in a centered column.
 * The placeholder item carries the color scheme, the handle, the count and a click dispatcher. The
 * cancel button uses a separate dispatcher and a label taken from a string resource.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class LoadingPlaceholderComponent extends BaseComponent {

   public int count;
   public ComponentHandle model;
   public LoadingHandler handler;
   public MigColorScheme colorScheme;

   @Override
   public Component2 render(ComponentContext3 c) {
      BaseStyle base = DrawableFactory.getBaseStyle(c, 0);
      SizeEnum medium = SizeEnum.MEDIUM;
      // Width and height both come from MEDIUM, so the bounds are square.
      long w = medium.toDimension();
      long h = medium.toDimension();
      ComponentBox wrapper = BoxUtils.withBounds(
         base,
         ViewHelpers2Kt.getSmallDimension(),
         Dimension2.ofLong(w),
         Dimension2.ofLong(h)
      );
      Alignment3 centerAlign = Alignment3.CENTER;
      ArrayList children = CollectionFactory.newList();
      MigColorScheme scheme = this.colorScheme;
      DispatchFunction dispatcher = DispatchFunction.of(this, 151);
      ComponentHandle handleValue = this.model;
      int countValue = this.count;
      ComponentBox emptyBox = BoxBuilder.create(base, null, ProviderFactory.getDefaultFloat(), null, null);
      // The scheme is checked before the placeholder item is built, because the item and the
      // cancel button both use it.
      Preconditions2.checkArg(scheme, 0);
      PlaceholderItem item = new PlaceholderItem();
      item.colorScheme = scheme;
      item.enabled = true;
      // The placeholder has no secondary handler. Only the primary click, dispatch index 151, is
      // wired.
      item.secondaryHandler = null;
      item.clickHandler = dispatcher;
      item.handle = handleValue;
      item.count = countValue;
      item.box = emptyBox;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      children.add(item);
      String cancelLabel = StringResolver.getString(c, 2132018707);
      // Cancel clicks go to dispatch index 152, separate from the placeholder's 151.
      ButtonActionSpec cancelAction = new ButtonActionSpec(null, null, DispatchFunction.of(this, 152));
      ToggleInput cancelButton = new ToggleInput(cancelAction, null, ToggleStyle.DEFAULT, scheme, cancelLabel, null, true);
      children.add(cancelButton);
      return new ColumnComponent(wrapper, null, null, null, null, centerAlign, null, null, null, children, false);
   }
}
