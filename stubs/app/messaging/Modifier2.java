/*
 * Stand-in for the maker's UI code (not available): Compose's Modifier under the name the code
 * uses. Its constants are the empty modifier (what Modifier.Companion is in Compose), under each
 * name that callers use for it.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Modifier2 extends Modifier {
    Modifier2 EMPTY = new Empty();
    Modifier2 Companion = EMPTY;
    Modifier2 companion = EMPTY;
    Modifier2 COMPANION = EMPTY;
    Modifier2 DEFAULT = EMPTY;
    Modifier2 NONE = EMPTY;
    Modifier2 empty = EMPTY;
    Modifier2 BASE = EMPTY;
    Modifier2 base = EMPTY;
    Modifier2 DEFAULT_COLOR = EMPTY;
    Modifier2 INSTANCE = EMPTY;
    Modifier2 instance = EMPTY;
    Modifier2 DEFAULT_STYLE = EMPTY;
    Modifier2 defaultInstance = EMPTY;

    /** This modifier followed by the other one. */
    default Modifier2 append(Modifier2 other) {
        return other == null || other == EMPTY ? this : this == EMPTY ? other : new Chain(this.then(other));
    }

    /** Two or more modifiers one after the other, folded as Compose folds them. */
    final class Chain implements Modifier2 {
        private final Modifier chain;

        Chain(Modifier chain) {
            this.chain = chain;
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return chain.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return chain.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return chain.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return chain.all(predicate);
        }

        @Override
        public String toString() {
            return chain.toString();
        }
    }

    /** The modifier with no elements: folding gives the initial value, then gives the other. */
    final class Empty implements Modifier2 {
        private Empty() {
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
            return initial;
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
            return initial;
        }

        @Override
        public boolean any(Function1<? super Element, Boolean> predicate) {
            return false;
        }

        @Override
        public boolean all(Function1<? super Element, Boolean> predicate) {
            return true;
        }

        @Override
        public Modifier then(Modifier other) {
            return other;
        }

        @Override
        public String toString() {
            return "Modifier";
        }
    }
}
