package com.facebook.quickpromotion.model;

/**
 * A boolean filter of a quick promotion, as its holders keep it beside their lazy value.
 */
public class QuickPromotionDefinition$BooleanFilter {
}
