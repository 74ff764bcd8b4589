/*
 * Wraps one MusicPickerState reference, set once and exposed as a public field.
 */
package app.messaging;

public final class MusicPickerStateHolder {
  public final MusicPickerState state;
  public MusicPickerStateHolder(MusicPickerState state) {
    this.state = state;
  }
}
