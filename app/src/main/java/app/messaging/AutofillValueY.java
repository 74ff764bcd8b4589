/*
 * Type tag plus string value, reached through AutofillContactValues.getValueY.
 */
package app.messaging;

public interface AutofillValueY extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
