/*
 * Shares one TaggedLogger tagged ModelFileHelper and holds a settable ModelHelper.
 */
package app.messaging;

public final class ModelFileHelperHolder {
    public static final TaggedLogger alog = new TaggedLogger("ModelFileHelper", "");
    public ModelHelper helper;
}
