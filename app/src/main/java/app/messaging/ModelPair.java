/*
 * Pairs an ItemModel with a ThreadItem2 reference held in a field named controller.
 */
package app.messaging;

public final class ModelPair {
    public ItemModel model;
    public ThreadItem2 controller;
}
