/*
 * Builds a Component2 from a component, a context, a BidiWrapper, a context ref, a raw list and an
 * index. Request params come either typed or as an Object that defaults to null.
 */
package app.messaging;

import java.util.List;

public interface PromptRequestBuilder extends RequestBuilderBase {
    Component2 buildRequest(Component2 component2, ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index);

    ClickHandlerType getRequestParams();

    default Object getRequestParamsObject() {
        return null;
    }
}
