/*
 * Gathers several composable call sites into one two-argument function object, with kind choosing
 * the body. Each call site shows a string label with a modifier or click action, two ints and a
 * boolean. Three constructors fill the same fields: one for an action lambda, one for a modifier,
 * and one that fixes kind 2 with no label. invoke passes width through ChangeFlags.changedFlags
 * and passes height and enabled unchanged. It returns Unit for kinds 0 to 8 and null for any other
 * kind.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several merged composable lambdas capturing a string label; `kind` selects
// which body invoke runs.
public final class HatchStringLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * callback is cast to Function0 only by kind 0. Every other kind casts it to Modifier.
     */
    public final int kind;
    /**
     * Passed to every body; null when built by the kind 2 constructor.
     */
    public final String label;
    public final Object callback;
    public final boolean enabled;
    /**
     * Change flags, converted by changedFlags at each call.
     */
    public final int width;
    /**
     * Passed to each body unchanged.
     */
    public final int height;

    /**
     * The only constructor that takes a Function0 action.
     */
    public HatchStringLambda(String label, Function0 action, int width, int height,
                             int kind, boolean enabled) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.callback = action;
        this.width = width;
        this.height = height;
    }

    /**
     * Both branches of the kind test store the same modifier and flag, so the fields come out the
     * same for every kind.
     */
    public HatchStringLambda(Modifier modifier, String label, int width, int height,
                             int kind, boolean enabled) {
        super(2);
        this.kind = kind;
        this.label = label;
        if (kind != 1 && kind != 5 && kind != 6 && kind != 8) {
            this.callback = modifier;
            this.enabled = enabled;
        } else {
            this.enabled = enabled;
            this.callback = modifier;
        }
        this.width = width;
        this.height = height;
    }

    /**
     * Fixes kind 2 and a null label, so the LabelRow body receives null as its text.
     */
    public HatchStringLambda(Modifier modifier, int width, int height, boolean enabled) {
        super(2);
        this.kind = 2;
        this.label = null;
        this.callback = modifier;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
    }

    /**
     * Each case builds its own Composer. The default leaves p1 and p2 unread and returns null
     * instead of Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                HatchChatComposables.ClickableRow(LayoutHelpers.castToComposer(p1, p2), label,
                        (Function0) callback, ChangeFlags.changedFlags(width), height, enabled);
                return Unit.INSTANCE;
            case 1:
                ClockProvider.ClockLabel(LayoutHelpers.castToComposer(p1, p2), (Modifier) callback, label,
                        ChangeFlags.changedFlags(width), height, enabled);
                return Unit.INSTANCE;
            case 2:
            // Kinds 2, 3 and 4 share the LabelRow body.
            case 3:
            case 4:
                LabelRowComposables.LabelRow(LayoutHelpers.castToComposer(p1, p2), (Modifier) callback, label,
                        ChangeFlags.changedFlags(width), height, enabled);
                return Unit.INSTANCE;
            case 5:
            // Kinds 5 and 6 share the SettingRow body.
            case 6:
                SettingComposables.SettingRow(LayoutHelpers.castToComposer(p1, p2), (Modifier) callback, label,
                        ChangeFlags.changedFlags(width), height, enabled);
                return Unit.INSTANCE;
            case 7:
                ConnectorDialogComposable.DialogLabel(LayoutHelpers.castToComposer(p1, p2), (Modifier) callback, label,
                        ChangeFlags.changedFlags(width), height, enabled);
                return Unit.INSTANCE;
            case 8:
                TintedTextComposables.TintedText(LayoutHelpers.castToComposer(p1, p2), (Modifier) callback, label,
                        ChangeFlags.changedFlags(width), height, enabled);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
