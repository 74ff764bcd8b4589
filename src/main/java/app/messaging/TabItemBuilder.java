/*
 * Builds one tab item for a tab bar: a box sized from theme dimensions, with the given background
 * and an optional start margin, holding the tab's label with an empty element beside it. The item
 * is wrapped with a click spec carrying the content description and the tab's click handler, a tab
 * style from the theme and scope, an overlay of the given type, single-selection settings and the
 * selected flag. It is created through TabItemFactory.
 */
package app.messaging;

import androidx.compose.runtime.State;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabItemBuilder extends LambdaBase implements Function0 {
    public final ThemeUtil $themeUtil$inlined;
    public final BackgroundDrawable $backgroundDrawable$inlined;
    public final TabItemScope $this_createTabItem$inlined;
    public final Tab $tab$inlined;
    public final String $contentDescription$inlined;
    public final OverlayType $overlayType$inlined;
    public final boolean $isSelected$inlined;
    public final boolean $addStartMargin$inlined;
    public final TabBarComponent this$0;
    public final TabColors $tabColors$inlined;
    public final PerfLogger $perfLogger$inlined;
    public final State $reactionAvailable$inlined;

    public TabItemBuilder(ThemeUtil themeUtil, PerfLogger perfLogger, OverlayType overlayType, TabColors tabColors,
            Tab tab, TabBarComponent owner, TabItemScope scope, State reactionAvailable,
            BackgroundDrawable backgroundDrawable, String contentDescription, boolean isSelected,
            boolean addStartMargin) {
        super(0);
        $themeUtil$inlined = themeUtil;
        $backgroundDrawable$inlined = backgroundDrawable;
        $this_createTabItem$inlined = scope;
        $tab$inlined = tab;
        $contentDescription$inlined = contentDescription;
        $overlayType$inlined = overlayType;
        $isSelected$inlined = isSelected;
        $addStartMargin$inlined = addStartMargin;
        this$0 = owner;
        $tabColors$inlined = tabColors;
        $perfLogger$inlined = perfLogger;
        $reactionAvailable$inlined = reactionAvailable;
    }

    @Override
    public final Object invoke() {
        // Width is applied first and height second on an empty modifier, both read from the theme
        // util.
        LayoutModifier sized = ModifierHelpers.withHeight(
                ModifierHelpers.withWidth(LayoutModifier.EMPTY, UiHelpers.dimension($themeUtil$inlined, TabDimens.TAB_WIDTH)),
                UiHelpers.dimension($themeUtil$inlined, TabDimens.TAB_HEIGHT));
        LayoutModifier withBackground = Backgrounds.apply($backgroundDrawable$inlined, sized);
        // The start margin, also a theme dimension, is layered on after the background, and only
        // when addStartMargin is set; otherwise the background modifier is used unchanged.
        LayoutModifier modifier = $addStartMargin$inlined
                ? ModifierHelpers.withStartMargin(withBackground, UiHelpers.dimension($themeUtil$inlined, TabDimens.START_MARGIN))
                : withBackground;
        ContentAlignment alignment = ContentAlignment.CENTER;
        LayoutElement emptyElement = ComposeHelpers.emptyElement();
        String label = $tab$inlined.label;
        boolean selected = $isSelected$inlined;
        // The label is built from the colour set, the label text and the selected flag, and is the
        // first child; the empty element is second.
        List children = ComposeHelpers.listOf(TabBarComponent.labelElement($tabColors$inlined.colors, label, selected), emptyElement);
        BoxLayout box = new BoxLayout(modifier, null, null, null, null, alignment, null, null, null, children, false);
        TabItemScope scope = $this_createTabItem$inlined;
        Function1 onClick = $tab$inlined.onClick;
        String description = $contentDescription$inlined;
        ClickSpec click = new ClickSpec(description, null, onClick);
        TabStyle style = TabStyle.from($themeUtil$inlined, $this_createTabItem$inlined);
        OverlayType overlayType = $overlayType$inlined;
        OverlaySpec overlay = new OverlaySpec(overlayType);
        Integer mode = SelectionModes.SINGLE;
        SelectionPolicy policy = SelectionPolicy.INSTANCE;
        SelectionSpec selection = new SelectionSpec(policy, mode);
        boolean selectedState = $isSelected$inlined;
        // The class name android.widget.TabWidget is passed with the item, and the selected flag
        // is passed a second time as the item's selected state.
        return TabItemFactory.create(null, overlay, click, style, selection, box, scope, "android.widget.TabWidget",
                NoExtras.INSTANCE, null, selectedState);
    }
}
