/*
 * Offers two ListHolder15 lookups and two ActionHolderGamma lookups. All four default to null, so
 * implementers override only the ones they provide.
 */
package app.messaging;

public interface GroupActions extends GraphQlNodeMarker {
    default ListHolder15 getActionsA() {
        return null;
    }

    default ActionHolderGamma getActionsB() {
        return null;
    }

    default ListHolder15 getMediaList() {
        return null;
    }

    default ActionHolderGamma getMediaRefC() {
        return null;
    }
}
