/*
 * The GraphQL enum of a promotional item's style (PromotionalItemModel.getStyle), read by name. It
 * holds only UNSET_OR_UNRECOGNIZED_ENUM_VALUE, the fallback the model names, so every value read reads as it.
 */
package app.messaging;

public enum PromotionalStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
