package app.messaging;

/**
 * The first list is reached through getPair().getFirstList().
 */
public interface PairContainer extends GraphQlNodeMarker {
    ListPairHolder2 getPair();

    default String getPairName() {
        return null;
    }

    FlagHolderB getSecond();
}
