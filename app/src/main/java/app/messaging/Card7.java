/*
 * The interface that Card3 implements under the name Card, which the first commit also gives to a
 * class (Card.java); it stands here under its own name.
 */
package app.messaging;

public interface Card7 {
    CardStyle getCardStyle();
    CardType getCardType();
    String getCardSubtitle();
    String getCardTitle();
}
