package app.messaging;

/**
 * The first list is reached through getPair().getFirstList().
 */
public interface PairContainer extends GraphQlNodeMarker {
    default ListPairHolder2 getPair() {
        return null;
    }

    default String getPairName() {
        return null;
    }

    FlagHolderB5 getSecond();
}
