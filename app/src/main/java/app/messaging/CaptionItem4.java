/*
 * Caption entry whose hint is a nullable string read under key -1102636175.
 */
package app.messaging;

public final class CaptionItem4 extends GraphQlTree implements HintSource {
    public CaptionItem4(int index, int[] data) {
        super(index, data);
    }

    @Override
    public String getHint() {
        return getCachedNullableString(-1102636175);
    }
}
