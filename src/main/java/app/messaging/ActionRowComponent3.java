/*
 * Wraps the title and click callback into a row-action item; the render context is never read.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ActionRowComponent3 extends BaseComponent2 {

    public String title;

    public Function0 onClick;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        return new ActionRowItem(ButtonVariant.ROW_ACTION, this.title, this.onClick);
    }
}
