/*
 * Builds Component values from an input, from lists or from action-group section content, and
 * builds a ComponentResult from an id, text, items and a type.
 */
package app.messaging;

import java.util.List;

public interface RequestFactory2 extends RequestFactoryBase {
    Component createComponent(ComponentInput input);
    Component createComponents(List list);
    ComponentResult createResult(Integer id, String text, List items, int type);

    Component createScreen(ActionGroupSectionContent content);

    Component createItems(List list);
}
