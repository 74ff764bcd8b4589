/*
 * The state of one camera-effect session that effect handlers share (EffectSessionStateWrapper
 * keeps one).
 */
package app.messaging;

public class EffectSessionState {
}
