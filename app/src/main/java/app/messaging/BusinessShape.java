package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: metrics, countries, currencies, business name, photo, business category,
 * business verified, id.
 */
public interface BusinessShape extends GraphQlNodeMarker {
    MetricsShape getMetrics();

    ImmutableList getCountries();

    ImmutableList getCurrencies();

    String getBusinessName();

    PhotoShape getPhoto();

    String getBusinessCategory();

    boolean isBusinessVerified();

    String getId();
}
