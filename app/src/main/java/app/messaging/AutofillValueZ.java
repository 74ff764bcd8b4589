/*
 * Type tag plus string value, reached through AutofillContactValues.getValueZ.
 */
package app.messaging;

public interface AutofillValueZ extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
