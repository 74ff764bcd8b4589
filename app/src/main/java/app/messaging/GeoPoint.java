/*
 * A mutable holder of a latitude/longitude pair, its capture time in milliseconds, a map mode and
 * a zoom level.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class GeoPoint extends DataClassSuper {
	public long capturedAtMs;
	public double latitude;
	public double longitude;
	public MapMode mapMode;
	public int zoom;

	public GeoPoint() {
		super(0);
	}
}
