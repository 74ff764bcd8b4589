/*
 * Type tag plus string value, reached through AutofillContactValues.getValueG.
 */
package app.messaging;

public interface AutofillValueG extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
