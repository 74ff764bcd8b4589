/*
 * Hosts input-mode layouts inside the root views handed over by attach: a container, a sticky
 * accessory frame, a top frame, a bottom linear layout and a LithoView. An input mode can be set
 * at once or with a float progress, and it can be cleared. The host can also be shown, hidden,
 * given a visibility flag and refreshed.
 */
package app.messaging;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.litho.LithoView;

public interface LayoutHost {

  void setInputModeProgress(InputMode layout, float progress);

  void setInputMode(InputMode layout);

  /**
   * Clears the currently set inputMode.
   */
  void clear();

  /**
   * Attach the host to various root views that the host can use.
   */
  void attach(
      ViewGroup rootContenier,
      FrameLayout rootStickyAccessoryView,
      FrameLayout rootTopView,
      LinearLayout rootBottomView,
      LithoView lithoView);

  void setVisible(boolean visible);

  /** Shows the input mode */
  void show();

  /** Hides the input mode */
  void hide();

  void refresh();
}
