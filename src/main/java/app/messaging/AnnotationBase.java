/*
 * A view that Annotation2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AnnotationBase {
    ImmutableList getScenes();

    ImmutableList getLayers();

    TextHolderBase getHolder();

    RenderStyle getAlignment();

    TypedDecorBase getDecor();

    SurfaceType2 getPlacement();

    TextNodeGBase getEntity();

    ImmutableList getSpans();

    boolean hasPosition();

    int getPosition();
}
