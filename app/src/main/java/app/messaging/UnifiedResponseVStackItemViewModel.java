/*
 * Binds a string key to a PreviewOptions view model as a value type, so equals, hashCode and
 * toString all cover the two fields.
 */
package app.messaging;

public final class UnifiedResponseVStackItemViewModel {
    public String key;
    public PreviewOptions viewModel;

    @Override public String toString() {
        return ToStringHelper.appendLast(viewModel, ", viewModel=", CollectionFactory.builderWithString("UnifiedResponseVStackItemViewModel(key=", key));
    }
    /**
     * Null and objects of other classes fail the instanceof test, and the class being final keeps
     * the comparison symmetric.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UnifiedResponseVStackItemViewModel)) return false;
        UnifiedResponseVStackItemViewModel that = (UnifiedResponseVStackItemViewModel) o;
        if (!Preconditions2.areEqual(this.key, that.key)) return false;
        if (!Preconditions2.areEqual(this.viewModel, that.viewModel)) return false;
        return true;
    }
    @Override public int hashCode() {
        int i = HashHelper.leadingStringHash(key);
        return HashHelper.addObjectHash(viewModel, i);
    }
}
