/*
 * The interface that CardNode2 implements under the name CardFields, which the first commit also
 * gives to a class (CardFields.java); it stands here under its own name.
 */
package app.messaging;

public interface CardFields2 {
    ServiceInfoData getCategory();
    String getBadgingType();
    String getCardNumber();
    String getExpiry();
    String getIssuer();
    String getLast4();
}
