/*
 * The interface that SizeConnection implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface SizeConnectionModel {
    SizeNodeModel getSizeNode();
    TextWrapperProvider3 getSizeNameEdge();
    boolean isCompact();
    boolean isLarge();
    boolean isRounded();
    boolean isSmall();
}
