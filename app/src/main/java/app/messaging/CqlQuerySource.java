/*
 * The source of a location sharing result set fetch: CqlResultCallback only keeps it beside the
 * result id it passes to the native location sharing module.
 */
package app.messaging;

public interface CqlQuerySource {
}
