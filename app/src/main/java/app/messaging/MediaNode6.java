/*
 * Describes one media item by its key, its type and its id.
 */
package app.messaging;

final public class MediaNode6 extends BaseModel2 implements MediaNodeInfo {
    @Override
    public String getMediaKey() {
        return ModelRuntime.getStringValue(-1385596168);
    }

    @Override
    public MediaType getMediaType() {
        // The second argument is the enum's unset-or-unrecognized constant, so callers must handle
        // MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as a possible result.
        return (MediaType) ModelRuntime.getEnumValue(-1439500848, MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public MediaNode6(ElementNode elementNode) {
        super(elementNode);
    }
}
