package app.messaging;

/**
 * The view of a model that NameHolderB2 and NameLeaf share.
 */
public interface NameSource2 {
    String getName();
}

