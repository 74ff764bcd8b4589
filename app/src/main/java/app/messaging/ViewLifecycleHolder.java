/*
 * Groups a ViewGroup, a LifecycleOwner and a MigColorScheme; while this holder lives, the view
 * tree it references stays reachable.
 */
package app.messaging;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ViewLifecycleHolder {

  public ViewGroup viewGroup;
  public LifecycleOwner lifecycleOwner;
  public MigColorScheme colorScheme;
}
