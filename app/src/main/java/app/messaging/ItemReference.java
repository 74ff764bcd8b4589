/*
 * The common type of LabeledPosition, SingleString and StyleHolder7.
 */
package app.messaging;

public interface ItemReference {
}
