/*
 * Describes one category entry by key, label, item count, folder request, id and name; the id and
 * name are read through ContinuationHelper and the rest through keyed reads.
 */
package app.messaging;

final public class StoryNode4 extends BaseModel2 implements ItemCategory {
    @Override
    public String getCategoryKey() {
        return ModelRuntime.getStringValue(-1724546052);
    }

    @Override
    public FolderRequest getFolder() {
        // Passes the enum's unset-or-unrecognized constant, so callers must handle
        // FolderRequest.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (FolderRequest) ModelRuntime.getEnumValue(3226745, FolderRequest.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getLocale() {
        return ModelRuntime.getStringValue(757376421);
    }

    @Override
    public int getRank() {
        return ModelRuntime.getIntValue(-1409726806);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public StoryNode4(ElementNode elementNode) {
        super(elementNode);
    }
}
