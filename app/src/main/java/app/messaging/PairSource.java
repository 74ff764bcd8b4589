/*
 * A model that PairHolder5 pairs with two state holders and a text, and that CallTargetRef
 * implements. PairHolder5 only stores it.
 */
package app.messaging;

public interface PairSource {
}
