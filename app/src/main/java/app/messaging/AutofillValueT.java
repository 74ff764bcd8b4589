/*
 * Type tag plus string value, reached through AutofillContactValues.getValueT.
 */
package app.messaging;

public interface AutofillValueT extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
