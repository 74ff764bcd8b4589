/*
 * The common type of GeneralNeglectState and StreakAtRiskState.
 */
package app.messaging;

public interface NudgeReason {
}
