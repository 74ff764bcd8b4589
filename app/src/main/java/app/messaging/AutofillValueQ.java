/*
 * Type tag plus string value, reached through AutofillContactValues.getValueQ.
 */
package app.messaging;

public interface AutofillValueQ extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
