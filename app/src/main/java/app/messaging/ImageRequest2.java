/*
 * A request for one image of a message's media: the kind of cache key that the preview load
 * policies route to their own policy, apart from other keys.
 */
package app.messaging;

public class ImageRequest2 extends CacheKeyHelper {
}
