/*
 * Keeps the PromotionBuilder given at construction in a final field.
 */
package app.messaging;

public final class PromotionBuilderHolder {
    public final PromotionBuilder builder;

    public PromotionBuilderHolder(PromotionBuilder promotionBuilder) {
        this.builder = promotionBuilder;
    }
}
