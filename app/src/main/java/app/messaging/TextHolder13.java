/*
 * Leaf text node that TextWrapper3 wraps one level up.
 */
package app.messaging;

public interface TextHolder13 extends GraphQlNodeMarker {
   String getText();
}
