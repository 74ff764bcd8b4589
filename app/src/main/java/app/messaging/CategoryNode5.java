/*
 * The interface that CategoryNode4 implements under the name CategoryNode, which the first commit
 * also gives to a class (CategoryNode.java); it stands here under its own name.
 */
package app.messaging;

public interface CategoryNode5 {
    ProductListHolder getCategoryProducts();
    String getCategoryLabel();
}
