/*
 * The interface that ImageListHolder6 implements under the name ImageListModel, which the first
 * commit also gives to a class (ImageListModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageListModel4 {
    ImmutableList getItemsN();
}
