/*
 * Type tag plus string value, reached through AutofillContactValues.getValueE.
 */
package app.messaging;

public interface AutofillValueE extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
