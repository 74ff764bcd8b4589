/*
 * One page of generated images, as a successful page load gives it.
 */
package app.messaging;

public interface ImagePage {
}
