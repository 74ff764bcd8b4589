package app.messaging;

import java.util.List;

/**
 * An event that the event dispatchers route by name. An event may also carry the extra keys it is
 * routed under; the events name that list in several ways, and getExtraKeys reads whichever one
 * the event gives (null when it gives none, so that the rules for its name apply). Its class name
 * is named in several ways too, and getEventClassName reads whichever one the event gives.
 */
public interface ComposerEvent3 {
    /** The name the event is dispatched under; an event that names none goes by its class name. */
    default String getEventName() { return getEventClassName(); }

    default List getAttachments() { return null; }
    default List getPages() { return null; }
    default List getRelatedKeys() { return null; }
    default List getExtras() { return null; }
    default List getKeys() { return null; }
    default List getEventClassNames() { return null; }
    default List getClassNames() { return null; }
    default List getSupertypeNames() { return null; }
    default List getSuperTypeNames() { return null; }
    default List getEventTypes() { return null; }
    default List getSupertypes() { return null; }
    default List getInterfaceNames() { return null; }
    default List getAttributes() { return null; }
    default List getItems() { return null; }
    default List getAllowedKeys() { return null; }
    default List getDependencies() { return null; }
    default List getParamKeys() { return null; }
    default List getParams() { return null; }
    default List getTags() { return null; }
    default List getFieldNames() { return null; }

    default String getClassName() { return null; }
    default String getQualifiedEventName() { return null; }
    default String getFullEventName() { return null; }
    default String getQualifiedName() { return null; }
    default String getEventTypeName() { return null; }
    default String getTypeName() { return null; }
    default String getSimpleName() { return getClass().getSimpleName(); }
    default String getEventType() { return null; }
    default String getEventKey() { return null; }
    default String getEventId() { return null; }
    default String getGeneratedEventId() { return null; }
    default String getEventName2() { return null; }
    default boolean isImmediate() { return isSynchronous(); }
    default boolean isSynchronous() { return false; }

    default String getEventClassName() {
        String[] named = {getClassName(), getQualifiedEventName(), getFullEventName(), getQualifiedName(), getEventTypeName(),
            getTypeName(), getEventType(), getGeneratedEventId(), getEventKey(), getEventId(), getEventName2()};
        for (String name : named) {
            if (name != null) {
                return name;
            }
        }
        return getClass().getName();
    }

    default List getExtraKeys() {
        List[] named = {getAttachments(), getPages(), getRelatedKeys(), getExtras(), getKeys(), getEventClassNames(),
            getClassNames(), getSupertypeNames(), getSuperTypeNames(), getEventTypes(), getSupertypes(),
            getInterfaceNames(), getAttributes(), getItems(),
            getAllowedKeys(), getDependencies(), getParamKeys(), getParams(), getTags(), getFieldNames()};
        for (List keys : named) {
            if (keys != null) {
                return keys;
            }
        }
        return null;
    }
}
