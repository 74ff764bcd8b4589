/*
 * A node with: template, owner ref, label and link name.
 * Its nodes read getTemplate/getOwnerRef, getLabel/getLinkName under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface RootOwnerView extends GraphQlNodeMarker {
    default OwnerRefView2 getTemplate() {
        return getOwnerRef();
    }

    default OwnerRefView2 getOwnerRef() {
        return getTemplate();
    }

    default String getLabel() {
        return getLinkName();
    }

    default String getLinkName() {
        return getLabel();
    }
}
