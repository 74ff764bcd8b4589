/*
 * Stores a nullable Integer count under "count" on a GraphQLModelBase.
 */
package app.messaging;

public final class CountMutationRequest extends GraphQLModelBase implements CountSetter {
    public CountMutationRequest(int i) {
        super(i);
    }

    @Override
    public void setCount(Integer num) {
        setInt("count", num);
    }
}
