/*
 * Type tag plus string value, reached through AutofillContactValues.getValueO.
 */
package app.messaging;

public interface AutofillValueO extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
