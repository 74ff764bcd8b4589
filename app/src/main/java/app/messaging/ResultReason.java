/*
 * Why a result came out as it did (RedirectResult.reason, VersionResult.reason).
 */
package app.messaging;

public interface ResultReason {
}
