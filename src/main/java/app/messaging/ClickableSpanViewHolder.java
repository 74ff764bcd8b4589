/*
 * A view holder whose element types always include CLICKABLE_SPAN, added right after the base
 * constructor has run.
 */
package app.messaging;

import android.view.View;

public final class ClickableSpanViewHolder extends ViewHolderBase {
    public ClickableSpanViewHolder(
            View view,
            SpanFallbackStub fallback,
            ViewHolderOptions options,
            AccessibilityNode accessibilityNode) {
        // The options argument is dropped; both constructors end in the same three-argument path.
        this(view, fallback, accessibilityNode);
    }

    public ClickableSpanViewHolder(
            View view, SpanFallbackStub fallback, AccessibilityNode accessibilityNode) {
        super(view, accessibilityNode, fallback);
        // Runs after super, so elementTypes must already have been created by ViewHolderBase.
        initElementTypes();
    }

    private void initElementTypes() {
        elementTypes.add(ElementType2.CLICKABLE_SPAN);
    }

    public static final ViewTransitionHelper TRANSITION_HELPER = new ViewTransitionHelperImpl(1);
}
