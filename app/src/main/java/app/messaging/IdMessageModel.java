/*
 * Reads an int and a string by fixed keys; RowListModel.getItemList returns these as its elements.
 */
package app.messaging;

public final class IdMessageModel extends BaseModel2 implements ErrorNode {
    public IdMessageModel(ElementNode node) {
        super(node);
    }

    @Override
    public int getId() {
        return this.modelRuntime.getInt(3355);
    }

    @Override
    public String getMessage() {
        return this.modelRuntime.getString(954925063);
    }
}
