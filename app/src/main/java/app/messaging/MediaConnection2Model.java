package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * What its implementers give: edges, image edges, count text, count wrapper.
 */
public interface MediaConnection2Model {
    ImmutableList getEdges();

    ImmutableList getImageEdges();

    CountTextModel2 getCountText();

    CountWrapper3Model getCountWrapper();
}
