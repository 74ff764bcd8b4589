/*
 * Holds a text and a style value and, when invoked with two arguments, renders one of seven
 * composables chosen by kind, passing the text and change flags derived from the style. attach
 * builds an instance and installs it as the action of an ActionBuilder, so the chosen body runs
 * whenever that builder later invokes its action.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Several composable text lambdas merged into one class; kind selects which composable is called.
public final class ActionLambda5 extends Lambda implements Function2 {

    public final int kind;
    public final String text;
    public final int style;

    public ActionLambda5(String text, int style, int kind) {
        // Arity 2 matches invoke(p1, p2), which is the only way a body runs.
        super(2);
        this.kind = kind;
        this.text = text;
        this.style = style;
    }

    /**
     * target must be an ActionBuilder; any other type fails the cast with ClassCastException and
     * nothing is stored.
     */
    public static void attach(Object target, String text, int style, int kind) {
        ActionLambda5 lambda = new ActionLambda5(text, style, kind);
        ((ActionBuilder) target).action = lambda;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Kinds 0 to 5 each pick a fixed composable, and every other value, negative ones
        // included, falls to ViewStateFinder.find. Each branch builds its composer from both
        // arguments, converts style with ChangeFlags.changedFlags and returns Unit.
        switch (this.kind) {
            case 0:
                ActionButtonKt.ActionButtonPrimary(LayoutHelpers.castToComposer(p1, p2), this.text, ChangeFlags.changedFlags(this.style));
                return Unit.INSTANCE;
            case 1:
                ActionButtonKt.ActionButtonSecondary(LayoutHelpers.castToComposer(p1, p2), this.text, ChangeFlags.changedFlags(this.style));
                return Unit.INSTANCE;
            case 2:
                ActionButtonKt.ActionButtonTertiary(LayoutHelpers.castToComposer(p1, p2), this.text, ChangeFlags.changedFlags(this.style));
                return Unit.INSTANCE;
            case 3:
                ActionIconKt.ActionIcon(LayoutHelpers.castToComposer(p1, p2), this.text, ChangeFlags.changedFlags(this.style));
                return Unit.INSTANCE;
            case 4:
                ActionLinkKt.ActionLink(LayoutHelpers.castToComposer(p1, p2), this.text, ChangeFlags.changedFlags(this.style));
                return Unit.INSTANCE;
            case 5:
                BrowserContent.renderPreview(LayoutHelpers.castToComposer(p1, p2), this.text, ChangeFlags.changedFlags(this.style));
                return Unit.INSTANCE;
            default:
                ViewStateFinder.find(LayoutHelpers.castToComposer(p1, p2), this.text, ChangeFlags.changedFlags(this.style));
                return Unit.INSTANCE;
        }
    }
}
