/*
 * Indexes each card form style association from a component set by its style, then answers lookups
 * with a fallback to SIMPLE.
 */
package app.messaging;

import android.content.Context;

import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Set;

public final class CardFormStyleRegistry {
    public final LazyHandle cardStyleProvider = LazyProvider3.getProvider(197283);
    public final ImmutableMap styleAssociations;

    /**
     * Guava's ImmutableMap builder rejects duplicate keys at build(), so two associations with the
     * same style make construction fail.
     */
    public CardFormStyleRegistry(Context context) {
        Set set = ComponentLocator.getSet(context, 347);
        ImmutableMap.Builder createBuilder = RectFactory.createBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            AbstractSixStatesB association = (AbstractSixStatesB) it.next();
            createBuilder.put(association.style, association);
        }
        this.styleAssociations = createBuilder.build();
    }

    /**
     * Tries the exact style first, then SIMPLE; it throws only when neither is registered, so an
     * unknown style never fails while SIMPLE exists.
     */
    public static AbstractSixStatesB getCardFormStyleAssociation(CardFormStyle cardFormStyle, CardFormStyleRegistry cardFormStyleRegistry) {
        ImmutableMap immutableMap = cardFormStyleRegistry.styleAssociations;
        AbstractSixStatesB association = (AbstractSixStatesB) immutableMap.get(cardFormStyle);
        if (association != null) {
            return association;
        }
        AbstractSixStatesB fallback = (AbstractSixStatesB) immutableMap.get(CardFormStyle.SIMPLE);
        if (fallback != null) {
            return fallback;
        }
        throw CollectionUtils2.createIllegalState("No SIMPLE card form style association is registered");
    }
}
