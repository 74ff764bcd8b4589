/*
 * What a RequestFactory3 hands back from execute: the value built for a request and the key it was
 * built for (after a null key has been replaced by the factory's default).
 */
package app.messaging;

public final class ResponseResult {
    public final Object value;
    public final Object key;

    public ResponseResult(Object value, Object key) {
        this.value = value;
        this.key = key;
    }

}
