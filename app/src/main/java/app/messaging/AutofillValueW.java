/*
 * Type tag plus string value, reached through AutofillContactValues.getValueW.
 */
package app.messaging;

public interface AutofillValueW extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
