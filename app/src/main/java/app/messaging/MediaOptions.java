/*
 * The options of a piece of media, as MutableMediaOptionsHolder holds them.
 */
package app.messaging;

public interface MediaOptions {
}
