/*
 * Renders nothing visible. It runs one memoized call, keyed by Unit, inside a traced section and
 * then returns an empty component.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandlerSpec extends BaseComponent {

    public Function0 onClick;

    @Override
    public Component render(ComponentContext c) {
        Preconditions.checkNonNullAt(c, 0);
        c.startSection(-850826398, 0);
        try {
            MemoizeUtils.invoke(c, this, new Object[]{Unit.INSTANCE}, 39);
        } finally {
            c.endSection();
        }
        return DrawableFactory.emptyComponent();
    }
}
