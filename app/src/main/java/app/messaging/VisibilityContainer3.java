/*
 * The interface that VisibilityContainerNode2 implements under the name VisibilityContainer, which
 * the first commit also gives to a class (VisibilityContainer.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface VisibilityContainer3 {
    VisibilityHolder getVisibilityHolder();
}
