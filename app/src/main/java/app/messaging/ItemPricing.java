/*
 * Pricing node returning price, discount, tax and shipping as label strings beside an integer
 * discount percent, a currency, unit, render mode, format, free flag and raw tier list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemPricing extends GraphQlNodeMarker {
    String getPriceLabel();

    CurrencyEnum getCurrency();

    String getDiscountLabel();

    int getDiscountPercent();

    String getUnit();

    String getTaxLabel();

    String getShippingLabel();

    String getRenderMode();

    ImmutableList getTiers();

    String getFormat();

    boolean isFree();
}
