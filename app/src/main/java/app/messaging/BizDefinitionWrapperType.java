/*
 * A node wrapping a business definition holder. Callers read it as getHolder; BizDefinition reads
 * it as getMidConfidenceFlow and BizDefinitionWrapperNode as getBizDefinitionHolder. Each name
 * answers through the next, so an implementer overrides one of them.
 */
package app.messaging;

public interface BizDefinitionWrapperType extends GraphQlNodeMarker {
    default BizDefinitionHolderType getHolder() {
        return getMidConfidenceFlow();
    }

    default BizDefinitionHolderType getMidConfidenceFlow() {
        return getBizDefinitionHolder();
    }

    default BizDefinitionHolderType getBizDefinitionHolder() {
        return getHolder();
    }
}
