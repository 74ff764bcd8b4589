/*
 * The interface that ExtraWrapper3 implements: a tree with one extra node.
 */
package app.messaging;

public interface ExtraWrapperModel {
    ExtraModel getExtra();
}
