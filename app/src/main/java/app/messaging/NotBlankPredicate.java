/*
 * Guava predicate that accepts a TextItem whose text is neither null nor blank. Any
 * other argument type throws ClassCastException.
 */
package app.messaging;

import com.google.common.base.Predicate;

public final class NotBlankPredicate implements Predicate {
    public static final NotBlankPredicate INSTANCE = new NotBlankPredicate();

    @Override // com.google.common.base.Predicate
    public boolean apply(Object obj) {
        return !StringChecks.isNullOrBlank(((TextItem) obj).getTextValue());
    }
}
