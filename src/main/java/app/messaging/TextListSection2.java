/*
 * Renders a vertical text list: an optional subtitle, then an optional header in the secondary
 * text colour, then one clickable, centred row per item. Each row gets a click handler built from
 * its own item and this component.
 */
package app.messaging;

import com.facebook.fds.text.FDSText;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextListSection2 extends BaseComponent {
  public List items;
  public String subtitle;
  public CharSequence headerText;
  public Function1 onItemClick;

  @Override
  public Component2 render(ComponentContext3 ca) {
    ComponentBoxCompanion createBase = DrawableFactory.createBase(ca, 0);
    ComponentBox yp = BoxUtils.setFullWidth(BoxUtils.create(createBase), SpacingFactory.getSmallSpacing());
    ArrayList children = CollectionFactory.newList();
    String subtitle0 = this.subtitle;
    // subtitle and headerText are each skipped when null, which keeps the order subtitle, header,
    // items.
    if(subtitle0 != null) {
        Integer integer = LazyMode.DEFAULT;
        TextSpec spec = TextSpec.ofText(subtitle0);
        children.add(new ButtonComponentSpec(null, null, null, null, null, null, spec, null, null, null, null, null, integer, 8388604,
                false));
    }

    CharSequence header = this.headerText;
    if(header != null) {
        TypographyKey typography = TypographyKey.BODY_3;
        BackgroundType secondaryText = BackgroundType.SECONDARY_TEXT;
        TextConfig config = new TextConfig(null, null, null, null, null, null, 0, 524287, 0L, false, false);
        ButtonStyle style = ButtonStyle.create(ButtonStyle.BASE, null, SpacingFactory.getMedium(), null);
        children.add(new FDSText(secondaryText, style, typography, null, config, header));
    }

    // items must be non-null and every element must be a TextListItem. A null list throws here,
    // and an element of another type fails the cast in this loop.
    for(TextListItem item : (List<TextListItem>) this.items) {
        Alignment3 align = Alignment3.CENTER;
        // Each row gets its own box with the list gap as its minimum width and a click handler
        // tied to that item.
        ComponentBox itemBox = ArenaLoggingHelper.attachItemClick(BoxUtils.setMinWidth(BoxUtils.create(createBase), SpacingFactory.getListGap()), item, this, 59);
        ArrayList itemChildren = CollectionFactory.newList();
        String label = item.label;
        // A null label renders as an empty string rather than failing.
        if(label == null) {
            label = "";
        }

        TypographyKey typography = TypographyKey.BODY_3;
        BackgroundType primaryText = BackgroundType.PRIMARY_TEXT;
        itemChildren.add(new FDSText(primaryText, null, typography, null, null, label));
        children.add(new ColumnComponent(itemBox, null, null, null, null, align, null, null, null, itemChildren, false));
    }

    return new ComponentResult(yp, null, null, null, null, null, null, null, children, false);
  }
}
