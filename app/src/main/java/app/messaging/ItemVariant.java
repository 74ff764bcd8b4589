/*
 * Variant node with variant name, key, value, unit, integer min and max counts, and a separate
 * getName.
 */
package app.messaging;

public interface ItemVariant extends GraphQlNodeMarker {
    String getVariantName();

    String getVariantKey();

    String getVariantValue();

    String getUnit();

    int getMinCount();

    int getMaxCount();

    String getName();
}
