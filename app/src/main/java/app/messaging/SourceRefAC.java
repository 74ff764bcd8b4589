/*
 * A reference that hands out its value tree.
 */
package app.messaging;

public interface SourceRefAC {
    GraphFieldHolderD getValue();
}
