/*
 * Wraps a single public, mutable viewModel field. equals is true for the same instance, or when
 * the other object is also this type and ObjectChecks.areEqual holds for both fields. hashCode
 * dereferences the field directly, so it throws NullPointerException while viewModel is null.
 */
package app.messaging;

public final class LayoutViewModelWrapper extends EntryJsonParser {

    public UnifiedEntityHolder viewModel;

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof LayoutViewModelWrapper) && ObjectChecks.areEqual(this.viewModel, ((LayoutViewModelWrapper) other).viewModel);
        }
        return true;
    }

    public int hashCode() {
        return this.viewModel.hashCode();
    }

    public String toString() {
        return StringHelpers.concat("LayoutViewModel(viewModel=", this.viewModel);
    }
}
