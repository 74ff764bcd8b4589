/*
 * Node interface pairing a header string with a LabelText node.
 */
package app.messaging;

public interface StyleA extends GraphQlNodeMarker {
    default String getHeader() {
        return null;
    }
    default LabelText getLabelText() {
        return null;
    }

    default String getEnumValue() {
        return null;
    }

    default LabelText getValueNode() {
        return null;
    }

    default String getStyle() {
        return null;
    }

    default LabelText getNextItem() {
        return null;
    }
}
