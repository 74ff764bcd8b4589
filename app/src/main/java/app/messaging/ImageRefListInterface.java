/*
 * A list of image references, read as a list of models (ImageRefList gives ImageRef7 entries).
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ImageRefListInterface extends GraphQlNodeMarker {
    ImmutableList toImageRefList();
}
