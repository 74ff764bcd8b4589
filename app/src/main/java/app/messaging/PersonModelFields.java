package app.messaging;

/**
 * A GraphQL node with: variant name, variant key, variant value, unit, min count, max count, name.
 */
public interface PersonModelFields extends GraphQlNodeMarker {
    String getVariantName();

    String getVariantKey();

    String getVariantValue();

    String getUnit();

    int getMinCount();

    int getMaxCount();

    String getName();
}
