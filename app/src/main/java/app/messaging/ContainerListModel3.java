/*
 * The interface that ContainerList implements under the name ContainerListModel, which the first
 * commit also gives to a class (ContainerListModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ContainerListModel3 {
    ImmutableList getContainers();
}
