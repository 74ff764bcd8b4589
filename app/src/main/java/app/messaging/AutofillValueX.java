/*
 * Type tag plus string value, reached through AutofillContactValues.getValueX.
 */
package app.messaging;

public interface AutofillValueX extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
