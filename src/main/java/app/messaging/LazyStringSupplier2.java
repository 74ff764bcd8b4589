/*
 * Zero-argument supplier whose result depends on kind. Kinds 0, 3 and 4 return fixed strings, kind
 * 1 returns a MobileConfigProvider lookup of ConfigParams.DEFAULT, kind 2 returns a fresh
 * FlagOptions with both flags false, and kind 5 returns CoroutineUtils.createEmpty(). Kinds
 * outside 0 to 5 yield null.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

// Lambda shared by several no-argument suppliers, chosen by kind.
public final class LazyStringSupplier2
        extends LambdaBase implements Function0 {

    public final int kind;

    @NeverInline
    public LazyStringSupplier2(int i) {
        super(0);
        kind = i;
    }

    @Override public Object invoke() {
        switch (kind) {
        default:
            return null;
        case 0:
            return "shadow";
        case 1:
            // The config value is read again on every call, so the result follows the provider's
            // current value.
            return MobileConfigProvider.get().getValue(ConfigParams.DEFAULT);
        case 2:
            return new FlagOptions(false, false);
        case 3:
            return "MountState.invalidateHosts";
        case 4:
            return "MountState.rebindBinders";
        case 5:
            return CoroutineUtils.createEmpty();
        }
    }
}
