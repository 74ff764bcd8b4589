/*
 * Read-only view over one element node that exposes four integer fields through CoordsNodeModel:
 * start offset, end offset, total count and page size. Each getter and its matching has-method
 * query the same field id on the inherited reader, so presence is reported separately from the
 * value.
 */
package app.messaging;

public final class SubscribeStatusInfo
extends BaseModel2
implements CoordsNodeModel {
    @Override
    public int getStartOffset() {
        return this.reader.getIntValue(532641295);
    }

    @Override
    public int getEndOffset() {
        return this.reader.getIntValue(-1914737511);
    }

    @Override
    public int getTotalCount() {
        return this.reader.getIntValue(1588509999);
    }

    @Override
    public int getPageSize() {
        return this.reader.getIntValue(-1461311530);
    }

    /**
     * Each has-method must use the same id as its getter; changing an id in only one place makes
     * the presence check and the value refer to different fields.
     */
    @Override
    public boolean hasStartOffset() {
        return this.reader.hasFieldValue(532641295);
    }

    @Override
    public boolean hasEndOffset() {
        return this.reader.hasFieldValue(-1914737511);
    }

    @Override
    public boolean hasTotalCount() {
        return this.reader.hasFieldValue(1588509999);
    }

    @Override
    public boolean hasPageSize() {
        return this.reader.hasFieldValue(-1461311530);
    }

    public SubscribeStatusInfo(ElementNode element) {
        super(element);
    }
}
