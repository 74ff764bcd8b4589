/*
 * The promotion builder a PromotionBuilderHolder keeps; no member of it is read.
 */
package app.messaging;

public class PromotionBuilder {
}
