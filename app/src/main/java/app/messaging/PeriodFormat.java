/*
 * The format of a media period that a SinkProvider is handed when the period is created. Its
 * users read no member of it.
 */
package app.messaging;

public class PeriodFormat {
}
