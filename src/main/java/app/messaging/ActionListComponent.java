/*
 * Renders a section whose only child is the header component, placed inside a wrapper builder with
 * clipping turned off. The section's modifier starts from an empty modifier taken from the render
 * context and is then tied to this component.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;

public final class ActionListComponent extends BaseComponent {
    public BottomSheetConfig2 listener;
    public Component header;
    public ActionListModel model;

    @Override
    public Component render(ComponentContext4 c) {
        Modifier emptyModifier = DrawableFactory.emptyModifier(c, 0);
        // The modifier is derived from the empty base, this component and the selector 5, so it
        // depends on the component instance and not on any field.
        Modifier modifier = RunnableFactory.modifierFor(emptyModifier, c, this, 5);
        ArrayList children = CollectionUtils2.newArrayList();

        ComponentContext2 lithoContext = c.baseContext;
        ComponentWrapperBuilder row = ComponentBuilderFactory.create(lithoContext);
        row.setContent(header);
        row.setClipping(false);
        StringResolver.addTo(row, children);
        
        return new Section(modifier, null, null, null, null, null, null, null, children, false);
    }
}
