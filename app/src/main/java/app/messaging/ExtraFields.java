/*
 * The tree that an extra node is read as (ExtraWrapper3.getExtra); no file reads a field of it.
 */
package app.messaging;

public final class ExtraFields extends TreeJNI implements ExtraModel {
    public ExtraFields(int i, int[] is) {
        super(i, is);
    }
}
