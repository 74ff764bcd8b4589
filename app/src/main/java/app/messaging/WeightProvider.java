/*
 * An item's weight, given as its list of variants.
 */
package app.messaging;

public interface WeightProvider {
    ItemVariantList getWeight();
}
