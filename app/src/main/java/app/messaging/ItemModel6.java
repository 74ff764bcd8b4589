/*
 * The interface that ItemWrapper8 implements under the name ItemModel, which the first commit also
 * gives to a class (ItemModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ItemModel6 {
    String getAlias();
    String getUrl();
    String getId();
}
