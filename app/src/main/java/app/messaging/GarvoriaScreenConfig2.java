/*
 * The interface that ReferrerKeysA, ReferrerKeysB, ReferrerKeysC and the others implement under
 * the name GarvoriaScreenConfig, which the first commit also gives to a class
 * (GarvoriaScreenConfig.java); it stands here under its own name.
 */
package app.messaging;

public interface GarvoriaScreenConfig2 {
}
