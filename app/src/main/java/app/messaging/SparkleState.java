/*
 * The common type of PortraitLottieState, SparkleGrayState and SparkleTransparentState.
 */
package app.messaging;

public interface SparkleState {
}
