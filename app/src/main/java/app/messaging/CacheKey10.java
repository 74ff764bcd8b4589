/*
 * A key of the component query cache: a snapshot source looks its entry up by keyValue().
 */
package app.messaging;

public interface CacheKey10 {
    /** The value that the key's cache entry is stored and looked up under. */
    Object keyValue();
}
