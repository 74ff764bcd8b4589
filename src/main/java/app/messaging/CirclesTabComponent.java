/*
 * Renders a surface-colored panel that holds a thin strip in the line color above a padded row of
 * two tabs, keyed "circles" and "people". render first obtains an AnimationHandle and then
 * registers a TaskRunner built from this, each inside its own enter/exit section pair, and only
 * then builds the layout. buildTab turns the handle and a key into a click handler, plus an
 * accessibility action that carries the tab's description. colorScheme is a public mutable field,
 * and it must be set before render, because both render and buildTab call methods on it.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.Context;

import com.facebook.circles.messaging.sheet.CirclesColorScheme;
import com.facebook.mig.scheme.schemes.delegating.DelegatingMigColorScheme;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CirclesTabComponent extends BaseComponent {
    public SuspendFunction2 dataSource;
    public Function1 onSelectionChanged;
    public CirclesColorScheme colorScheme;

    /**
     * Title and description are resolved from string resources through the component context. The
     * title fills two TabSpec slots, while the description reaches only the accessibility action.
     * A click passes the handle, this, the tab key and 0 to DispatchingFunction2.
     */
    private final ColumnComponent buildTab(ComponentContext4 c, AnimationHandle handle, String key, int titleRes, int descriptionRes) {
        Context context = c.componentContext.context;
        String title = context.getString(titleRes);
        String description = context.getString(descriptionRes);
        BaseStyle colorToken2 = Modifier.Companion;
        Modifier withAccessibility = SpacingFactory.withAccessibility(ButtonHelper.withClickHandler(colorToken2, new DispatchingFunction2(handle, this, key, 0)), AccessibilityRole.ON_INITIALIZE_ACCESSIBILITY_NODE_INFO, new TextActionLambda(description, 0));
        CirclesColorScheme scheme = this.colorScheme;
        return new ColumnComponent(BoundsReader.withBounds(colorToken2, null, ProviderFactory.defaultFloat(), null, null), null, null, null, null, null, null, null, null, ContextUtil.listOf(new TabSpec(null, withAccessibility, ClickableTextMode.NORMAL, ToggleStyle.DEFAULT, scheme, title, title, true)), false);
    }

    @Override
    public Component render(ComponentContext4 c) {
        Preconditions2.requireContext(c, 0);
        // If obtaining the handle throws, the section is exited before the throwable propagates,
        // so the context's nesting is not left unbalanced.
        c.enterSection(-895816813, 0);
        AnimationHandle handle;
        try {
            handle = ValueSupplier2.runForBitmap(c, 11);
        } catch (Throwable th) {
            c.exitSection();
            throw th;
        }
        c.enterSection(-895816812, 0);
        try {
            // The only key is Unit.INSTANCE, which never differs between renders.
            Object[] keys = {Unit.INSTANCE};
            EventDispatcher2.dispatch(c, TaskRunner.create(this, c, 6), keys);
        } catch (Throwable th) {
            c.exitSection();
            throw th;
        }
        BaseStyle colorToken2 = DrawableFactory.createBase(c);
        Modifier filled = ModifierFactory2.fill(colorToken2);
        DelegatingMigColorScheme scheme = this.colorScheme;
        // The outer panel fills its parent and takes the scheme's surface color.
        Modifier modifier = ButtonHelper.backgroundColor(filled, scheme.getSurfaceColor());
        ArrayList arrayList = CollectionUtils2.newList();
        // The strip fills the width, takes its dimensions from a packed long constant, uses the
        // line color and has no children.
        ColumnComponent column = new ColumnComponent(ButtonHelper.backgroundColor(ModifierFactory2.withDimensions(ModifierFactory2.fill(colorToken2), 9221401712017801217L), scheme.getLineColor()), null, null, null, null, null, null, null, null, CollectionUtils2.newList(), false);
        arrayList.add(column);
        RowBuilder row = RowBuilderFactory.create(c.componentContext);
        // The row order is fixed: the circles tab comes first, then the people tab.
        row.setChildren(Arrays.asList(new Component[]{buildTab(c, handle, "circles", 2132020663, 2132020664), buildTab(c, handle, "people", 2132020665, 2132020666)}));
        // The uniform padding of 16 is set before the start and end paddings of 8, so those later
        // calls set the horizontal edges after the uniform value.
        row.setPadding(16.0f);
        row.style.gap = DrawableFactory.toDimension(row, 8.0f);
        row.setPaddingStart(8.0f);
        row.setPaddingEnd(8.0f);
        arrayList.add(row.build());
        return new Section(modifier, null, null, null, null, null, null, null, arrayList, false);
    }

    public CirclesTabComponent() {
        // Passes 0 to BaseComponent and leaves all three fields null.
        super(0);
    }
}
