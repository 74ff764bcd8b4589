/*
 * Renders each element of items as a Section, whose modifier combines the item with the entry at
 * the same index in a list built from one color. The color is SECONDARY_BUTTON_ENABLED as resolved
 * by the scheme, passed through ColorUtils3.pickColor together with the card color. The list comes
 * from createCachedList, keyed on that color and on ListKeys.of(items). All Sections are wrapped
 * in a centred section component under background.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ItemListComponent2 extends BaseComponent {
    public MigColorScheme colorScheme;
    /**
     * A raw List whose elements must be ListItem, or the cast in render throws ClassCastException.
     */
    public List items;
    public Modifier background;

    public ItemListComponent2(Modifier modifier2, MigColorScheme migColorScheme, List list) {
        this.colorScheme = migColorScheme;
        this.items = list;
        this.background = modifier2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Component render(ComponentContext4 c) {
        Preconditions2.requireContext(c, 0);
        MigColorScheme scheme = this.colorScheme;
        int color = scheme.resolveColor(ButtonState.SECONDARY_BUTTON_ENABLED);
        int color2 = ColorUtils3.pickColor(color, scheme.getCardColor());
        c.enterSection(1419595004, 0);
        List itemList;
        List cachedList;
        try {
            Integer boxedColor = color2;
            itemList = this.items;
            Object[] keys = {boxedColor, ListKeys.of(itemList)};
            // The lambda gets this and the picked color, so the list is built from the same inputs
            // that form its keys.
            cachedList = ComponentFactory2.createCachedList(c, new SwitchLambda2(this, color2, 17), keys);
        } catch (Throwable th) {
            c.exitSection();
            throw th;
        }
        Alignment3 alignment = Alignment3.CENTER;
        Alignment2 crossAlignment = Alignment2.CENTER;
        Modifier modifier = this.background;
        ArrayList sectionList = CollectionUtils2.newList();
        int index = 0;
        // cachedList.get(index) requires cachedList to hold at least as many entries as itemList.
        for (Object item : itemList) {
            int next = index + 1;
            // index starts at 0 and only grows, so this branch is reached only once the count
            // wraps past Integer.MAX_VALUE.
            if (index < 0) {
                IterationGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            // the first item gets the default spacing, the rest the start spacing
            Modifier itemModifier = AnimatorFactory.bindItem((ListItem) item,
                    DrawableFactory.createDrawable(ModifierFactory2.withOffset(AnimationFinisher.withSpacingIndex(Modifier.Companion, 9), Dimension2.of(index == 0 ? SpacingFactory.defaultSpacing() : DimensionUtils.startSpacing())), cachedList.get(index)));
            // Each Section gets an empty child list; the item appears only through the modifier
            // bound by bindItem.
            ArrayList arrayList = CollectionUtils2.newList();
            sectionList.add(new Section(itemModifier, null, null, null, null, null, null, null, arrayList, false));
            index = next;
        }
        return UiFactory.createSectionComponent(modifier, alignment, crossAlignment, sectionList);
    }

    /**
     * Leaves all fields null, so colorScheme and items must be assigned before render.
     */
    public ItemListComponent2() {}
}
