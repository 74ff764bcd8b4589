/*
 * Renders a rounded surface card containing one `IconLabelRowComponent` per item. The rows are
 * spread with space-between alignment, and every row shares the same colour scheme and
 * `onItemClick`. The corner radius is converted from 8dp to pixels using the display density.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class RoundedListComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public List items;
    public Function1 onItemClick;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkParameterNotNull(c, 0);
        // The radius is converted to pixels: at a density of 2.0, this gives 16px.
        float cornerRadius = UiHelpers.displayMetrics(c).density * 8.0F;
        Alignment2 spaceBetween = Alignment2.SPACE_BETWEEN;
        BaseStyle base = ComponentBox.BASE;
        GradientDrawable drawable = DrawableFactory.newGradientDrawable();
        MigColorScheme scheme = colorScheme;
        // The background colour is the scheme's surface colour, set on a fresh drawable each
        // render.
        drawable.setColor(scheme.getSurfaceColor());
        drawable.setCornerRadius(cornerRadius);
        ComponentBox box = BackgroundBuilder.background(drawable, base);
        ArrayList children = CollectionFactory.newArrayList();
        // Each element is cast to `IconLabelItem`.
        for (IconLabelItem item : (List<IconLabelItem>) items) {
            Function1 function = onItemClick;
            Preconditions2.checkParameterNotNull(item, 0);
            // The handler is checked once per item, so an empty list never checks it.
            Preconditions2.checkArgumentNotNull(function);
            IconLabelRowComponent row = new IconLabelRowComponent();
            row.item = item;
            row.colorScheme = scheme;
            row.onItemClick = function;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(row);
        }
        // With space-between alignment, the first and last rows sit at the edges of the card and
        // the others are spread between them.
        return new Section(box, null, null, null, null, spaceBetween, null, null, children, false);
    }
}
