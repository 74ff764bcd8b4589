package app.messaging;

import java.util.Arrays;
import java.util.List;

// ---------------------------------------------------------------------------
// Payment Keywords ‚Äî Centralized Keyword/Pattern Data
// ---------------------------------------------------------------------------
// Payment-related keywords and patterns: wallet names, bank names and codes,
// transfer and account words, contact, address and delivery keywords.
// ---------------------------------------------------------------------------
public abstract class PaymentKeywords {

  // =========================================================================
  // 1. CATEGORY NAMES and ALIASES
  // =========================================================================

  /**
   * Aliases of the PromptPay service.
   */
  public static final List promptPayNames =
      Arrays.asList(new String[] {
          "promptpay",
          "prompt pay",
          "\u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e40\u0e1e\u0e22\u0e4c",
          "\u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e40\u0e1e",
          "prompay",
          "promtpay",
          "Prompt-Pay",
          "\u0e1e\u0e23\u0e49\u0e2d\u0e21 \u0e40\u0e1e\u0e22\u0e4c",
          "\u0e1e\u0e23\u0e2d\u0e21\u0e40\u0e1e\u0e22\u0e4c",
          "phrxm phey",
          "\u0e40\u0e25\u0e02\u0e1a\u0e31\u0e15\u0e23\u0e1b\u0e23\u0e30\u0e0a\u0e32\u0e0a\u0e19",
          "\\bpp\\b" });

  /**
   * Aliases of the TrueMoney wallet.
   */
  public static final List trueMoneyNames =
      Arrays.asList(new String[] { "truemoney",
          "true-wallet",
          "wallet",
          "true money",
          "true wallet",
          "ture wallet",
          "true money wallet",
          "truemoney wallet",
          "\u0e17\u0e23\u0e39 \u0e27\u0e2d\u0e25\u0e40\u0e25\u0e14",
          "\u0e17\u0e23\u0e39 \u0e27\u0e2d\u0e25\u0e40\u0e25\u0e15",
          "\u0e17\u0e23\u0e39 \u0e27\u0e2d\u0e25\u0e40\u0e25\u0e47\u0e15",
          "\u0e17\u0e23\u0e39 \u0e27\u0e2d\u0e25\u0e40\u0e25\u0e17",
          "\u0e17\u0e23\u0e39 \u0e27\u0e2d\u0e25\u0e40\u0e25\u0e47\u0e17",
          "\u0e23\u0e31\u0e1a\u0e27\u0e2d\u0e25",
          "\u0e23\u0e31\u0e1a\u0e27\u0e2d\u0e25\u0e40\u0e25\u0e17",
          "\u0e23\u0e31\u0e1a\u0e27\u0e2d\u0e25\u0e40\u0e25\u0e47\u0e17",
          "\u0e23\u0e31\u0e1a\u0e27\u0e2d\u0e40\u0e25\u0e15",
          "\u0e23\u0e31\u0e1a\u0e27\u0e2d\u0e40\u0e25\u0e47\u0e15",
          "\u0e23\u0e31\u0e1a\u0e27\u0e2d\u0e40\u0e25\u0e17",
          "\u0e17\u0e23\u0e39 \u0e27\u0e2d\u0e40\u0e25\u0e14",
          "\u0e17\u0e23\u0e39 \u0e27\u0e2d\u0e40\u0e25\u0e47\u0e14",
          "\u0e17\u0e23\u0e39 \u0e27\u0e2d\u0e40\u0e25\u0e47\u0e15",
          "\u0e17\u0e23\u0e39 \u0e27\u0e2d\u0e40\u0e25\u0e17",
          "\u0e17\u0e23\u0e39 \u0e27\u0e2d\u0e40\u0e25\u0e47\u0e17",
          "\u0e17\u0e23\u0e39\u0e21\u0e31\u0e19\u0e19\u0e35\u0e48",
          "\u0e17\u0e23\u0e39\u0e27\u0e2d\u0e25\u0e40\u0e25\u0e17",
          "\u0e17\u0e23\u0e39\u0e27\u0e2d\u0e40\u0e25\u0e15",
          "\u0e17\u0e23\u0e39\u0e27\u0e2d\u0e40\u0e25\u0e17",
          "\u0e23\u0e31\u0e1a\u0e27\u0e2d",
          "\u0e27\u0e2d\u0e25\u0e40\u0e25\u0e15",
          "\u0e27\u0e2d\u0e25\u0e40\u0e25\u0e47\u0e15",
          "\u0e27\u0e2d\u0e25\u0e40\u0e25\u0e17",
          "\u0e27\u0e2d\u0e25\u0e40\u0e25\u0e47\u0e17",
          "\u0e27\u0e2d\u0e40\u0e25\u0e14",
          "\u0e27\u0e2d\u0e40\u0e25\u0e47\u0e14",
          "\u0e27\u0e2d\u0e40\u0e25\u0e15",
          "\u0e27\u0e2d\u0e40\u0e25\u0e47\u0e15",
          "\u0e27\u0e2d\u0e40\u0e25\u0e17",
          "\u0e27\u0e2d\u0e40\u0e25\u0e47\u0e17",
          "\u0e42\u0e2d\u0e19\u0e27\u0e2d",
          "truemoney wallet id",
          "truwallet",
          "thru wxlleth",
          "\\b(?:tw|tmw)\\b" });

  // =========================================================================
  // 2. BANK PATTERNS
  // =========================================================================

  /**
   * Patterns for full Thai bank names, each paired with its bank.
   */
  public static final List bankFullNamePatterns =
      Arrays.asList(new Pair2[] {
          // BANGKOK BANK
          InternalHelpers.createArrayPair(BankCategory.BANGKOK,
              new String[] {
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23.{0,2}\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e",
                  "\u0e18\\.\\s*\u0e01\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e",
                  "\u0e01\u0e23\u0e38\u0e07\u0e40\u0e17\u0e1e\u0e41\u0e1a\u0e07\u0e04\u0e4c",
                  "B.?ngkok\\s*Bank",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e23\u0e38\u0e07\u0e40\u0e1e",
                  "\u0e18\\.\\s*\u0e01\u0e23\u0e38\u0e07\u0e40\u0e1e",
                  "krungtheph(?:\\s*bank)?",
                  "krung\\s*thep" }),

          // KASIKORN BANK
          InternalHelpers.createArrayPair(BankCategory.KASIKORN,
              new String[] {
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e2a\u0e34.{0,2}\u0e44\u0e17\u0e22",
                  "\u0e18\\.\\s*\u0e01\u0e2a\u0e34\u0e01\u0e23",
                  "\u0e01\u0e2a\u0e34.?\u0e01\u0e23",
                  "\u0e01\u0e2a\u0e34\u0e01\u0e23\u0e44\u0e17\u0e22",
                  "Kasikorn",
                  "Kasikon",
                  "kasikorn?\\s*thai",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e2a\u0e34\u0e01\u0e23\u0e44\u0e17",
                  "\u0e18\\.\\s*\u0e01\u0e2a\u0e34\u0e01\u0e23\u0e44\u0e17",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e2a\u0e34\u0e01\u0e23",
                  "\u0e18\\.\\s*\u0e01\u0e2a\u0e34\u0e01\u0e23\u0e44\u0e17\u0e22",
                  "MAKE\\s*by\\s*KBank",
                  "kbank\\s*make" }),

          // KRUNG THAI BANK
          InternalHelpers.createArrayPair(BankCategory.KRUNG_THAI,
              new String[] { "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e23\u0e38\u0e07\u0e44\u0e17\u0e22",
                  "\u0e18\\.\\s*\u0e01\u0e23\u0e38\u0e07\u0e44\u0e17\u0e22",
                  "\u0e01\u0e23\u0e38\u0e07\u0e44\u0e17\u0e22",
                  "Krung\\s*Thai\\s*Bank",
                  "Krungthai",
                  "krung\\s*thai",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e23\u0e38\u0e07\u0e17\u0e22",
                  "\u0e18\\.\u0e01\u0e23\u0e38\u0e07\u0e17\u0e22" }),

          // SIAM COMMERCIAL BANK
          InternalHelpers.createArrayPair(
              BankCategory.SIAM_COMMERCIAL, new String[] {
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e44\u0e17\u0e22\u0e1e\u0e32.+",
                  "\u0e18\\.\\s*\u0e44\u0e17\u0e22\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c",
                  "\u0e44\u0e17\u0e22.{0,2}\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22",
                  "Siam\\s*Commercial\\s*Bank",
                  "siam\\s*commercial",
                  "sayam\\s*phaaniicch",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e44\u0e17\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c",
                  "\u0e18\\.\\s*\u0e44\u0e17\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c",
                  "\u0e44\u0e17\u0e22.?\u0e1e\u0e32\u0e19\u0e34\u0e0a.{0,2}",
                  "\u0e44\u0e17\u0e22\u0e1e\u0e32\u0e17\u0e34\u0e0a" }),

          // KRUNGSRI BANK (Bank of Ayudhya)
          InternalHelpers.createArrayPair(BankCategory.KRUNGSRI,
              new String[] { "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e2d\u0e22\u0e38\u0e18\u0e22\u0e32",
                  "\u0e18\\.\\s*\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e2d\u0e22\u0e38\u0e18\u0e22\u0e32",
                  "\u0e18\\.\\s*\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35",
                  "\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35",
                  "Bank\\s*of\\s*Ayudhya",
                  "krungsri",
                  "krung\\s*sri",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e2d\u0e22\u0e38\u0e18\u0e22\u0e32",
                  "\u0e18\\.\\s*\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e2d\u0e22\u0e38\u0e18\u0e22\u0e32",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35",
                  "\u0e01\u0e23\u0e38\u0e07\u0e28\u0e23\u0e35\u0e2d\u0e22\u0e38\u0e18\u0e22\u0e32" }),

          // GOVERNMENT SAVINGS BANK
          InternalHelpers.createArrayPair(
              BankCategory.GOVERNMENT_SAVINGS,
              new String[] { "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e2d\u0e2d\u0e21\u0e2a\u0e34\u0e19",
                  "\u0e18\\.\\s*\u0e2d\u0e2d\u0e21\u0e2a\u0e34\u0e19",
                  "Government\\s*Savings\\s*Bank",
                  "Government\\s*Saving\\s*Bank" }),

          // TTB - THANACHART BANK
          InternalHelpers.createArrayPair(BankCategory.TTB, new String[] {
              "Thanachart",
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e17\u0e2b\u0e32\u0e23\u0e44\u0e17\u0e22\u0e18\u0e19\u0e0a\u0e32\u0e15",
              "\u0e18\\.\\s*\u0e17\u0e2b\u0e32\u0e23\u0e44\u0e17\u0e22\u0e18\u0e19\u0e0a\u0e32\u0e15",
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e17\u0e35\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35\u0e18\u0e19\u0e0a\u0e32\u0e15",
              "\u0e18\\.\\s*\u0e17\u0e35\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35\u0e18\u0e19\u0e0a\u0e32\u0e15",
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e17\u0e35\u0e17\u0e35\u0e1a\u0e35",
              "\u0e18\\.\\s*\u0e17\u0e35\u0e17\u0e35\u0e1a\u0e35",
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e17\u0e2b\u0e32\u0e23\u0e44\u0e17\u0e22",
              "\u0e18.\u0e17\u0e2b\u0e32\u0e23\u0e44\u0e17\u0e22",
              "\u0e18.\u0e17\u0e2b\u0e32\u0e23\u0e44\u0e17\u0e22\u0e18\u0e19\u0e0a\u0e32\u0e15\u0e34",
              "\u0e17\u0e35\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35\u0e18\u0e19\u0e0a\u0e32\u0e15\u0e34",
              "\u0e17\u0e2b\u0e32\u0e23\u0e44\u0e17\u0e22",
              "\u0e17\u0e2b\u0e32\u0e23\u0e44\u0e17\u0e22\u0e18\u0e19\u0e0a\u0e32\u0e15\u0e34",
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23TTB",
              "ttb\\s*spark" }),

          // CITI BANK
          InternalHelpers.createArrayPair(BankCategory.CITI,
              new String[] { "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e0b\u0e34\u0e15\u0e35\u0e49\u0e41\u0e1a\u0e07\u0e01\u0e4c",
                  "\u0e0b\u0e34\u0e15\u0e35\u0e49\u0e41\u0e1a\u0e07\u0e04\u0e4c",
                  "\u0e0b\u0e34\u0e15\u0e35\u0e49",
                  "Citi\\s*bank" }),

          // SUMITOMO MITSUI BANK
          InternalHelpers.createArrayPair(BankCategory.SMBC,
              new String[] {
                  "\u0e0b\u0e39\u0e21\u0e34\u0e42\u0e15\u0e42\u0e21\\s*\u0e21\u0e34\u0e15\u0e0b\u0e38\u0e22",
                  "\u0e0b\u0e39\u0e21\u0e34\u0e42\u0e15\u0e42\u0e21",
                  "\u0e21\u0e34\u0e15\u0e0b\u0e38\u0e22",
                  "Sumitomo\\s*Mitsui" }),

          // STANDARD CHARTERED BANK
          InternalHelpers.createArrayPair(BankCategory.STANDARD_CHARTERED,
              new String[] { "\u0e2a\u0e41\u0e15\u0e19\u0e14\u0e32\u0e23\u0e4c\u0e14\\s*\u0e0a\u0e32\u0e23\u0e4c\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e14",
                  "\u0e2a\u0e41\u0e15\u0e19\u0e14\u0e32\u0e23\u0e4c\u0e14",
                  "\u0e0a\u0e32\u0e23\u0e4c\u0e40\u0e15\u0e2d\u0e23\u0e4c\u0e14",
                  "Standard\\s*Chartered" }),

          // CIMB THAI BANK
          InternalHelpers.createArrayPair(BankCategory.CIMB,
              new String[] { "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35\\s*\u0e44\u0e17\u0e22",
                  "\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35",
                  "\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35\\s*\u0e44\u0e17\u0e22",
                  "CIMB\\s*Thai",
                  "\u0e18.\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35\u0e44\u0e17\u0e22",
                  "\u0e18.\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35",
                  "\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35\u0e44\u0e17\u0e22",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e0b\u0e35\u0e44\u0e2d\u0e40\u0e2d\u0e47\u0e21\u0e1a\u0e35\u0e44\u0e17\u0e22" }),

          // UNITED OVERSEAS BANK
          InternalHelpers.createArrayPair(BankCategory.UOB, new String[] {
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e22\u0e39\u0e42\u0e2d\u0e1a\u0e35",
              "\u0e22\u0e39\u0e42\u0e2d\u0e1a\u0e35",
              "United\\s*Overseas\\s*Bank",
              "\u0e18.\u0e22\u0e39\u0e42\u0e2d\u0e1a\u0e35" }),

          // HSBC
          InternalHelpers.createArrayPair(BankCategory.HSBC, new String[] {
              "\u0e2e\u0e48\u0e2d\u0e07\u0e01\u0e07\u0e41\u0e25\u0e30\u0e40\u0e0b\u0e35\u0e48\u0e22\u0e07\u0e44\u0e2e\u0e49",
              "\u0e2e\u0e48\u0e2d\u0e07\u0e01\u0e07",
              "\u0e40\u0e0b\u0e35\u0e48\u0e22\u0e07\u0e44\u0e2e\u0e49",
              "Hongkong\\s*and\\s*Shanghai" }),

          // GOVERNMENT HOUSING BANK
          InternalHelpers.createArrayPair(BankCategory.GHB, new String[] {
              "\u0e2d\u0e32\u0e04\u0e32\u0e23\u0e2a\u0e07\u0e40\u0e04\u0e23\u0e32\u0e30\u0e2b\u0e4c",
              "Government\\s*Housing\\s*Bank",
              "GH\\s*Bank",
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e2d\u0e32\u0e04\u0e32\u0e23\u0e2a\u0e07\u0e40\u0e04\u0e23\u0e32\u0e30\u0e2b\u0e4c",
              "\u0e18.\u0e2d\u0e32\u0e04\u0e32\u0e23\u0e2a\u0e07\u0e40\u0e04\u0e23\u0e32\u0e30\u0e2b\u0e4c" }),

          // BANK FOR AGRICULTURE AND AGRICULTURAL COOPERATIVES
          InternalHelpers.createArrayPair(BankCategory.BAAC, new String[] {
              "\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e40\u0e01\u0e29\u0e15\u0e23\u0e41\u0e25\u0e30\u0e2a\u0e2b\u0e01\u0e23\u0e13\u0e4c\u0e01\u0e32\u0e23\u0e40\u0e01\u0e29\u0e15\u0e23",
              "Bank\\s*for\\s*Agriculture",
              "\u0e18.\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e40\u0e01\u0e29\u0e15\u0e23\u0e41\u0e25\u0e30\u0e2a\u0e2b\u0e01\u0e23\u0e13\u0e4c\u0e01\u0e32\u0e23\u0e40\u0e01\u0e29\u0e15\u0e23",
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e40\u0e01\u0e29\u0e15\u0e23\u0e41\u0e25\u0e30\u0e2a\u0e2b\u0e01\u0e23\u0e13\u0e4c\u0e01\u0e32\u0e23\u0e40\u0e01\u0e29\u0e15\u0e23" }),

          // MIZUHO BANK
          InternalHelpers.createArrayPair(BankCategory.MIZUHO,
              new String[] { "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e21\u0e34\u0e0b\u0e39\u0e42\u0e2e", "\u0e21\u0e34\u0e0b\u0e39\u0e42\u0e2e", "Mizuho\\s*Bank", "Mizuho" }),

          // ISLAMIC BANK
          InternalHelpers.createArrayPair(BankCategory.ISLAMIC,
              new String[] { "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e2d\u0e34\u0e2a\u0e25\u0e32\u0e21", "\u0e2d\u0e34\u0e2a\u0e25\u0e32\u0e21", "Islamic\\s*Bank",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e2d\u0e34\u0e2a\u0e25\u0e32\u0e21\u0e41\u0e2b\u0e48\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22",
                  "\u0e18.\u0e2d\u0e34\u0e2a\u0e25\u0e32\u0e21\u0e41\u0e2b\u0e48\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22" }),

          // TISCO BANK
          InternalHelpers.createArrayPair(BankCategory.TISCO,
              new String[] { "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e17\u0e34\u0e2a\u0e42\u0e01\u0e49", "\u0e17\u0e34\u0e2a\u0e42\u0e01\u0e49", "Tisco\\s*Bank", "\u0e18.\u0e17\u0e34\u0e2a\u0e42\u0e01\u0e49" }),

          // KIATNAKIN PHATRA BANK
          InternalHelpers.createArrayPair(BankCategory.KIATNAKIN,
              new String[] { "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e40\u0e01\u0e35\u0e22\u0e23\u0e15\u0e34\u0e19\u0e32\u0e04\u0e34\u0e19\u0e20\u0e31\u0e17\u0e23",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e40\u0e01\u0e35\u0e22\u0e23\u0e15\u0e34\u0e15\u0e34\u0e19\u0e32\u0e04\u0e34\u0e19",
                  "\u0e40\u0e01\u0e35\u0e22\u0e23\u0e15\u0e34\u0e19\u0e32\u0e04\u0e34\u0e19\u0e20\u0e31\u0e17\u0e23",
                  "\u0e40\u0e01\u0e35\u0e22\u0e23\u0e15\u0e34\u0e19\u0e32\u0e04\u0e34\u0e19",
                  "Kiatnakin\\s*Phatra",
                  "\u0e18.\u0e40\u0e01\u0e35\u0e22\u0e23\u0e15\u0e34\u0e19\u0e32\u0e04\u0e34\u0e19\u0e20\u0e31\u0e17\u0e23",
                  "\u0e18.\u0e40\u0e01\u0e35\u0e22\u0e23\u0e15\u0e34\u0e19\u0e32\u0e04\u0e34\u0e19",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e40\u0e01\u0e35\u0e22\u0e23\u0e15\u0e34\u0e19\u0e32\u0e04\u0e34\u0e19" }),

          // INDUSTRIAL AND COMMERCIAL BANK OF CHINA (ICBC)
          InternalHelpers.createArrayPair(BankCategory.ICBC, new String[] {
              "\u0e18.\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2d\u0e38\u0e15\u0e2a\u0e32\u0e2b\u0e01\u0e23\u0e23\u0e21\u0e41\u0e25\u0e30\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c\u0e02\u0e2d\u0e07\u0e08\u0e35\u0e19",
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2d\u0e38\u0e15\u0e2a\u0e32\u0e2b\u0e01\u0e23\u0e23\u0e21\u0e41\u0e25\u0e30\u0e1e\u0e32\u0e13\u0e34\u0e0a\u0e22\u0e4c\u0e02\u0e2d\u0e07\u0e08\u0e35\u0e19",
              "Industrial\\s*and\\s*Commercial\\s*Bank\\s*of\\s*China",
              "\u0e18.\\s*ICBC", "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\\s*ICBC",
              "\u0e18.\u0e44\u0e2d\u0e0b\u0e35\u0e1a\u0e35\u0e0b\u0e35",
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e44\u0e2d\u0e0b\u0e35\u0e1a\u0e35\u0e0b\u0e35" }),

          // THAI CREDIT RETAIL BANK
          InternalHelpers.createArrayPair(BankCategory.TCRB, new String[] {
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e44\u0e17\u0e22\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15",
              "\u0e44\u0e17\u0e22\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15",
              "\u0e44\u0e17\u0e22\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15\u0e40\u0e23\u0e17\u0e40\u0e17\u0e34\u0e25",
              "Thai\\s*Credit",
              "Thai Credit Retail Bank",
              "\u0e44\u0e17\u0e22\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e23\u0e32\u0e22\u0e22\u0e48\u0e2d\u0e22",
              "\u0e18.\u0e44\u0e17\u0e22\u0e40\u0e04\u0e23\u0e14\u0e34\u0e15\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e23\u0e32\u0e22\u0e22\u0e48\u0e2d\u0e22" }),

          // LAND AND HOUSES BANK
          InternalHelpers.createArrayPair(BankCategory.LAND_AND_HOUSES, new String[] {
              "\u0e41\u0e25\u0e19\u0e14\u0e4c \u0e41\u0e2d\u0e19\u0e14\u0e4c \u0e40\u0e2e\u0e32\u0e2a\u0e4c",
              "\u0e41\u0e25\u0e19\u0e14\u0e4c\u0e40\u0e2e\u0e32\u0e2a\u0e4c",
              "Land\\s*And\\s*Houses",
              "Land\\s*&\\s*Houses",
              "Land And Houses Bank",
              "\u0e18.\u0e41\u0e25\u0e19\u0e14\u0e4c \u0e41\u0e2d\u0e19\u0e14\u0e4c \u0e40\u0e2e\u0e49\u0e32\u0e2a\u0e4c",
              "\u0e41\u0e25\u0e19\u0e14\u0e4c \u0e41\u0e2d\u0e19\u0e14\u0e4c \u0e40\u0e2e\u0e49\u0e32\u0e2a\u0e4c",
              "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e41\u0e25\u0e19\u0e14\u0e4c \u0e41\u0e2d\u0e19\u0e14\u0e4c \u0e40\u0e2e\u0e49\u0e32\u0e2a\u0e4c",
              "LH\\s*Bank",
              "LINE\\s*BK",
              "Line\\s*BK" }),

          // SME DEVELOPMENT BANK
          InternalHelpers.createArrayPair(
              BankCategory.SME, new String[] {
                  "\u0e18.\u0e1e\u0e31\u0e12\u0e19\u0e32\u0e27\u0e34\u0e2a\u0e32\u0e2b\u0e01\u0e34\u0e08\u0e02\u0e19\u0e32\u0e14\u0e01\u0e25\u0e32\u0e07\u0e41\u0e25\u0e30\u0e02\u0e19\u0e32\u0e14\u0e22\u0e48\u0e2d\u0e21\u0e41\u0e2b\u0e48\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32\u0e27\u0e34\u0e2a\u0e32\u0e2b\u0e01\u0e34\u0e08\u0e02\u0e19\u0e32\u0e14\u0e01\u0e25\u0e32\u0e07\u0e41\u0e25\u0e30\u0e02\u0e19\u0e32\u0e14\u0e22\u0e48\u0e2d\u0e21\u0e41\u0e2b\u0e48\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22" }),

          // EXPORT-IMPORT BANK OF THAILAND
          InternalHelpers.createArrayPair(
              BankCategory.EXIM, new String[] {
                  "\u0e18.\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e2a\u0e48\u0e07\u0e2d\u0e2d\u0e01\u0e41\u0e25\u0e30\u0e19\u0e33\u0e40\u0e02\u0e49\u0e32\u0e41\u0e2b\u0e48\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22",
                  "\u0e18\u0e19\u0e32\u0e04\u0e32\u0e23\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e01\u0e32\u0e23\u0e2a\u0e48\u0e07\u0e2d\u0e2d\u0e01\u0e41\u0e25\u0e30\u0e19\u0e33\u0e40\u0e02\u0e49\u0e32\u0e41\u0e2b\u0e48\u0e07\u0e1b\u0e23\u0e30\u0e40\u0e17\u0e28\u0e44\u0e17\u0e22" })

      });

  /**
   * Patterns for bank codes and short names, each paired with its bank.
   */
  public static final List bankCodePatterns =
      Arrays.asList(new Pair2[] {
          InternalHelpers.createSingletonPair("bbl", BankCategory.BANGKOK),
          InternalHelpers.createArrayPair(BankCategory.KASIKORN,
              new String[] { "k\\s*bank", "kbk" }),
          InternalHelpers.createSingletonPair("ktb",
              BankCategory.KRUNG_THAI),
          InternalHelpers.createSingletonPair("scb",
              BankCategory.SIAM_COMMERCIAL),
          InternalHelpers.createSingletonPair("gsb",
              BankCategory.GOVERNMENT_SAVINGS),
          InternalHelpers.createArrayPair(BankCategory.KRUNGSRI,
              new String[] { "bay", "kma" }),
          InternalHelpers.createArrayPair(BankCategory.TTB,
              new String[] { "ttb", "tmb" }),
          InternalHelpers.createArrayPair(BankCategory.CITI,
              new String[] { "citi", "citib" }),
          InternalHelpers.createArrayPair(BankCategory.SMBC,
              new String[] { "smbc", "smb" }),
          InternalHelpers.createSingletonPair("sctb",
              BankCategory.STANDARD_CHARTERED),
          InternalHelpers.createSingletonPair("cimb", BankCategory.CIMB),
          InternalHelpers.createSingletonPair("uob", BankCategory.UOB),
          InternalHelpers.createSingletonPair("hsbc", BankCategory.HSBC),
          InternalHelpers.createArrayPair(BankCategory.GHB,
              new String[] { "ghb", "\u0e18\u0e2d\u0e2a" }),
          InternalHelpers.createArrayPair(BankCategory.BAAC,
              new String[] { "baac", "\u0e18\u0e01\u0e2a" }),
          InternalHelpers.createSingletonPair("mhb", BankCategory.MIZUHO),
          InternalHelpers.createSingletonPair("ibt", BankCategory.ISLAMIC),
          InternalHelpers.createSingletonPair("tisco", BankCategory.TISCO),
          InternalHelpers.createSingletonPair("kkp",
              BankCategory.KIATNAKIN),
          InternalHelpers.createSingletonPair("icbc", BankCategory.ICBC),
          InternalHelpers.createArrayPair(BankCategory.TCRB,
              new String[] { "tcb", "tcrb" }),
          InternalHelpers.createArrayPair(BankCategory.LAND_AND_HOUSES,
              new String[] { "lhb", "l&h", }),
          InternalHelpers.createArrayPair(BankCategory.SME,
              new String[] { "sme", "\u0e18\u0e1e\u0e27" }),
          InternalHelpers.createArrayPair(BankCategory.EXIM,
              new String[] { "exim", "\u0e18\u0e2a\u0e19" }) });
  /**
   * Romanised bank names. Order: Bangkok, Kasikorn, Siam Commercial,
   * Krung Thai, Krungsri, TTB.
   */
  public static final List bankNameMatchers =
      Arrays.asList(new Pair2[] {
          Pair2.of("krungtheph", BankCategory.BANGKOK),
          Pair2.of("baychi krungtheph", BankCategory.BANGKOK),
          Pair2.of("kasikorn", BankCategory.KASIKORN),
          Pair2.of("siam commercial", BankCategory.SIAM_COMMERCIAL),
          Pair2.of("krung thai", BankCategory.KRUNG_THAI),
          Pair2.of("krungthai", BankCategory.KRUNG_THAI),
          Pair2.of("krungsri", BankCategory.KRUNGSRI),
          Pair2.of("thanachart", BankCategory.TTB) });

  // =========================================================================
  // 3. TRANSFER KEYWORDS
  // =========================================================================

  /**
   * Thai words for transfer/payment.
   */
  public static final List transferWords =
      Arrays.asList(new String[] { "\u0e42\u0e2d\u0e19",
          "\u0e42\u0e2d\u0e19\u0e40\u0e07\u0e34\u0e19",
          "\u0e42\u0e2d\u0e19\u0e40\u0e02\u0e49\u0e32",
          "\u0e42\u0e2d\u0e19\u0e21\u0e32",
          "\u0e42\u0e2d\u0e19\u0e44\u0e1b",
          "\u0e0a\u0e33\u0e23\u0e30",
          "\u0e08\u0e48\u0e32\u0e22",
          "\u0e08\u0e48\u0e32\u0e22\u0e40\u0e07\u0e34\u0e19",
          "\u0e04\u0e48\u0e32\u0e42\u0e2d\u0e19" });

  /**
   * Thai words for account/bank account.
   */
  public static final List accountWords =
      Arrays.asList(new String[] { "\u0e1a\u0e31\u0e0d\u0e0a\u0e35",
          "\u0e40\u0e25\u0e02\u0e1a\u0e31\u0e0d\u0e0a\u0e35",
          "\u0e40\u0e25\u0e02\u0e17\u0e35\u0e48\u0e1a\u0e31\u0e0d\u0e0a\u0e35",
          "\u0e0a\u0e37\u0e48\u0e2d\u0e1a\u0e31\u0e0d\u0e0a\u0e35" });

  /**
   * Romanised Thai transfer words.
   */
  public static final List transferRomanWords =
      Arrays.asList(new String[] { "xon", "xon ngein", "chara", "cay",
          "kruna xon" });

  /**
   * Romanised Thai account words.
   */
  public static final List accountRomanWords =
      ListBuilders.listOf("lekh baychi", "baychi", "chux baychi");

  /**
   * English phrases for payment/transfer.
   */
  public static final List transferPhrases =
      ListBuilders.listOf("transfer to", "pay to", "send to");

  /**
   * English phrases for accounts/banks.
   */
  public static final List accountNumberPhrases =
      Arrays.asList(new String[] { "account number", "acct no", "acc no",
          "bank account" });

  // =========================================================================
  // 4. PERSONAL INFO KEYWORDS (Contact/Phone Numbers)
  // =========================================================================

  /**
   * English contact keywords.
   */
  public static final List phoneContactPhrases =
      Arrays.asList(new String[] { "Tel", "Tel\\.", "Contact", "Call",
          "WhatsApp", "Line ID", "Line:", "LINE(?!\\s*BK)" });

  /**
   * Thai words for phone/calling.
   */
  public static final List phoneWords =
      Arrays.asList(new String[] { "\u0e40\u0e1a\u0e2d\u0e23\u0e4c",
          "\u0e40\u0e1a\u0e2d\u0e23\u0e4c\u0e42\u0e17\u0e23",
          "\u0e42\u0e17\u0e23\u0e28\u0e31\u0e1e\u0e17\u0e4c",
          "\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e42\u0e17\u0e23\u0e28\u0e31\u0e1e\u0e17\u0e4c",
          "\u0e2a\u0e32\u0e22",
          "\u0e42\u0e17\u0e23\u0e2a\u0e2d\u0e1a\u0e16\u0e32\u0e21",
          "\u0e42\u0e17\u0e23\u0e08\u0e2d\u0e07",
          "\u0e2a\u0e2d\u0e1a\u0e16\u0e32\u0e21",
          "\u0e08\u0e2d\u0e07\u0e04\u0e34\u0e27" });

  /**
   * Thai address components.
   */
  public static final List addressWords =
      Arrays.asList(new String[] { "\u0e2b\u0e21\u0e39\u0e48", "\u0e15\u0e33\u0e1a\u0e25", "\u0e2d\u0e33\u0e40\u0e20\u0e2d", "\u0e08\u0e31\u0e07\u0e2b\u0e27\u0e31\u0e14", "\u0e0b\u0e2d\u0e22", "\u0e16\u0e19\u0e19" });

  /**
   * Romanised abbreviation patterns ("m.", "t.", "x.", "c.", "hmu").
   */
  public static final List titleAbbreviations =
      Arrays.asList(new String[] { "m\\.", "t\\.", "x\\.", "c\\.", "hmu" });

  // =========================================================================
  // 5. ADDITIONAL KEYWORDS (Delivery, Personal Info)
  // =========================================================================

  /**
   * Delivery/shipping keywords.
   */
  public static final List deliveryKeywords =
      Arrays.asList(new String[] { "lekh phasdu",
          "tracking",
          "phasdu",
          "sng tx",
          "EMS",
          "Kerry",
          "Flash",
          "J&T",
          "NinjaVan",
          "Shopee Express",
          "\u0e44\u0e1b\u0e23\u0e29\u0e13\u0e35\u0e22\u0e4c" });

  /**
   * Address, phone and contact keywords combined.
   */
  public static final List personalInfoKeywords =
      ListUtils.concat(addressWords,
          ListUtils.concat(phoneWords, phoneContactPhrases));
}
