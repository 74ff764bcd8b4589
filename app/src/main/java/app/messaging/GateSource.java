/*
 * What a Gate is made from. AlwaysEnabledGate keeps the one it is given and does not read it, so
 * the type declares nothing.
 */
package app.messaging;

public interface GateSource {
}
