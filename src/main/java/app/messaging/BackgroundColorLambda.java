/*
 * Draws a box of the given size filled with the stored background color, or skips its Composer
 * group, depending on the incoming change flags.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class BackgroundColorLambda extends LambdaBase implements Function3 {

    public final long $backgroundColor;

    public BackgroundColorLambda(long backgroundColor) {
        super(3);
        this.$backgroundColor = backgroundColor;
    }

    @Override
    public Object invoke(Object a1, Object a2, Object a3) {
        float size = ((FloatComparator) a1).value;
        Composer composer = (Composer) a2;
        int skipFlag = CollectionFactory.toInt(a3);
        // When bits 6 are clear, the helper's result is ORed in first. For example, flags 16 plus
        // a helper result of 2 give 18, and 18 & 19 == 18 makes notEqual pass false to flagBit.
        if ((skipFlag & 6) == 0) {
            skipFlag |= HatchMessageHelpers.pickFlag4Or2(composer, size);
        }
        boolean shouldCompose = LayoutHelpers.flagBit(composer, skipFlag, MessagingHelpers2.notEqual(skipFlag & 19, 18));
        if (shouldCompose) {
            BackgroundModifier.apply(composer, Modifiers.size(Modifiers.base, size), $backgroundColor);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
