/*
 * A node holding a business definition (a mid-confidence flow, a definition holder node).
 */
package app.messaging;

public interface BizDefinitionHolderType {
    BizDefinitionType getBizDefinition();
}
