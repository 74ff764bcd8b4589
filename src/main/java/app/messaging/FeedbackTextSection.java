/*
 * Holds the settings for a text section and renders it as a DelayedComponent that waits the stored
 * spacing before showing content built by a lambda bound to this section and its context. The main
 * constructor fills omitted arguments from a bit mask and chooses a status from whether a label is
 * present; the no-argument constructor leaves every field at its Java default.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FeedbackTextSection extends BaseComponent {
    public String label;
    public String hint;
    public FeedbackStatus style;
    public boolean enabled;
    public long durationMs;
    public boolean dismissible;
    public Function0 onClick;
    public long spacing;
    public Component2 trailing;
    public ComponentBox modifier;
    public boolean visible;
    public Function1 onChange;
    public boolean animated;
    public Function1 onLongClick;

    public FeedbackTextSection(Component2 component2, ComponentBox cardModifier, String label, String hint, Function0 function0, Function1 function1, Function1 function12, int i, long j, long j2, boolean z, boolean z2, boolean z3, boolean z4) {
        super();
        // A non-null label gives the success status and a null label the loading status, even if
        // the hint is set.
        this.style = label != null ? (FeedbackStatus) SuccessStatus.INSTANCE : (FeedbackStatus) LoadingStatus2.INSTANCE;
        // Bits of the mask select default values for omitted arguments.
        if ((i & 128) != 0) {
            // For example, a mask of 24 (8 plus 16) sets enabled to true and durationMs to 0, and
            // keeps every other argument as passed; bit 128 swaps in the default spacing.
            j2 = Clock4.spacingDefault();
        }
        Preconditions2.requireModifier(cardModifier);
        if ((i & 8) != 0) {
            z = true;
        }
        if ((i & 16) != 0) {
            j = 0;
        }
        if ((i & 32) != 0) {
            z2 = true;
        }
        if ((i & 64) != 0) {
            function0 = null;
        }
        if ((i & 256) != 0) {
            component2 = null;
        }
        if ((i & 1024) != 0) {
            z3 = false;
        }
        if ((i & 2048) != 0) {
            function1 = null;
        }
        if ((i & 4096) != 0) {
            z4 = false;
        }
        if ((i & 8192) != 0) {
            function12 = null;
        }
        this.label = label;
        this.hint = hint;
        this.spacing = j2;
        this.trailing = component2;
        this.modifier = cardModifier;
        this.visible = z3;
        this.onChange = function1;
        this.animated = z4;
        this.onLongClick = function12;
        this.enabled = z;
        this.durationMs = j;
        this.dismissible = z2;
        this.onClick = function0;
        // The volatile write comes after every field assignment.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);
        long span = this.spacing;
        ComponentBox cardModifier = this.modifier;
        DispatchLambda4 inner = DispatchLambda4.create(context, this, 57);
        // Only the spacing and modifier are passed directly; the other fields reach the content
        // through the lambda, which holds this section.
        return new DelayedComponent(cardModifier, null, inner, span);
    }

    /**
     * Every field stays at its default here, including a null style and modifier.
     */
    public FeedbackTextSection() {
    }
}
