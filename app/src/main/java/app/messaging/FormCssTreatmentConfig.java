/*
 * Boolean query contract exposing only the no-argument checkActive method.
 */
package app.messaging;

public interface FormCssTreatmentConfig {
    boolean checkActive();
}
