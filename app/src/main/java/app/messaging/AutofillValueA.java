/*
 * Type tag plus string value, reached through AutofillContactValues.getValueA.
 */
package app.messaging;

public interface AutofillValueA extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
