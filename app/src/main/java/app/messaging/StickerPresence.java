package app.messaging;

import java.util.List;

/**
 * What its implementers give: wrap if clickable, click handler type, click handler key, filter
 * items, source, source object. Each implementer gives the members it reads; the others stay
 * empty.
 */
public interface StickerPresence {
    default Component2 wrapIfClickable(Component2 component, RenderContext renderContext, ActionParams actionParams, ItemKey itemKey, List debugViewObservers, int i) {
        return null;
    }

    default ClickHandlerType getClickHandlerType() {
        return null;
    }

    default Object getClickHandlerKey() {
        return null;
    }

    default Component filterItems(Component component, ComponentContext7 context, ActionParams actionParams, ItemKey itemKey, List list, int layoutStyle) {
        return null;
    }

    default ClickHandlerType getSource() {
        return null;
    }

    default Object getSourceObject() {
        return null;
    }
}
