/*
 * Accepts letters except those whose Character.getType is 4, which is Character.MODIFIER_LETTER;
 * for example, 'a' passes.
 */
package app.messaging;

import java.util.function.IntPredicate;

public final class LetterPredicate implements IntPredicate {
    public static final LetterPredicate INSTANCE = new LetterPredicate();

    @Override // java.util.function.IntPredicate
    public final boolean test(int i) {
        return Character.isLetter(i) && ((byte) Character.getType(i)) != 4;
    }
}
