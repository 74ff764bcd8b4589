/*
 * Composable content lambda with two kinds that both draw the captured name as a list item title.
 * Kind 0 uses ListItemTitle.DEFAULT.render and kind 1 uses renderCompact, and both pass the
 * compact flag. Any other kind returns null instead of Unit.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class CardActionLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final String name;
    public final boolean compact;

    public CardActionLambda(String str, boolean z, int i) {
        super(2);
        this.kind = i;
        this.name = str;
        this.compact = z;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer;
        int i;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                i = CollectionFactory.asInt(obj2);
                // Each kind draws only when flagBit accepts the flags, with notEqual(i & 3, 2)
                // testing whether the low two flag bits differ from 2. Otherwise the group is
                // skipped.
                if (LayoutHelpers.flagBit(composer, i, MessagingHelpers2.notEqual(i & 3, 2))) {
                    ListItemTitle.DEFAULT.render(composer, null, this.name, 3072, 2, this.compact);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                composer = (Composer) obj;
                i = CollectionFactory.asInt(obj2);
                if (LayoutHelpers.flagBit(composer, i, MessagingHelpers2.notEqual(i & 3, 2))) {
                    ListItemTitle.DEFAULT.renderCompact(composer, null, this.name, 3072, 2, this.compact);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Returning null here is the only path that bypasses the shared Unit.INSTANCE return
            // below.
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
