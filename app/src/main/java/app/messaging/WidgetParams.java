/*
 * The common type of ActionSectionRef, MapWidgetParams and SectionRef.
 */
package app.messaging;

public interface WidgetParams {
}
