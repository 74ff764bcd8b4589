/*
 * Type tag plus string value, reached through AutofillContactValues.getValueD.
 */
package app.messaging;

public interface AutofillValueD extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
