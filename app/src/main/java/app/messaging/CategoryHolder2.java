/*
 * The interface that CategoryWrapper implements under the name CategoryHolder, which the first
 * commit also gives to a class (CategoryHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface CategoryHolder2 {
    CategoryNode getCategory();
}
