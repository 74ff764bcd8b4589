/*
 * Account view with an id and a name. Both are read through ContinuationHelper helpers given this
 * node, not through keyed fields.
 */
package app.messaging;

public final class AccountNode2 extends BaseModel2 implements AccountApi {
    public AccountNode2(ElementNode element) {
        super(element);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }
}
