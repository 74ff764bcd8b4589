/*
 * A size entry: its name chain, its size value and four style flags.
 */
package app.messaging;

public interface SizeConnectionModel {
    TextWrapperProvider3 getSizeNameEdge();

    SizeNodeModel getSizeNode();

    boolean isCompact();

    boolean isLarge();

    boolean isSmall();

    boolean isRounded();
}
