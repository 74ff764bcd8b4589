/*
 * Wraps a node to expose its type string and its id. The id is read through ContinuationHelper
 * rather than by a field key.
 */
package app.messaging;

public final class IdentifiedNode2 extends BaseModel2 implements IdentifiedNodeModel {
    @Override
    public String getNodeType() {
        return this.realm.getStringField(1565793390);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    public IdentifiedNode2(ElementNode realm) {
        super(realm);
    }

}
