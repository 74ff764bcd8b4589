/*
 * Primary and secondary boolean checks, each taking a flag, plus their String names.
 */
package app.messaging;

public interface AutofillConfig {
    boolean checkPrimary(boolean z);

    boolean checkSecondary(boolean z);

    String getPrimaryName();

    String getSecondaryName();
}
