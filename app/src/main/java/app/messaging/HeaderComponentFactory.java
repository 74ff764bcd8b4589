/*
 * Fetches a Component2 for a value, or a default one given only the context.
 */
package app.messaging;

/**
 * Only fetch and fetchDefault are abstract. Every other method is a default that returns null and
 * does not call fetch or fetchDefault, so the RenderContext and ComponentContext2 paths give null
 * unless an implementer overrides them.
 */
public interface HeaderComponentFactory {
    Component2 fetch(UiComponentContext componentContext, Object value);

    Component2 fetchDefault(UiComponentContext componentContext);

    default Component2 create(RenderContext renderContext, Object model) {
        return null;
    }

    default Component2 createDefault(RenderContext renderContext) {
        return null;
    }

    default Component2 invoke(RenderContext context, Object obj) {
        return null;
    }

    /**
     * The one-argument invoke is an overload for the no-value case, matching createDefault and
     * createDefaultHeader; it also returns null by default.
     */
    default Component2 invoke(RenderContext context) {
        return null;
    }

    default Component2 createHeader(RenderContext renderContext, Object obj) {
        return null;
    }

    default Component2 createDefaultHeader(RenderContext renderContext) {
        return null;
    }

    default Component2 createComponent(ComponentContext2 componentContext, Object obj) {
        return null;
    }

    default Component2 createDefaultComponent(ComponentContext2 componentContext) {
        return null;
    }
}
