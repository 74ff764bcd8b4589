/*
 * The common type of ConsentStage and StringConsent.
 */
package app.messaging;

public interface ConsentBase {
}
