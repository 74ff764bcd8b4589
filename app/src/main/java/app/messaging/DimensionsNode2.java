/*
 * Size view with an int width, an int height and a UriResolver3 resolver type; SizeNode6 and
 * SizeAltNode both build it.
 */
package app.messaging;

public final class DimensionsNode2 extends GraphQlTree implements SizeApi {
    public DimensionsNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public UriResolver3 getResolverType() {
        // UriResolver3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE goes to getCachedEnum as the default
        // argument.
        return (UriResolver3) getCachedEnum(-351684304, UriResolver3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public int getWidth() {
        return getIntValue(119446027);
    }

    @Override
    public int getHeight() {
        return getIntValue(-584636064);
    }
}
