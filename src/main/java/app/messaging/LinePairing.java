/*
 * Matches each cart line in a primary list with a message in a secondary list whose body equals
 * the line's item key. The constructor stores both lists, walks the primary list once through
 * findPair, and keeps in pairs only the lines that found a match. pairs is derived data, so it is
 * left out of equals and hashCode, which depend only on the two input lists.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class LinePairing extends DataClassSuper {
    public final List pairs;
    public final List primary;
    public final List secondary;

    public LinePairing(List primary, List secondary) {
        Preconditions2.checkNotNullParameter(primary);
        Preconditions2.checkNotNullArgument(secondary);
        super(0);
        this.primary = primary;
        // secondary must be assigned before the loop below because findPair reads this.secondary.
        // Moving this assignment later would make the first call fail on a null field.
        this.secondary = secondary;
        ArrayList pairList = CollectionFactory.newArrayList();
        // Primary elements are cast to CartLine, so any other element type throws
        // ClassCastException. Unmatched lines are dropped, which means pairs keeps primary order
        // but can be shorter than primary.
        for (CartLine cartLine : (List<CartLine>) primary) {
            PairedLine pairedLine = findPair(cartLine);
            if (pairedLine != null) {
                pairList.add(pairedLine);
            }
        }
        this.pairs = pairList;
    }

    // Pairs the cart line with the first secondary message whose body equals the line's item key.
    public final PairedLine findPair(CartLine cartLine) {
        Preconditions2.checkNotNullParameter(cartLine);
        String itemKey = ((CartItemData) cartLine.cartItem).itemKey;
        // A line without an item key never pairs.
        if (itemKey == null) {
            return null;
        }
        Iterator iterator = this.secondary.iterator();
        Object candidate;
        // The linear search stops at the first message with an equal body. A message with a null
        // body never matches, and one message can pair with several lines that share a key.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!itemKey.equals(((JsonMessage) candidate).body));
        JsonMessage message = (JsonMessage) candidate;
        if (message != null) {
            PairedLine pairedLine = new PairedLine();
            pairedLine.cartLine = cartLine;
            pairedLine.message = message;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return pairedLine;
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LinePairing) {
                LinePairing linePairing = (LinePairing) other;
                if (Preconditions2.areEqual(this.primary, linePairing.primary) && Preconditions2.areEqual(this.secondary, linePairing.secondary)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int primaryHash = CoroutineUtils.objectHash(this.primary);
        return CoroutineUtils.listHashWithSeed(this.secondary, primaryHash);
    }
}
