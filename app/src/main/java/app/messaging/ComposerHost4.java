/*
 * The host of the composer tools; the composer host wrappers keep it.
 */
package app.messaging;

public class ComposerHost4 {
}
