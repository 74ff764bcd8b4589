/*
 * Sets the id on a like mutation's input; the setter hands itself back so the like fields can
 * follow.
 */
package app.messaging;

public interface LikeIdSetter {
    LikeIdSetter setId(String id);
}
