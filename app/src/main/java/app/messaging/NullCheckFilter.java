/*
 * Matches drafts that carry an attachment while an injected Boolean check also holds.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class NullCheckFilter implements MessageFilter {
    public Function0<Boolean> check;

    @Override
    public boolean matches(ComponentContextRef component, int index) {
        Preconditions2.checkParameterNotNull(component, 0);
        // Because && short-circuits, check is not run when the draft has no attachment; the
        // component's payload must be a MessageDraft, or the cast throws.
        return ((MessageDraft) ((FilterItemInput) component).payload).attachment != null && RuntimeHelpers.isTrue(this.check);
    }
}
