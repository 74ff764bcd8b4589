/*
 * Renders a settings row: a HEADLINE4 title with flex weight next to a toggle that reflects
 * enabled. Both sit in a centered column inside a Section. The title color is SECONDARY_TEXT from
 * the settings theme colors, and the outer container is wrapped by DispatchFunction with this
 * component and id 10.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SettingsRowWithToggle extends BaseComponent {
   public boolean enabled;
   public Function0 onClick;
   public AutofillService2 settings;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      String title = StringResources2.getString(context, R.string.string_0x7f140055);
      BaseStyle root = ComponentBox.EMPTY;
      ComponentBox container = DispatchFunction.wrap(root, this, 10);
      ArrayList list = CollectionUtils2.create();
      Alignment3 center = Alignment3.CENTER;
      ArrayList rowItems = CollectionUtils2.create();
      long spacing = DimensionUtils.getDefault2();
      // settings is read here without a check, so a null value throws NullPointerException when
      // themeColors is read on the next line.
      AutofillService2 settings = this.settings;
      int color = ThemeColorSet.resolve(settings.themeColors, ColorKey.SECONDARY_TEXT);
      ComponentContext2 componentContext = context.mContext;
      // The title takes a flex weight from ProviderFactory.defaultFloat, which pushes the toggle
      // to the remaining space.
      rowItems.add(TextFactory.createWithModifier(BundleReader.create(componentContext.mAndroidContext, ColorSchemeResolver.resolve(componentContext), TextStyle2.HEADLINE4), context,
              BoundsReader.create(root, null, ProviderFactory.defaultFloat(), null, null), title, color, spacing));
      boolean enabled = this.enabled;
      // The toggle gets its own string resource, small spacing and the current enabled value.
      rowItems.add(IconComponentFactory.createToggle(settings, componentContext, StringResources2.getString(context, R.string.string_0x7f140176), SpacingFactory.getSmallSpacing(), enabled));
      list.add(new ColumnComponent(root, null, null, null, null, center, null, null, null, rowItems, false));
      return new Section(container, null, null, null, null, null, null, null, list, false);
   }
}
