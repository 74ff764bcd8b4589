package app.messaging;

import com.facebook.messaging.sharedimage.SharedMedia;
import com.google.common.collect.ImmutableList;

import java.util.Map;

/**
 * Fields:
 *   media: SharedMedia
 *   items: ImmutableList
 *   map: Map
 */
public final class SharedMediaHolder
{
    /**
     * The Guava ImmutableList cannot be modified; the Map field has no such limit.
     */
    public SharedMedia media;
    public ImmutableList items;
    public Map map;
}
