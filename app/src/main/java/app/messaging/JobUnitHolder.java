/*
 * Holds one JobUnit, fixed by the constructor in a final field.
 */
package app.messaging;

public final class JobUnitHolder {

    public final JobUnit value;

    public JobUnitHolder(JobUnit jobUnit) {
        this.value = jobUnit;
    }
}
