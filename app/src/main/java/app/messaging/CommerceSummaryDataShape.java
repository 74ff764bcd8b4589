/*
 * The commerce summary node of a data model, as a commerce summary model hands it out.
 */
package app.messaging;

public interface CommerceSummaryDataShape {
}
