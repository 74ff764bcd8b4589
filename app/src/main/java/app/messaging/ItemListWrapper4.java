/*
 * The interface that ItemListWrapper8 implements under the name ItemListWrapper, which the first
 * commit also gives to a class (ItemListWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface ItemListWrapper4 {
    ItemListHolder20 getItemList();
}
