/*
 * Holds a primary dependency and a service source together as one ServiceBinding, with no behavior
 * beyond keeping both references.
 */
package app.messaging;

public final class DualDependencyHolder implements ServiceBinding {
    public final PrimaryDependency primary;
    public final ServiceSource secondary;

    public DualDependencyHolder(PrimaryDependency primaryDep, ServiceSource secondaryDep) {
        this.primary = primaryDep;
        this.secondary = secondaryDep;
    }
}
