/*
 * The arguments that a class preloader can be built with.
 */
package app.messaging;

public class PreloadArgs {
}
