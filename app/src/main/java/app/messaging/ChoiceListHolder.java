/*
 * What PromoItemNode gives (PromoWrapper.getChoiceListHolder returns it): its choice list.
 */
package app.messaging;

public interface ChoiceListHolder {
    ChoiceList getChoiceList();
}
