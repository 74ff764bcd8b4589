/*
 * The interface that TreeNode002 implements under the name DetailsHolder, which the first commit
 * also gives to a class (DetailsHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface DetailsHolder6 {
    GraphQlTreeType getDetails();
}
