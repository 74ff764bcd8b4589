/*
 * The risk model that the bitrate evaluator weighs a higher quality with. Every AbrSetting starts
 * with the shared DEFAULT one; a holder may put another in its place.
 */
package app.messaging;

public final class RiskModel2 {
    public static final RiskModel2 DEFAULT = new RiskModel2();
}
