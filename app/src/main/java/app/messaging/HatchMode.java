/*
 * Mode that a HatchModeBox wraps; boxes compare and hash by their mode.
 */
package app.messaging;

public interface HatchMode {
}
