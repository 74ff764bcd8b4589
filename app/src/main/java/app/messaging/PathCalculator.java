/*
 * Builds a path from a list of points and finds the nearest point to coordinates, returning an int
 * index of the kind getStartPoint and getEndPoint take.
 */
package app.messaging;

import android.graphics.PointF;

import java.util.List;

/**
 * A path calculator constructs paths from sets of points.
 */
public interface PathCalculator {
  public FutureGroup buildPath(List points);
  public void reset();
  public int findNearestPoint(float x, float y);
  public PointF getStartPoint(int index);
  public PointF getEndPoint(int index);
}
