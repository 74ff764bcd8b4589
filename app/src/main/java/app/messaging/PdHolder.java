/*
 * Holds the StartupDependency given at construction in a final field.
 */
package app.messaging;

public final class PdHolder {

    public final StartupDependency dependency;

    public PdHolder(StartupDependency dependency) {
        this.dependency = dependency;
    }
}
