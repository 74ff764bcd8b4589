/*
 * Type tag plus string value, reached through AutofillContactValues.getValueU.
 */
package app.messaging;

public interface AutofillValueU extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
