/*
 * Returns a button row with a label from a resource string, the given style and the click
 * callback. Two slots take the alternate constant and one takes the default, and the default size
 * fills two slots.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionButtonComponent6 extends BaseComponent {
    public ComponentBox style;
    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkNotNull(componentContext, 0);
        String text = StringResources2.getString(componentContext, 2132034817);
        Integer num = IntConstants.ALTERNATE_VALUE;
        Integer defaultValue = IntConstants.DEFAULT_VALUE;
        Integer size = ViewHelpers.defaultSize();
        return new ButtonRow(style, null, null, null, null, null, null, null, text, num, defaultValue, num, size, size, onClick, true, false);
    }
}
