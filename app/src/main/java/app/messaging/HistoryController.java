/*
 * Keeps the in-app browser's page history, as HistoryControllerHolder holds it.
 */
package app.messaging;

public final class HistoryController {
}
