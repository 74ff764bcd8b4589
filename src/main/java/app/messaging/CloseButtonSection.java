/*
 * Renders a centred close or back control. isBack picks both the button text resource and the icon
 * (left arrow or cross), and isInverted forces the icon colour to always-white instead of the
 * scheme's primary role.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class CloseButtonSection extends BaseComponent {
  public MigColorScheme colorScheme;
  public boolean isInverted;
  public boolean isBack;
  public Function0 onClose;

  @Override
  public Component2 render(ComponentContext3 ca) {
    ComponentBox base = UiFactory.applyLongPair(DrawableFactory.createBase(ca, 0), Clock4.defaultPadding2());
    boolean backMode = this.isBack;
    // The click handler goes on the box that carries the button text, and that box is the column
    // built below, so the whole column is the tap target.
    ComponentBox clickable = BackgroundBuilder.setOnClick(ComponentFactory2.withButtonTextAfter(base, StringResources2.getString(ca, backMode ? 2132037250 : 2132037251)), new ClickLambda(this, 121));
    Alignment3 v1 = Alignment3.CENTER;
    Alignment2 v2 = Alignment2.CENTER;
    ArrayList v4 = CollectionFactory.newList();
    MigColorScheme scheme = this.colorScheme;
    v4.add(UiHelpers.createCenterInsideImage(backMode ? IconType.ARROW_LEFT : IconType.CROSS, IconSize.SIZE_32, null, this.isInverted ? ColorRole.ALWAYS_WHITE : ColorRole.PRIMARY,
            scheme));
    return new ColumnComponent(clickable, null, null, null, null, v1, v2, null, null, v4, false);
  }
}
