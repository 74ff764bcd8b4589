/*
 * Delivers a LabeledFlag3 item together with an int action code, returning nothing.
 */
package app.messaging;

/** Callback with a flag item and an int. */
public interface LabeledFlagListener {
  void onLabeledFlag(LabeledFlag3 item, int action);
}
