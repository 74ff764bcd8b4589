/*
 * Builds a list component through a SizedBuilder configured with the colour scheme, zero flex,
 * default insets and no scrolling. The result is wrapped in a margin Section only when spacing is
 * positive.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class HorizontalListComponent extends BaseComponent {
    public int spacing;
    public MigColorScheme colorScheme;
    public Function0 onDismiss;
    public Function0 onRefresh;
    public Function0 onItemSelected;

    @Override
    public Component render(ComponentContext4 c) {
        ArrayList components = CheckedLists.newArrayList(c, 0);
        SizedBuilder builder = DialogFactory.create(c.componentContext);
        builder.setColorScheme(this.colorScheme);
        builder.setFlex(0);
        builder.setWrapUnbounded(false);
        builder.setDefaultInsets();
        Function0 refreshCallback = this.onRefresh;
        builder.setOnDismiss(new DismissLambda(refreshCallback, 3));
        // -1 is written straight into the builder's component field before the child list is set
        // and the list is built.
        builder.component.selectedIndex = -1;
        builder.setComponents(components);
        builder.setScrollable(false);
        Component component = builder.build();
        int spacing = this.spacing;
        // Spacing of 0 or less returns the built list unwrapped. For example, spacing 8 wraps it
        // in a Section with an 8 dp margin.
        if (spacing > 0) {
            Modifier modifier = LayoutModifiers.margin(Modifier.Companion, SemanticsUtil.dp(spacing));
            ArrayList children = ListUtils.singletonArrayList(component);
            component = new Section(modifier, null, null, null, null, null, null, null, children, false);
        }
        return component;
    }
}
