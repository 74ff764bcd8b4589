/*
 * Exposes a render scope, context, boxed position and title, and takes a ScopeListener.
 */
package app.messaging;

import android.content.Context;

public interface ScopeHost {
  RenderEnvironment getScope();

  Context getContext();

  Integer getPosition();

  void setListener(ScopeListener listener);

  String getTitle();
}
