/*
 * Replays one of five composable calls with captured arguments. invoke takes the Composer from its
 * first argument, switches on $id, and passes the stored modifier and content, the changed mask
 * run through ChangeFlags.changeFlags, and the defaults value unchanged. The second argument is
 * not read.
 */
package app.messaging;

import kotlin.Function;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class DelegatingCallback2 implements Function, SuspendFunction2 {
    public final int $id;
    public final int changed;
    public final Object first;
    public final Object second;
    public final int defaults;

    /**
     * The constructor takes first, the changed mask, second, defaults and finally the id, so the
     * argument order differs from the field order.
     */
    public DelegatingCallback2(Object obj, int i, Object obj2, int i2, int i3) {
        this.$id = i3;
        this.first = obj;
        this.changed = i;
        this.second = obj2;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            // Ids 0 to 3 all expect second to be a Modifier and first a SuspendFunction2; only
            // the target renderer differs.
            case 0:
                Modifier modifier3 = (Modifier) this.second;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.first;
                ContentRenderer.renderContent((Composer) p1, modifier3, suspendFunction2, ChangeFlags.changedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier32 = (Modifier) this.second;
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.first;
                PlaceholderContent.loadingContentDefault((Composer) p1, modifier32, suspendFunction22, ChangeFlags.changedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier33 = (Modifier) this.second;
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) this.first;
                Gestures.detectGestures((Composer) p1, modifier33, suspendFunction23, ChangeFlags.changedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
            case 3:
                Modifier modifier34 = (Modifier) this.second;
                SuspendFunction2 suspendFunction24 = (SuspendFunction2) this.first;
                CardRenderer.render((Composer) p1, modifier34, suspendFunction24, ChangeFlags.changedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
            // Any other id swaps the roles: first must be the Modifier and second the Function0
            // passed to showTitle, or the casts fail.
            default:
                Function0 function0 = (Function0) this.second;
                Modifier modifier35 = (Modifier) this.first;
                Composer composer = (Composer) p1;
                long j = ConnectorText.fontSize;
                ConnectorText.showTitle(composer, modifier35, function0, ChangeFlags.changedFlags(this.changed), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
