/*
 * Map with String keys and Object values that is also a Marker2.
 */
package app.messaging;

import java.util.Map;

public interface StringObjectMap extends Map<String, Object>, Marker2 {}
