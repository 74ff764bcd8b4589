/*
 * Exposes four payload nodes (dimensions, a range share, a sourced entry and error info) plus a
 * headline string and an id. Each payload is read through getCachedNullableConcreteReinterpret
 * with two keys before the class and one after it. Each getter uses its own distinct key triple.
 */
package app.messaging;

public final class ProfileTargetTree extends GraphQlTree implements ProfileTarget {
    public ProfileTargetTree(int i, int[] data) {
        super(i, data, 0);
    }

    @Override
    public LocationView getLocation() {
        // When copying one of these getters, change all three keys, not just the class, or two
        // getters will read the same field.
        return (LocationView) getCachedNullableConcreteReinterpret(-803164531, 1300359572, LocationViewTree.class, -65729412);
    }

    @Override
    public setContainsInt getRangeShare() {
        return (setContainsInt) getCachedNullableConcreteReinterpret(1110388530, -14931573, setContainsIntTree.class, 243583931);
    }

    @Override
    public cancelIfNotDoneReturning getSourcedEntry() {
        return (cancelIfNotDoneReturning) getCachedNullableConcreteReinterpret(-1333111343, 1836535850, cancelIfNotDoneReturningTree.class, 1775266454);
    }

    @Override
    public isFlowOngoing getErrorInfo() {
        return (isFlowOngoing) getCachedNullableConcreteReinterpret(-751377131, -1341867108, isFlowOngoingTree.class, -657555951);
    }

    @Override
    public String getHeadline() {
        return getCachedNullableString(-1325894516);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
