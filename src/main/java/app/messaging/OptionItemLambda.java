/*
 * Holds an option label, a click callback, packed change flags, a content color and two booleans.
 * On each invoke it forwards them to TextBlock.renderOptionLabel with the composer from
 * LayoutHelpers.castToComposer and returns Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Composable lambda that forwards an option label, its callback, color and
 * selected/enabled flags to TextBlock.renderOptionLabel.
 */
public final class OptionItemLambda extends LambdaBase implements SuspendFunction2 {
    public final String option;
    public final boolean selected;
    public final boolean enabled;
    public final long contentColor;
    public final Function0 onClick;
    public final int changed;

    public OptionItemLambda(
            String option,
            Function0 onClick,
            int changed,
            long contentColor,
            boolean selected,
            boolean enabled) {
        super(2);
        this.option = option;
        this.selected = selected;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = LayoutHelpers.castToComposer(composerObj, changedObj);
        String o = option;
        boolean s = selected;
        boolean e = enabled;
        long c = contentColor;
        // After the converted flags the order is color, selected, enabled. Both booleans are plain
        // values, so swapping them in the constructor would compile and exchange them here.
        TextBlock.renderOptionLabel(composer, o, onClick, ChangeFlags.changedFlags(changed), c, s, e);
        return Unit.INSTANCE;
    }
}
