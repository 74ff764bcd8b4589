package com.facebook.quickpromotion.model;

/**
 * A quick promotion that the app may show (a banner, an interstitial): the id that its display,
 * action and dismiss logs name it by.
 */
public class QuickPromotionDefinition {
    public String _promotionId;
}
