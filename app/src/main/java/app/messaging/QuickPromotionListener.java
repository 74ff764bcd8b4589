/*
 * Hands a QuickPromotionDefinition to the implementer; nothing is returned.
 */
package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;

/** Promotion-definition payload. */
public interface QuickPromotionListener {
  void onPromotion(QuickPromotionDefinition promotion);
}
