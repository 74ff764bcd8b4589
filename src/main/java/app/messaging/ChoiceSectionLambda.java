/*
 * Replays one of two toggle-row renders from the same captured arguments. $t picks
 * ToggleRows.renderSecondary when nonzero and ToggleRows.renderPrimary when zero. Both receive the
 * owner, padding, text style, shape spec, composer, modifier, shape, action callback, content
 * lambda, flags and enabled in identical order. Fields are stored as Object and cast back on each
 * call; the constructor's parameter types make those casts hold.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class ChoiceSectionLambda extends Lambda implements Functions14 {
    /**
     * Branch selector fixed at construction; any value other than 0 chooses the secondary render,
     * so 1, 2 and -1 all behave alike.
     */
    public final int $t;
    public final Object onAction;
    public final Object modifier;
    public final boolean enabled;
    public final Object shape;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object owner;
    public final Object content;
    public final int changed;
    public final int defaultFlags;

    /**
     * The names first, second and third do not follow call order: the call passes third (padding)
     * before first (text style) and second (shape spec), with owner ahead of all three.
     */
    public ChoiceSectionLambda(AnchorAnimator owner, TextPaddingValues third, TextStyleSpec first, ShapeSpec second, Modifier modifier, FrameBinder shape, Function0<Unit> onAction, Function3 content, int changed, int defaultFlags, int caseIndex, boolean enabled) {
        super(2);
        this.$t = caseIndex;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // Both branches repeat the same casts, so a field added for one render must be threaded
        // through the other too.
        if (this.$t != 0) {
            Composer composer = LayoutHelpers.castToComposer(composerObject, changedObject);
            Function0 function0 = (Function0) this.onAction;
            Modifier modifier3 = (Modifier) this.modifier;
            boolean z = this.enabled;
            FrameBinder frameBinder = (FrameBinder) this.shape;
            TextStyleSpec textStyleSpec = (TextStyleSpec) this.first;
            ShapeSpec shapeSpec = (ShapeSpec) this.second;
            TextPaddingValues textPaddingValues = (TextPaddingValues) this.third;
            ToggleRows.renderSecondary((AnchorAnimator) this.owner, textPaddingValues, textStyleSpec, shapeSpec, composer, modifier3, frameBinder, function0, (Function3) this.content, ChangeFlags.changedFlags(this.changed), this.defaultFlags, z);
        } else {
            Composer composer2 = LayoutHelpers.castToComposer(composerObject, changedObject);
            Function0 function02 = (Function0) this.onAction;
            Modifier modifier32 = (Modifier) this.modifier;
            boolean z2 = this.enabled;
            FrameBinder frameBinder2 = (FrameBinder) this.shape;
            TextStyleSpec textStyleSpec2 = (TextStyleSpec) this.first;
            ShapeSpec shapeSpec2 = (ShapeSpec) this.second;
            TextPaddingValues textPaddingValues2 = (TextPaddingValues) this.third;
            ToggleRows.renderPrimary((AnchorAnimator) this.owner, textPaddingValues2, textStyleSpec2, shapeSpec2, composer2, modifier32, frameBinder2, function02, (Function3) this.content, ChangeFlags.changedFlags(this.changed), this.defaultFlags, z2);
        }
        return Unit.INSTANCE;
    }
}
