/*
 * Two-level cache: the outer map is keyed by a BrowserController, each inner map by a CacheKey8
 * of a scope and a string. Access synchronizes on the outer map.
 */
package app.messaging;

import java.util.HashMap;

public final class CacheHolder6 {
    public final HashMap entries = new HashMap();
}
