/*
 * The interface that ImageListNode2 implements under the name ImageList, which the first commit
 * also gives to a class (ImageList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageList6 {
    ImmutableList getImages();
}
