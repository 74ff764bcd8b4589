/*
 * Has the same shape as NamedEntity: the id and the name both come from ContinuationHelper, and
 * only the implemented interface differs.
 */
package app.messaging;

public final class NamedTarget extends BaseModel2 implements NamedTargetModel {
    @Override
    public String getId() {
        return ContinuationHelper.getIdString(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getNameString(this);
    }

    public NamedTarget(ElementNode realm){
        super(realm);
    }

}
