/*
 * Renders a tappable row. The box looked up by iconLabel is wrapped with a click handler bound to
 * this component, and it holds a plus-circle icon followed by a titled row with a divider, both
 * coloured from colorScheme.
 */
package app.messaging;

import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class IconTextSection2 extends BaseComponent {
  public String text;
  public String iconLabel;
  public MigColorScheme colorScheme;
  public Function0 onClick;

  @Override
  public Component2 render(ComponentContext3 ca) {
    ComponentBoxCompanion iconBase = DrawableFactory.createBase(ca, 0);
    ComponentContext vl = ca.componentContext;
    ComponentBox view = IndexedLambda.wrap(ComponentLookup.lookup(vl, iconBase, this.iconLabel), this, 65);
    ArrayList list = CollectionFactory.newList();
    IconDrawableProvider provider = InternalHelpers.getLocalSingletonB();
    IconType plusCircle = IconType.PLUSE_CIRCLE;
    MigColorScheme scheme = this.colorScheme;
    // The icon is tinted with the scheme's primary text colour, sized as a 30-unit square and
    // aligned to the end with FIT_END. It is added before the row, so it comes first in the list.
    InternalHelpers.addDrawableItem(provider.getDrawable(plusCircle, scheme.getPrimaryTextColor()), ImageView.ScaleType.FIT_END, BoxBuilder.createSquare(AnimationFinisher.getDimension(iconBase, 30.0F)), list, true);
    BottomSheetRow row = ToggleFactory.createRow(vl, 0);
    row.setTitle(this.text);
    row.setColorScheme(scheme);
    row.setTextStyle(TextStyle2.META_1);
    row.showDivider();
    AnimationFinisher.addRow(row, list);
    return new ComponentResult(view, null, null, null, null, null, null, null, list, false);
  }
}
