/*
 * Renders one row, 56 high, containing the provider's disabled icon tinted in the primary icon
 * color and the provider's description as headline text. In dark mode the row gets a background
 * that changes color when pressed; otherwise no background drawable is set. The row modifier is
 * wrapped with a dispatch function bound to this component with case 14.
 */
package app.messaging;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;

import com.facebook.fds.text.FDSText;

import java.util.ArrayList;

public final class IconTextRowComponent3 extends BaseComponent {
    public static final Handler mainHandler = CollectionFactory.newHandler();
    public BaseFragment3 theme;
    public ActionButtonView iconProvider;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkCallIndex(componentContext, 0);

        ActionButtonView provider = this.iconProvider;
        int[] iArr = new int[2];
        ComponentContext8 context8 = componentContext.componentContext;
        Context context = context8.context;
        // The disabled icon is the only icon this row shows, and its color filter takes the
        // resolved primary icon color.
        Drawable newDrawable = provider.getDisabledIcon(context);
        newDrawable.setColorFilter(DrawableFactory2.create(UiFactory.resolveLayoutSize(BackgroundType.PRIMARY_ICON, context8)));
        GradientDrawable shapeDrawable = DrawableFactory.createRectangle();
        Preconditions2.checkNotNull(context);
        int resolve2 = new ColorResolver6(context, null).resolve(BackgroundType.LIST_CELL_BACKGROUND);
        Preconditions2.checkNotNull(context);
        iArr[0] = new ColorResolver6(context, null).resolve(BackgroundType.NON_MEDIA_PRESSED_ON_DARK);
        iArr[1] = resolve2;
        int[][] iArr2 = new int[2][];
        // ColorStateList uses the first state set that matches, so the pressed entry must come
        // first. The empty set at index 1 matches every other state and supplies the list cell
        // background.
        iArr2[0] = RectFactory.stateSet(android.R.attr.state_pressed);
        iArr2[1] = new int[0];
        shapeDrawable.setColor(new ColorStateList(iArr2, iArr));

        BaseStyle noStyle = ComponentBox.EMPTY;
        ComponentBox rowModifier = SpacingFactory.applyBoxPadding(BoxUtils.setBoxSize(UiFactory.applyFloatBitsA(noStyle, 56.0f)), Clock4.getDimenMedium());
        // The pressed-state drawable is built on every render but attached only in dark mode;
        // light mode passes null.
        rowModifier = DispatchFunction.wrap(BackgroundBuilder.withBackground(ThemeHelper.isDarkMode(context) ? shapeDrawable : null, rowModifier), this, 14);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        ComponentBox iconModifier = ComponentFactory2.applyCenterLong(UiFactory.applyLongPair(noStyle, Clock4.getDimenLarge()), Clock4.getDimenCompact());

        UiHelpers.addImageToCollection(newDrawable, UiHelpers3.withEffectAtIndex(iconModifier, componentContext, 2132541595), newArrayList, true);
        String description = provider.getDescription(context);
        TextOptions textOptions = new TextOptions(TextUtils.TruncateAt.END, null, null, null, null, null, 1, 524215, 0L, false, false);
        // The text style is the base button style overridden with text spacing only.
        ButtonStyle textStyle = (ButtonStyle) ((ButtonStyle) ButtonStyle.BASE.withOverride(null, BoxUtils.applyBoxSize(noStyle, null, null, null, SpacingFactory.getTextSpacing(), null, null, null))).build();
        newArrayList.add(new FDSText(BackgroundType.PRIMARY_TEXT, textStyle, TypographyKey.HEADLINE_3, null, textOptions, description));

        return new ColumnComponent(rowModifier, null, null, null, null, Alignment3.CENTER, null, null, null, newArrayList, false);
    }

}
