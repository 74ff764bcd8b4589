/*
 * The card networks that a card number is checked against (CardNumberValidator), each with the
 * number prefixes it issues and the shortest and longest number it allows. EMPTY is the network
 * of a number that no network issues.
 */
package app.messaging;

public enum CardNetwork2 {
    EMPTY(0, 0),
    VISA(13, 19, "4"),
    MASTER_CARD(16, 16, "51-55", "2221-2720"),
    AMEX(15, 15, "34", "37"),
    // Ahead of DISCOVER, whose 65 range holds RuPay's 652150-653149.
    RUPAY(16, 16, "508500-508999", "606985-607984", "608001-608500", "652150-653149"),
    DISCOVER(16, 19, "6011", "644-649", "65"),
    JCB(16, 19, "3528-3589");

    public final int minCardLength;
    public final int maxCardLength;
    /** Each entry is one prefix, or a range "low-high" of prefixes of the same length. */
    private final String[] prefixRanges;

    CardNetwork2(int minCardLength, int maxCardLength, String... prefixRanges) {
        this.minCardLength = minCardLength;
        this.maxCardLength = maxCardLength;
        this.prefixRanges = prefixRanges;
    }

    /** The first network whose prefixes the number starts with, else EMPTY. */
    public static CardNetwork2 fromCardNumber(String cardNumber) {
        for (CardNetwork2 network : values()) {
            if (network.issues(cardNumber)) {
                return network;
            }
        }
        return EMPTY;
    }

    private boolean issues(String cardNumber) {
        for (String range : this.prefixRanges) {
            int dash = range.indexOf('-');
            String low = dash < 0 ? range : range.substring(0, dash);
            String high = dash < 0 ? range : range.substring(dash + 1);
            if (cardNumber.length() < low.length()) {
                continue;
            }
            String prefix = cardNumber.substring(0, low.length());
            if (prefix.compareTo(low) >= 0 && prefix.compareTo(high) <= 0) {
                return true;
            }
        }
        return false;
    }
}
