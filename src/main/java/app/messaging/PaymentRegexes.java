/*
 * Defines regular expressions for spotting payment providers and QR payloads in text. Each
 * provider pattern is paired with its provider tag in a fixed, ordered list.
 */
package app.messaging;

import java.util.Arrays;
import java.util.List;

/**
 * Regex patterns for payment methods detection
 */
public abstract class PaymentRegexes {
   public static final List paymentSchemes;
   /**
    * The pattern is anchored at the start and case-insensitive, so it matches only text that
    * begins with 0002010 and later contains ph.ppmi.p2m.
    */
   public static final LinkFilter qrPhRegex = RegexBuilders.compile("^0002010.*ph\\.ppmi\\.p2m.*", RegexFlag.IGNORE_CASE);
   public static final LinkFilter shopeePayRegex;
   public static final LinkFilter swiftRegex;

   static {
      // The entries are unanchored case-insensitive patterns, and one uses alternation to accept
      // three spellings. Arrays.asList keeps their order but does not allow adding or removing
      // entries.
      paymentSchemes = Arrays.asList(
         createScheme(PaymentProvider.BDO, "BDO", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.BPI, "BPI", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.GCASH, "(GCASH|GXCHPH|GCSHWP)", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.INSTAPAY, "instapay", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.PAYMAYA, "paymaya", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.LAZADA, "lazada", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.COINS, "coins", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.BEEP, "beep", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.GRAB, "grab", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.PAYPAL, "paypal", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.PAYMONGO, "paymongo", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.SMARTMONEY, "smartmoney", RegexFlag.IGNORE_CASE),
         createScheme(PaymentProvider.SHOPEEPAY, "shopeepay", RegexFlag.IGNORE_CASE)
      );
      // Unlike the list entries, these two patterns add MULTILINE, which changes only how ^ and $
      // behave. A fresh flag set is built for each pattern.
      java.util.Set regex = ProtocolUtil.setOf(RegexFlag.IGNORE_CASE, RegexFlag.MULTILINE);
      shopeePayRegex = new LinkFilter("shopeepay", regex);
      regex = ProtocolUtil.setOf(RegexFlag.IGNORE_CASE, RegexFlag.MULTILINE);
      swiftRegex = new LinkFilter("swift", regex);
   }

   /**
    * Puts the provider first and its single-flag pattern second in the pair.
    */
   public static Pair2 createScheme(Object provider, String pattern, RegexFlag option) {
      return new Pair2(provider, new LinkFilter(pattern, option));
   }
}
