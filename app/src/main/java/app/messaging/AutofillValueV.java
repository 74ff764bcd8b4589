/*
 * Type tag plus string value, reached through AutofillContactValues.getValueV.
 */
package app.messaging;

public interface AutofillValueV extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
