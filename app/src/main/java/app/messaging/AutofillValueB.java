/*
 * Type tag plus string value, reached through AutofillContactValues.getValueB.
 */
package app.messaging;

public interface AutofillValueB extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
