/*
 * What PromoWrapper gives (PromoHolder.getPromoDetails returns it): the holder of its choice list.
 */
package app.messaging;

public interface ChoiceListSource {
    ChoiceListHolder getChoiceListHolder();
}
