package app.messaging;

import java.util.List;

/**
 * Renders one row of a list: builds the component for the item at index, from the component
 * context, the bidi wrapper and the row's context ref. Renderers name that step createComponent or
 * buildLayout; createComponent hands on to buildLayout, and a renderer that gives neither renders
 * nothing (null).
 */
public interface Renderer {
    default Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        return buildLayout(componentContext2, bidiWrapper, componentContextRef, list, index);
    }

    default Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        return null;
    }
}
