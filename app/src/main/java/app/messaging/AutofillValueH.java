/*
 * Type tag plus string value, reached through AutofillContactValues.getValueH.
 */
package app.messaging;

public interface AutofillValueH extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
