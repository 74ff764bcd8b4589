/*
 * Sets the fields of a like mutation's input: whether the viewer likes it, its reactors (a count
 * mutation's input) and its keyed value (a key mutation's input).
 */
package app.messaging;

public interface LikeFieldSetter {
    void setDoesViewerLike(Boolean doesViewerLike);

    void setReactors(CountSetter reactors);

    void setKeyedValue(KeySetter keyedValue);
}
