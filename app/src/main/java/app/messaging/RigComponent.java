/*
 * One of the two components a SessionRig holds; the rig only stores it.
 */
package app.messaging;

public interface RigComponent {
}
