/*
 * Holds a GestureDetector, an Android Path, the current PointF, two point lists, a target set, a
 * PathSession in first, a PathTracker in second, a context and a user session; it has no methods,
 * so every field is set and read by callers.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Path;
import android.graphics.PointF;
import android.view.GestureDetector;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class PathGestureState {
  public GestureDetector detector;

  public List points;

  public PathTracker second;

  public Path path;

  public java.util.Set targets;

  public Context context;

  public PathSession first;

  public List allPoints;

  public PointF point;

  public FbUserSession session;
}
