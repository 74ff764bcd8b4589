/*
 * Matches when the trigger context's capability list has the bit whose index is the filter's
 * numeric value. The filter value is parsed as a number, and the context value is split on ", "
 * into parts. Each part is converted to a long, and the longs form a bit vector that is queried
 * with the index. An unparseable filter value, a missing trigger or context, or an empty list
 * gives false.
 */
package app.messaging;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CapabilityFilter extends BaseFilter {
   public CapabilityFilter() {
   }

   @Override
   public final boolean evaluateFilter(
      InterstitialTrigger interstitialTrigger, QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition promotion
   ) {
      Preconditions2.checkNotNull(filter);
      Number capability = LongParser.parseNumber(filter._value);
      if (capability != null) {
         // intValue keeps only the low 32 bits of the parsed number.
         int capabilityIndex = capability.intValue();
         if (interstitialTrigger != null) {
            InterstitialTriggerContext context = interstitialTrigger.context;
            if (context != null) {
               String caps = context.getValue(StringPool.get(87));
               // An empty string means no capabilities, so the method returns false without
               // building a vector.
               if (caps.length() != 0) {
                  List parts = LongListParser.split(caps, ", ", 0);
                  ArrayList values = ListCopier2.copyOf(parts);
                  Iterator iterator = parts.iterator();

                  while (iterator.hasNext()) {
                     ProviderFactory.addToList(values, MessagingUtils2.longOrZero(LongParser.parseLongValue(CollectionFactory.nextElement(iterator))));
                  }

                  // The longs keep the order they had in the context string when they are turned
                  // into the bit vector.
                  long[] capabilityBits = ListUtils.toLongArray(values);
                  return Capabilities.BITS.fromLongArray(capabilityBits).has(capabilityIndex);
               }
            }
         }
      }

      return false;
   }

   // The argument is ignored.
   public CapabilityFilter(int i) {
   }
}
