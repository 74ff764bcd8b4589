/*
 * Builder for a StyledRowComponent: createStyle attaches an event handler as the style, setIcon
 * records bit 0 in initFlags, and build validates through SpacingFactory.
 */
package app.messaging;

import java.util.BitSet;

public final class StyledRowBuilder extends ComponentBuilder4 {

    public StyledRowComponent component;
    public ComponentContext context;
    public String[] requiredPropNames;
    public BitSet initFlags;

    public StyledRowBuilder(Component2 component, ComponentContext context, int i) {
        super(component, context, i);
    }

    /**
     * Makes two handlers on the same class and string with different ids. The first becomes the
     * component's style; a second, separate handler is returned to the caller.
     */
    public static EventHandler6 createStyle(ComponentContext context, StyledRowBuilder builder, Class cls, String str) {
        EventHandler6 handler = context.newEventHandler(cls, str, 1196116736);
        builder.component.style = handler;
        return context.newEventHandler(cls, str, 96515278);
    }

    @Override
    public StyledRowComponent build() {
        SpacingFactory.setFlagsAndBuild(this, initFlags, requiredPropNames);
        return component;
    }

    /**
     * Looks up the label from a resource id and sets no flag bit, unlike setIcon.
     */
    public void setLabelRes(int i) {
        component.label = this.resources.getString(i);
    }

    public void setIcon(IconSource icon) {
        component.icon = icon;
        initFlags.set(0);
    }
}
