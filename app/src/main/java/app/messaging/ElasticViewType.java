/*
 * The parts of a user tile row (name, tile, time posted with its elastic view, and their container).
 */
package app.messaging;

public enum ElasticViewType {
    USER_NAME,
    USER_TILE,
    TIME_POSTED_AND_ELASTIC_VIEW,
    USER_TILE_AND_NAME_CONTAINER
}
