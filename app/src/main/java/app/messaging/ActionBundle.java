package app.messaging;

/** A node's bundle of actions, read from the node tree and cast to this type (ActionBundle2, ActionBundle4). */
public interface ActionBundle {
    default NameHolder getTextNode() {
        return null;
    }

    default NameHolder getExternalPageAction() {
        return null;
    }

    default OptionListHolder getActionList() {
        return null;
    }

    default Metrics getMetrics() {
        return null;
    }

    default MenuListHolder getImageList() {
        return null;
    }

    default ItemHistory getExtraInfo() {
        return null;
    }
    default ColorProvider getActionNode() { return null; }
    default ColorProvider getInternalAction() { return null; }
    default ActionKind getKind() { return null; }
    default ActionKind getDisplayStyle() { return null; }
}
