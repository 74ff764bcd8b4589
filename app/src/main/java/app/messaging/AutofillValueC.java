/*
 * Type tag plus string value, reached through AutofillContactValues.getValueC.
 */
package app.messaging;

public interface AutofillValueC extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
