/*
 * Type tag plus string value, reached through AutofillContactValues.getValueI.
 */
package app.messaging;

public interface AutofillValueI extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
