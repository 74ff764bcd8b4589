/*
 * Renders a header as a column holding one centered text in the primary text colour, at 22sp size
 * and 26sp line height. The string shown depends on the mode and, for one mode, on whether the
 * session status is active.
 */
package app.messaging;

import java.util.ArrayList;

public final class SectionHeaderComponent4 extends BaseComponent {

  public VoiceSessionStatus status;
  public HeaderMode mode;

  @Override
  public final Component2 render(ComponentContext3 c3ComponentContext) {
    int i;
    Preconditions2.checkParameterNotNull(c3ComponentContext, 0);
    BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
    ComponentBox rootBox = BoxBuilder.fromStyle(baseStyle);
    ArrayList children = CollectionFactory.newArrayList();
    float maxWidth = ScreenMetrics.widthDp(c3ComponentContext) * 0.9f;
    // Width is capped at 345.
    ComponentBox textBox = LayoutSize.toBox(BackgroundBuilder.apply(UiHelpers.width(baseStyle,
        !(345.0f > maxWidth) ? 345.0f : maxWidth), true));
    TextAlignment textAlignment = TextAlignment.CENTER;
    // Mode ordinal 1 picks between two strings by whether status is active. Ordinal 0 gets one
    // fixed string, and every other ordinal shares another.
    int ordinal = this.mode.ordinal();
    if (ordinal == 1) {
      i = ThreadCheck.isActive(this.status) ? 2132029651 :
          2132029650;
    } else {
      i = ordinal != 0 ? 2132029698 : 2132029649;
    }
    String text = StringResources2.getString(c3ComponentContext, i);
    long textSize = Clock4.sp(22.0f);
    long lineHeight = Clock4.sp(26.0f);
    int textColor = ColorResolver3.resolveColor(c3ComponentContext, ColorToken.PRIMARY_TEXT, null);
    children.add(ListItemBuilder3.buildText(c3ComponentContext, textBox, textAlignment,
        Dimension2.fromPacked(lineHeight), text, textColor, 0, 1, -1115152, textSize));
    return new ColumnComponent(rootBox, null, null, null, null, null, null, null, null, children, false);
  }
}
