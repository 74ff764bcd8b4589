/*
 * Node interface like StyleA, but pairing the header with a TitleLabel instead.
 */
package app.messaging;

public interface StyleB extends GraphQlNodeMarker {
    default String getHeader() {
        return null;
    }
    default TitleLabel getTitleLabel() {
        return null;
    }

    default String getEnumValue() {
        return null;
    }

    default TitleLabel getValueNode() {
        return null;
    }

    default String getStyle() {
        return null;
    }

    default TitleLabel getNextChild() {
        return null;
    }
}
