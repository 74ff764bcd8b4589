/*
 * The interface that ContainerNode16 implements under the name Container, which the first commit
 * also gives to a class (Container.java); it stands here under its own name.
 */
package app.messaging;

public interface Container6 {
    MediaSet2 getContainerMedia();
    RootView getContainerImage();
    boolean isContainerVisible();
}
