/*
 * A model that hands out its commerce summary node.
 */
package app.messaging;

public interface CommerceSummaryShape {
    CommerceSummaryDataShape getCommerceSummary();
}
