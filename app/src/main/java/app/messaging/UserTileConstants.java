/*
 * Holds a set of four ElasticViewType values plus a fixed EntryOrigin of UNIMPLEMENTED_ENTRYPOINT.
 */
package app.messaging;

import java.util.Set;

public abstract class UserTileConstants {
    public static final Set userTileElements = SetFactory2.setOf(new ElasticViewType[]{ElasticViewType.USER_NAME, ElasticViewType.USER_TILE, ElasticViewType.TIME_POSTED_AND_ELASTIC_VIEW, ElasticViewType.USER_TILE_AND_NAME_CONTAINER});
    public static final EntryOrigin entrypointType = EntryOrigin.UNIMPLEMENTED_ENTRYPOINT;
}
