/*
 * Draws a rounded, coloured control holding a view-once icon followed by an accessibility toggle.
 * isEnabled picks one of two string resources for the outer box and one of two for the toggle. The
 * outer box is tinted with the scheme's secondary-on-media colour and wrapped with IndexedLambda
 * index 8 on this component. colorScheme is read directly, so it must be set before render.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class MediaPickerSection extends BaseComponent {
    public EventHandler6 mediaSource;
    public MigColorScheme colorScheme;
    public boolean isEnabled;

    @Override
    public Component2 render(ComponentContext3 context) {
        IconProvider2 iconProvider = AnimationFinisher.getIconProvider(context, 0);
        long spacing = DimensionUtils.getSpacingDefault();
        // The default spacing serves both as the box's range dimension and as the value passed to
        // applyEndLong.
        ComponentBox componentBox = ComponentFactory2.applyEndLong(BoxUtils.boxWithRange(ComponentBox.DEFAULT_STYLE, Dimension2.ofLong(spacing), ViewHelpers2.getStartPadding(), ViewHelpers2.getEndPadding()), spacing);
        int backgroundColor = colorScheme.getSecondaryButtonOnMediaColor();
        GradientDrawable drawable = UiFactory.createGradientShape(0);
        // The corner radius comes from DimensionUtils.rawIntBits(25) applied through the context.
        UiFactory.applyCornerRadius(drawable, context, DimensionUtils.rawIntBits(25));
        // The order is: colour the drawable onto the box, wrap it, add the indexed string
        // resource, then attach index 8.
        ComponentBox componentBox2 = IndexedLambda.wrap(ViewHelpers.applyIndexedModifier(DrawableFactory.wrapDrawable(ViewHelpers.applyDrawableColor(drawable, componentBox, backgroundColor)), context, isEnabled ? 2132030261 : 2132030259), this, 8);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        ComponentContext2 componentContext2 = context.context;
        ComponentBuilder builder = BuiltComponent.create(componentContext2);
        ViewHelpers.applyBuilderItem(builder, IconType.VIEW_ONCE, iconProvider);
        builder.setColor(colorScheme.getPrimaryTextColor());
        ViewHelpers2.applyDefaultSpacing(builder);
        builder.setRadius(4.0f);
        // The icon is added first, so it comes before the toggle in the column.
        ListUtils.addBuiltComponent(builder, newArrayList);
        ButtonAccessibilityBuilder create = ToggleFactory.create(componentContext2, 0);
        // The toggle uses a second pair of resources chosen by isEnabled, separate from the pair
        // on the outer box.
        ViewHelpers.setIndexedBuilder(create, context, isEnabled ? 2132030258 : 2132030260);
        create.setVisible();
        create.setClickable();
        create.setPosition(1);
        create.setColorScheme(colorScheme);
        ListUtils.addBuilt(create, newArrayList);
        return new ColumnComponent(componentBox2, null, null, null, null, null, null, null, null, newArrayList, false);
    }
}
