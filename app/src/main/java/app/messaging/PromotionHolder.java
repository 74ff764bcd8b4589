/*
 * Groups a quick promotion definition, the fragment that owns it, a label and a name, with no
 * logic of its own.
 */
package app.messaging;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public final class PromotionHolder {
   public QuickPromotionDefinition definition;
   public BaseFragment2 owner;
   public String label;
   public String name;
}
