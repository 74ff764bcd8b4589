/*
 * Collects a key mutation: a checked id under "id" and an Integer under "key". setId returns this
 * for chaining.
 */
package app.messaging;

public final class KeyMutationRequest extends GraphQLModelBase implements KeySetter, KeyFieldSetter {
    public KeyMutationRequest(int i) {
        super(i);
    }

    @Override
    public KeySetter setId(String str) {
        NullChecks.checkNotNull(str);
        setString("id", str);
        return this;
    }

    @Override
    public void setKey(Integer num) {
        setInt("key", num);
    }
}
