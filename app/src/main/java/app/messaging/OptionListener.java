/*
 * onOption receives an OptionContainer2, and onEvent carries no arguments.
 */
package app.messaging;

/** Option callback. */
public interface OptionListener {
  void onEvent();
  void onOption(OptionContainer2 option);
}
