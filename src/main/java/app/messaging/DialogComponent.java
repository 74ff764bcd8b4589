/*
 * Builds a dialog layout as a tree of nodes: a 44-high, full-width top row holding a circular
 * close button, then an illustration, a centered headline title, a centered secondary description
 * and a row containing a text toggle. Each level collects its children in a fresh list, and that
 * list is wrapped in a result node, so the tree is assembled from the inside out and the outermost
 * list is filled last. Strings and drawables are looked up from the context by resource id. Colors
 * come from colorScheme, which must be set before render runs.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class DialogComponent extends BaseComponent {

    /**
     * Only handed on to the toggle component at the bottom of the dialog.
     */
    public FbUserSession userSession;

    public Function0 onClick;

    /**
     * Dereferenced for getBase40Color, so a null scheme makes render throw a NullPointerException.
     */
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext context) {
        IconProvider2 iconProvider = AnimationFinisher.getIconProvider(context, 0);
        BaseStyle componentBox = ComponentBox.DEFAULT_STYLE;
        ArrayList arrayList = CollectionFactory.newArrayList();
        // The top row has a fixed height of 44, fills the width and takes the dialog padding at
        // the top; its only child is the close button.
        ComponentBox addBox = BoxBuilder.matchParent(BoxUtils.paddingTop(BoxUtils.fillWidth(ModifierFactory2.withHeight(componentBox, 44.0F)), SpacingTokens.dialogPadding()));
        Alignment2 di = Alignment2.FLEX_START;
        ArrayList arrayList2 = CollectionFactory.newArrayList();
        // m is the icon size shared by the square close button and the width of the illustration
        // below it.
        long m = Clock4.iconSize();
        ComponentBox spacingBox = BoxBuilder.aspectSquare(UiFactory.applyLongPair(componentBox, m));
        // Half the resolved size is used as the corner radius, which makes the square background a
        // circle: a 32-unit button gets a radius of 16.
        float cornerRadius = DrawableFactory.resolveFloat(context, m) / 2.0F;
        MigColorScheme scheme = this.colorScheme;
        // Registers a click handler keyed by this component and the code 129, so taps on the close
        // button are routed back here.
        ComponentBox clickedBox = ClickHandlerFactory.createForBox(BackgroundBuilder.withBackground(ButtonBackgroundBuilder.create(cornerRadius, 0, scheme.getBase40Color()), spacingBox), this, 129);
        // The button is announced to accessibility services with the ImageView class name.
        ComponentBox indexedBox = ViewHelpers.applyIndexedModifier(AccessibilityStyles.withClassName(clickedBox, "android.widget.ImageView"), context, 2132020686);
        Drawable crossDrawable = UiFactory.createThemedDrawable(IconType.CROSS, iconProvider, scheme);
        ImageView.ScaleType fitCenter = ImageView.ScaleType.FIT_CENTER;
        ViewHelpers.addScaledDrawable(crossDrawable, fitCenter, indexedBox, arrayList2, true);
        // The list returned here becomes container, which collects the illustration, the two texts
        // and the toggle row. It is attached to arrayList only once all of those have been added.
        ArrayList container = UiFactory.addAndNewList(new ColumnComponent(addBox, null, null, null, null, null, di, null, null, arrayList2, false), arrayList);
        Drawable arg = StringResolver.getDrawable(context, 2132607460);
        Dimension2 dim = Dimension2.ofLong(m);
        // dim2 sets the illustration's height and is reused as the margin below the title and
        // above the description, so those gaps match.
        long dim2 = Clock4.gapHeader();
        ListBuilders.addDrawableItem(arg, fitCenter, SpacingFactory.sizedSpacing(componentBox, dim, dim2), container, true);
        FbUserSession fbUserSession = this.userSession;
        String title = StringResolver.getString(context, 2132034644);
        // The title gets gapLarge above it and dim2 below it.
        ComponentBox titleMargin = BoxUtils.marginVertical(componentBox, Dimension2.of(Clock4.gapLarge()), Dimension2.of(dim2));
        long textGap = Clock4.gapText();
        ComponentBox boxWithColor = SpacingFactory.applyResourceColor(titleMargin, textGap);
        TextComponent5 titleText = new TextComponent5(Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END, Typography.DEFAULT, null, boxWithColor, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.HEADLINE_2, this.colorScheme, null, null, title, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 2, 0, -1, true, false, false, false, false, true, false);
        container.add(titleText);
        String descText = StringResolver.getString(context, 2132034643);
        MigColorScheme descScheme = this.colorScheme;
        // The description's margins mirror the title's: dim2 above it and the text spacing below
        // it.
        ComponentBox descBox = SpacingFactory.applyResourceColor(BoxUtils.marginVertical(componentBox, Dimension2.of(dim2), SpacingFactory.getTextSpacing()), textGap);
        TextComponent5 descTextComponent = new TextComponent5(Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END, Typography.DEFAULT, null, descBox, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.LABEL, descScheme, null, null, descText, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, true, true, false, false, false, false);
        container.add(descTextComponent);
        // The toggle row gets LARGE and SMALL size tokens as its spacing.
        ComponentBox toggleRow = BoxBuilder.withSize(componentBox, null, 1.0F, null, null);
        SizeEnum large = SizeEnum.LARGE;
        long largeBits = large.toDimension();
        long smallBits = SizeEnum.SMALL.toDimension();
        ComponentBox toggleBox = ComponentFactory2.applyTripleLong(toggleRow, Dimension2.of(large), Dimension2.of(largeBits), smallBits);
        ArrayList toggleList = CollectionFactory.newArrayList();
        ToggleCounts defaultCounts = TextToggleComponent.DEFAULT_COUNTS;
        MigColorScheme toggleScheme = this.colorScheme;
        String enableText = StringResolver.getString(context, 2132034642);
        String disableText = StringResolver.getString(context, 2132034641);
        // Toggle clicks are dispatched back to this component with the code 145, which is separate
        // from the close button's 129.
        ClickDispatcher clickDispatcher = ClickDispatcher.wrap(this, 145);
        // The toggle is given separate enable and disable label strings.
        toggleList.add(new TextToggleComponent(clickDispatcher, fbUserSession, toggleScheme, enableText, disableText, false, true));
        container.add(new ComponentResult(toggleBox, null, null, null, null, null, null, null, toggleList, false));
        // All of container becomes the second child of the root, placed after the top row.
        arrayList.add(new ComponentResult(componentBox, null, null, null, null, null, null, null, container, false));
        return new ComponentResult(componentBox, null, null, null, null, null, null, null, arrayList, false);
    }
}
