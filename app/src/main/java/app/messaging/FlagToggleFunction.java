/*
 * Picks its result by kind. Kind 2 returns the negated flag. Kind 7 returns a copy of the given
 * SelectableItem with the flag as its selection. Kind 9 maps the flag to a LoadingStyle. Every
 * other kind returns the flag unchanged.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class FlagToggleFunction extends LambdaBase implements Function1 {
    public final int kind;
    public final boolean enabled;

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 2:
                return Boolean.valueOf(!this.enabled);
            case 7:
                SelectableItem item = (SelectableItem) obj;
                Checks.checkNotNull(item);
                return SelectableItem.copy(item, item.key, this.enabled);
            case 9:
                return this.enabled ? LoadingStyle.SKELETON : LoadingStyle.BLANK;
            default:
                return Boolean.valueOf(this.enabled);
        }
    }

    @NeverInline
    public static void enqueueFlag(MutableStateHolder2 holder, int i, boolean z) {
        // The constructor takes the flag first and the kind second, the reverse of this method's
        // parameter order.
        holder.update(new FlagToggleFunction(z, i));
    }

    public FlagToggleFunction(boolean z, int i) {
        super(1);
        this.kind = i;
        this.enabled = z;
    }
}
