/*
 * Requires first and second parts, while the pair lists and the pair name are optional and null by
 * default.
 */
package app.messaging;

public interface PairContainer extends GraphQlNodeMarker {
    default ListPairHolder2 getPair() {
        return null;
    }

    default String getPairName() {
        return null;
    }

    EnumHolder3 getFirst();

    FlagHolderB5 getSecond();
}
