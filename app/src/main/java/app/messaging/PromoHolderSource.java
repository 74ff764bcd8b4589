package app.messaging;

/**
 * A GraphQL node with: promo, promo details.
 */
public interface PromoHolderSource extends GraphQlNodeMarker {
    PromoSource getPromo();

    ChoiceListSource getPromoDetails();
}
