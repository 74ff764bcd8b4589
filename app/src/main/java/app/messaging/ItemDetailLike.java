/*
 * The interface that ItemDetailNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ItemDetailLike {
    String getItemSubtitle();
    String getItemTitle();
}
