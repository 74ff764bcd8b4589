/*
 * Graph node interface exposing images as a raw-typed Guava ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageListHolder5 extends GraphQlNodeMarker {
   ImmutableList getImages();
}
