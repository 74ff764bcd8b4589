/*
 * Renders a badge: a rounded rectangle filled with the palette's primary colour and tinted by
 * backgroundTint. It holds one small text row whose label is built from cornerRadiusPx and whose
 * colour scheme comes from the palette's getIcon value.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class GradientBadgeSection extends BaseComponent {
  public ActionSource palette;
  public int cornerRadiusPx;
  public ComponentBox backgroundTint;
  public FbUserSession userSession;

  @Override
  public Component2 render(ComponentContext3 ca) {
    Preconditions2.checkIndex(ca, 0);
    GradientDrawable gradientDrawable = GradientDrawables.create();
    ActionSource obj = this.palette;
    gradientDrawable.setColor(obj.getPrimaryColor());
    // Shape 0 is GradientDrawable.RECTANGLE, and the corner radius set on the next line rounds it.
    gradientDrawable.setShape(0);
    gradientDrawable.setCornerRadius(DrawableFactory.resolveFloat(ca, Clock4.defaultRadius2()));
    // backgroundTint is merged last, so its properties layer over the drawable background and the
    // zero minimum size.
    ComponentBox minSize = BackgroundBuilder.create(gradientDrawable, BoxUtils.setMinSize(ComponentBox.EMPTY, SpacingFactory.getZero())).merge(this.backgroundTint);
    Alignment3 value = Alignment3.CENTER;
    Alignment2 di = Alignment2.CENTER;
    ArrayList list = CollectionFactory.newList();
    BottomSheetRow row = ToggleFactory.createRow(ca.componentContext, 0);
    row.setColorScheme(obj.getIcon());
    row.setLabel(CollectionFactory.toLabel(this.cornerRadiusPx), 2132033107);
    row.hideDivider();
    row.setTextStyle(TextStyle2.META_1);
    AppointmentEventHelper.addRow(row, list);
    return new ComponentResult(minSize, null, null, null, value, di, null, null, list, false);
  }
}
