/*
 * A node that holds an icon alternative (the child under one key); its models read it as
 * getIconAlt or getContextTarget, so each hands on to its pair.
 */
package app.messaging;

public interface IconAltHolderType extends GraphQlNodeMarker {
    default IconAltType getIconAlt() {
        return getContextTarget();
    }

    default IconAltType getContextTarget() {
        return getIconAlt();
    }
}
