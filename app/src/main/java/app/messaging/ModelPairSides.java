/*
 * Holds an IteratorRemover with two IabNavigator references, left and right.
 */
package app.messaging;

public final class ModelPairSides {
    public IteratorRemover model;

    public IabNavigator left;

    public IabNavigator right;
}
