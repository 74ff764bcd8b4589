/*
 * Type tag plus string value, reached through AutofillContactValues.getValueR.
 */
package app.messaging;

public interface AutofillValueR extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
