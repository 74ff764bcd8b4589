/*
 * Reads payments gating flags from the mobile config provider, classifies client auth tokens, and
 * splits comma-separated strings into tokens. The token check depends on isClientAuthTokenEnabled,
 * which needs both isPaymentsFeatureOne and a second flag to read true.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

public final class PaymentsGatingUtil {
   /**
    * Resolved on each call to record a soft report when a null token is checked.
    */
   public final ServiceLocator7 logger = ThreadViewHelper.createReporter();

   /**
    * Whitespace is removed before splitting on commas, so " a , b ,, c , " becomes a, b, an empty
    * token and c. Interior empty tokens are kept and trailing ones removed, and an empty input
    * returns an empty list without splitting.
    */
   public static final ImmutableList splitTokens(String text) {
      ImmutableList.Builder builder = ImmutableList.builder();
      if (text.length() > 0) {
         String replaced = LegacyExposureLogger.removeMatches(text, "\\s+");
         List parts = LayoutHelpers.regex(",").split(replaced, 0);
         // Trailing empty parts are dropped.
         List tokens = EmptyLists.INSTANCE;
         // Walks back from the end to the last non-empty part; if every part is empty, the result
         // stays the empty list.
         if (!parts.isEmpty()) {
            ListIterator iterator = ProviderFactory.listIteratorAtEnd(parts);

            while(iterator.hasPrevious()) {
               if (RuntimeHelpers.previousStringLength(iterator) != 0) {
                  tokens = ListUtils.takeUpTo(parts, iterator);
                  break;
               }
            }
         }

         String[] array = CollectionFactory.toArray(tokens, 0);
         builder.addAll(Arrays.asList(Arrays.copyOf(array, array.length)));
      }

      return builder.build();
   }

   public final boolean isClientAuthTokenEnabled() {
      AppContext2.getSession();
      return isPaymentsFeatureOne() && CoroutineUtils.readBoolean(MobileConfigProvider.get(), 36313046545340568L);
   }

   public final boolean isFbpayClientAuthToken(String clientAuthToken) {
      boolean isFbpayToken = false;
      if (clientAuthToken == null) {
         ServiceLocator7.resolve(this.logger).softReport("PaymentsGatingUtil", "isFbpayClientAuthToken encountered a null token");
      } else if (this.isClientAuthTokenEnabled() && clientAuthToken.length() > 65) {
         isFbpayToken = true;
      }

      return isFbpayToken;
   }

   public static final boolean isPaymentsFeatureOne() {
      AppContext2.getSession();
      return CoroutineUtils.readBoolean(MobileConfigProvider.get(), 36310405152309626L);
   }

   public static final boolean isPaymentsFeatureTwo() {
      AppContext2.getSession();
      return CoroutineUtils.readBoolean(MobileConfigProvider.get(), 36310405151850873L);
   }

   public static final boolean isPaymentsFeatureThree() {
      AppContext2.getSession();
      return CoroutineUtils.readBoolean(MobileConfigProvider.get(), 36315249862780011L);
   }

   public static boolean isEnabledAfterWait(Provider initWait) {
      // The provider's get runs before the flag is read, and its result is discarded.
      initWait.get();
      return isPaymentsFeatureOne();
   }
}
