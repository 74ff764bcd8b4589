/*
 * The submitter of a roll call that RollCallLiveDataHolder keeps beside its live data.
 */
package app.messaging;

public interface RollCallSubmitter {
}
