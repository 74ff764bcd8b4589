/*
 * Type tag plus string value, reached through AutofillContactValues.getValueP.
 */
package app.messaging;

public interface AutofillValueP extends GraphNode {
    AutofillDataType getDataType();
    String getValue();
}
