package app.messaging;

import java.util.List;

public interface RequestFactory2 extends RequestFactoryBase {
    /**
     * Three factory entry points; the list parameters are raw and unchecked.
     */
    default Component createComponent(ComponentInput input) {
        return null;
    }
    default Component createComponents(List list) {
        return null;
    }
    default ComponentResult createResult(Integer id, String text, List items, int type) {
        return null;
    }

    Component createScreen(ActionGroupSectionContent content);

    Component createItems(List list);
}
