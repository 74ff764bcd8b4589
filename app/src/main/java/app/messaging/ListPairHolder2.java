/*
 * Holds two untyped ImmutableLists; PairContainer.getPair returns it, null by default.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListPairHolder2 extends GraphQlNodeMarker {
    ImmutableList getFirstList();

    ImmutableList getSecondList();
}
