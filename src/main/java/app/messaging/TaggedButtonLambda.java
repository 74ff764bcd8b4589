/*
 * Chooses by $t among three draws: 0 is the cart secondary content, 1 is the message actions, and
 * anything else is the task permissions. The Object fields are cast per variant, so callers must
 * fill them with the types of the variant they pick.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TaggedButtonLambda extends Lambda implements Function2 {
    public final int $t;
    public final Object $modifier;
    public final boolean $enabled;
    public final Object $heightDp;
    public final Object $state;
    public final boolean $content;
    public final Object $progress;
    public final int $$changed;
    public final int $$default;

    /**
     * i3 is the variant tag and i and i2 become $$changed and $$default; obj to obj4 go to $state,
     * $modifier, $heightDp and $progress in that order.
     */
    public TaggedButtonLambda(
            Object obj,
            Object obj2,
            Object obj3,
            Object obj4,
            int i,
            int i2,
            int i3,
            boolean z,
            boolean z2) {
        super(2);
        this.$t = i3;
        this.$modifier = obj2;
        this.$enabled = z;
        this.$heightDp = obj3;
        this.$state = obj;
        this.$content = z2;
        this.$progress = obj4;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$t) {
            case 0:
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                // In variant 0, $modifier is the modifier, $progress is a CheckoutState, $state is
                // a Function0 and $heightDp is a Function1.
                ShoppingCartSummary.CartSecondaryContent(composer, (Modifier) this.$modifier, (CheckoutState) this.$progress, (Function0) this.$state, (Function1) this.$heightDp, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$enabled, this.$content);
                break;
            case 1:
                Composer composer2 = LayoutHelpers.castToComposer(obj, obj2);
                // In variant 1, $state is the modifier, $modifier is a ConversationItem, $heightDp
                // is a Function0 and $progress is a Function4.
                MessageActions.drawMessageActions(composer2, (Modifier) this.$state, (ConversationItem) this.$modifier, (Function0) this.$heightDp, (Function4) this.$progress, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$enabled, this.$content);
                break;
            default:
                Composer composer3 = LayoutHelpers.castToComposer(obj, obj2);
                // This variant passes $content before $enabled, the reverse of the order in the
                // two cases above.
                TaskPermissionsComposables.drawTaskPermissions(composer3, (Modifier) this.$modifier, (TaskPermissionsState) this.$progress, (Function0) this.$state, (Function1) this.$heightDp, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$content, this.$enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
