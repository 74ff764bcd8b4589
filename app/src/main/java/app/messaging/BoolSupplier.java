/*
 * A no-argument function whose result is chosen by the kind code fixed at construction and built
 * from the stored boolean. Depending on kind, it returns a new panel, a boxed or atomic boolean, a
 * state holder or null, a TriState, a logged error with a null result, or, by default,
 * Boolean.valueOf of the flag. The one-argument constructor fixes the flag to false.
 */
package app.messaging;

import com.facebook.common.util.TriState;

import kotlin.jvm.functions.Function0;

public final class BoolSupplier extends LambdaBase implements Function0 {
    public final int kind;
    public final boolean bool;

    public BoolSupplier(int i) {
        super(0);
        this.kind = i;
        this.bool = false;
    }

    public BoolSupplier(boolean z, int i) {
        super(0);
        this.kind = i;
        this.bool = z;
    }

    @Override
    public Object invoke() {
        boolean z = this.bool;
        // Kinds not listed, such as 0, 3 or 8, fall to the default and return the boxed flag.
        switch (this.kind) {
            case 1:
            case 2:
                return new ComposerPanel(z);
            case 4:
                return DrawableFactory.boxBoolean(z);
            case 5:
            case 6:
                return CoroutineUtils.createAtomicBoolean(z);
            case 7:
                // A holder is created only for true; false yields null.
                if (z) {
                    return new EnabledStateHolder();
                }
                return null;
            case 11:
            case 12:
                // True maps to UNSET and false maps to YES; no kind here produces NO.
                if (z) {
                    return TriState.UNSET;
                }
                return TriState.YES;
            case 18:
                // The error is logged and reported only when the flag is true; null is returned
                // either way.
                if (z) {
                    String constant = StringTable8.getConstant(332);
                    String str = "No Garvoria host bound to render a Garvoria tree";
                    Logger4.logError(constant, str);
                    Logger4.reportError("metaai_garvoria_host_unavailable", str);
                }
                return null;
            default:
                return Boolean.valueOf(z);
        }
    }

}
