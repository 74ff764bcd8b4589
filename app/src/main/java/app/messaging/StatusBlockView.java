/*
 * A node with: status holder and data.
 * Its nodes read getStatusHolder/getData under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface StatusBlockView extends GraphQlNodeMarker {
    default StatusContainerView getStatusHolder() {
        return getData();
    }

    default StatusContainerView getData() {
        return getStatusHolder();
    }
}
