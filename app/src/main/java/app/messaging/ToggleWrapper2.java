/*
 * Holds one nullable ToggleTree child, returned as ValidationFlagsApi through
 * getCachedNullableTree.
 */
package app.messaging;

public final class ToggleWrapper2 extends GraphQlTree implements CodeHolderA {
    public ToggleWrapper2(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public ValidationFlagsApi getValidationFlags() {
        return (ValidationFlagsApi) getCachedNullableTree(-2145569371, ToggleTree.class, -342560592);
    }
}
