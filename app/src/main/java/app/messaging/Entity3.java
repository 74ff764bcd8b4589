/*
 * The interface that EntityModel implements under the name Entity, which other files of the first
 * commit give to the montage attribution's entity class; it stands here under its own name.
 */
package app.messaging;

public interface Entity3 extends GraphQlNodeMarker {
    HasSurveyHolder getEntity();
}
