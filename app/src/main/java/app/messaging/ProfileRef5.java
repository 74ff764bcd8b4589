/*
 * Wraps one child reinterpreted as Gallery and returned as MediaAttachmentsSpec2, under the same first
 * key as ItemListHolder18.
 */
package app.messaging;

public final class ProfileRef5 extends GraphQlTree implements ProfileRefModel {
    public ProfileRef5(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public MediaAttachmentsSpec2 getProfile() {
        return (MediaAttachmentsSpec2)this.getCachedReinterpret(-556204033, Gallery.class, -1208969283);
    }
}
