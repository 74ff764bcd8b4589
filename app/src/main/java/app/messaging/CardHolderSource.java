package app.messaging;

/**
 * A GraphQL node with: primary card, secondary card.
 */
public interface CardHolderSource extends GraphQlNodeMarker {
    ItemSecurity getPrimaryCard();

    LabelPairSource getSecondaryCard();
}
