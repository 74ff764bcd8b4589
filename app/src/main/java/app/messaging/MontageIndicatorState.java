/*
 * The state of a montage (story) viewer's progress indicator that its touch listener and holders
 * share.
 */
package app.messaging;

public class MontageIndicatorState {
}
