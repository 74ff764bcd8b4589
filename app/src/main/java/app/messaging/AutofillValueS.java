/*
 * Type tag plus string value, reached through AutofillContactValues.getValueS.
 */
package app.messaging;

public interface AutofillValueS extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
