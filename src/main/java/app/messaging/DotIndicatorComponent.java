/*
 * Builds a column of dotCount filled ovals, giving the dot picked by CollectionUtils2.isSelected
 * the scheme's accent color and every other dot its Nux color. Each dot is a square drawable whose
 * sides come from the default dot size resolved by the context.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class DotIndicatorComponent extends BaseComponent {
    /**
     * Passed, together with each dot's index, to CollectionUtils2.isSelected to choose the
     * highlighted dot.
     */
    public int selectedIndex;
    /**
     * Number of loop iterations; zero or a negative value leaves the list empty and yields a
     * column with no dots.
     */
    public int dotCount;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        Modifier2 viewBuilderBase = DrawableFactory.createRootStyle(componentContext, 0);
        Modifier finish = BoundsReader.finish(BoundsReader.create(ViewHelpers.applyIntModifier(viewBuilderBase, 17), null, ProviderFactory.defaultFloat(), null, null));
        Alignment2 alignment2 = Alignment2.SPACE_BETWEEN;
        Alignment3 alignment3 = Alignment3.FLEX_END;
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        int i = this.dotCount;
        for (int i2 = 0; i2 < i; i2++) {
            boolean isSelected = CollectionUtils2.isSelected(i2, this.selectedIndex);
            MigColorScheme scheme = this.colorScheme;
            int dotColor = isSelected ? scheme.getAccentColor() : scheme.getNuxColor();
            // A fresh drawable per dot, so setting this dot's color cannot recolor an earlier one.
            ShapeDrawable drawable = UiHelpers.createOvalDrawable();
            DrawableFactory.setDrawableColor(drawable, dotColor);
            drawable.getPaint().setStyle(Paint.Style.FILL);
            long dotSize = DimensionUtils.defaultDotSize();
            // Height and width come from the same resolved size, so each oval has equal sides and
            // draws as a circle.
            drawable.setIntrinsicHeight(componentContext.resolveDimension(dotSize));
            drawable.setIntrinsicWidth(componentContext.resolveDimension(dotSize));
            AnimationFinisher.addDrawable(drawable, viewBuilderBase, newArrayList);
        }
        // The column uses FLEX_END and SPACE_BETWEEN, and its children are the dots in index
        // order.
        return new ColumnComponent(finish, null, null, null, null, alignment3, alignment2, null, null, newArrayList, false);
    }
}
