/*
 * Type tag plus string value, reached through AutofillContactValues.getValueF.
 */
package app.messaging;

public interface AutofillValueF extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
