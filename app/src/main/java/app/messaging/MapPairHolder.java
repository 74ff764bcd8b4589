/*
 * Holds two raw Maps, first and second, both null until assigned.
 */
package app.messaging;

import java.util.Map;

public final class MapPairHolder {
    public Map first;
    public Map second;
}
