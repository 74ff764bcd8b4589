/*
 * Declares nothing; abstract, so direct instantiation is rejected by the compiler.
 */
package app.messaging;

public abstract class AbstractMarkerEight {
}
