/*
 * A node with: template and owner ref.
 * Its nodes read getTemplate/getOwnerRef under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface RootOwnerView extends GraphQlNodeMarker {
    default OwnerRefView2 getTemplate() {
        return getOwnerRef();
    }

    default OwnerRefView2 getOwnerRef() {
        return getTemplate();
    }
}
