/*
 * The scope a SessionRig holds; the rig only stores it.
 */
package app.messaging;

public interface RigScope {
}
