/*
 * Supplies a Preference and its checked state, loads data asynchronously as an untyped
 * ListenableFuture, binds loaded data given as an Object, and handles actions, dialogs, selections
 * and activity results.
 */
package app.messaging;

import android.content.Intent;
import android.preference.Preference;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Provides a preference and its data.
 */
public interface PreferenceHost {

  /**
   * Returns the {@link Preference} to display.
   */
  Preference getPreference();

  /**
   * Return true if the toggle is checked.
   */
  boolean isChecked();

  /**
   * Binds the provided data.
   *
   * @param data the loaded data
   */
  void bindData(Object data);

  /**
   * Asynchronously loads the data.
   */
  ListenableFuture loadAsync();

  void onAction(ActionInfo banInfo);

  void onShowDialog(DialogInfo category);

  void onItemSelected(BooleanFlag2 shortCode);

  void onActivityResult(int arg1, int arg2, Intent arg3);
}
