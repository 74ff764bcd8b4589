/*
 * A media node's size child (key -1833852976), as SizeFields reads it from a tree.
 */
package app.messaging;

public interface ValueHolderD2 {
    SizeValueModel getValueD();
}
