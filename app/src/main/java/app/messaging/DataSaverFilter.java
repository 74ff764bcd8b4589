/*
 * Matches when the data-saver state agrees with the filter's expectation that data saver is off.
 * The filter value is lowercased and parsed, and an unparseable value defaults to expecting data
 * saver off.
 */
package app.messaging;

import android.content.Context;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;

import java.util.Locale;

public final class DataSaverFilter extends BaseFilter {
   public final Context context = AppContextProvider.get();

   @Override
   public final boolean checkEligibility(
      QuickPromotionDefinition$ContextualFilter filter, QuickPromotionDefinition definition
   ) {
      Preconditions2.checkNotNullParameter(filter, 1);
      boolean dataSaverOff;
      if (!DataSaverState.readDataSaverOn()) {
         dataSaverOff = true;
      } else {
         dataSaverOff = false;
      }

      // Locale.ROOT keeps the lowercasing independent of the device locale, so "TRUE" always
      // becomes "true".
      Boolean parsed = StringUtils.parseBooleanOrNull(filter._value.toLowerCase(Locale.ROOT));
      boolean expected;
      if (parsed != null) {
         expected = parsed;
      } else {
         // An unparseable value falls back to true, so the filter then matches only while data
         // saver is off.
         expected = true;
      }

      boolean matches;
      if (dataSaverOff == expected) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }
}
