/*
 * Holds a target link, which models read as getTarget or getColor (the same field), so each name
 * hands on to its pair.
 */
package app.messaging;

public interface TargetLinkSource extends GraphQlNodeMarker {
    default TargetLink getTarget() {
        return getColor();
    }

    default TargetLink getColor() {
        return getTarget();
    }
}
