/*
 * Exposes an id and a name, both obtained through ContinuationHelper from this wrapper rather than
 * read by a field key.
 */
package app.messaging;

public final class NamedEntity extends BaseModel2 implements NamedEntityModel {
    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameString(this);
    }

    public NamedEntity(ElementNode realm){
        super(realm);
    }

}
