/*
 * Two no-argument boolean queries, checkDrawn and checkMeasured.
 */
package app.messaging;

public interface PromoExtensionConfig {
    boolean checkDrawn();

    boolean checkMeasured();
}
