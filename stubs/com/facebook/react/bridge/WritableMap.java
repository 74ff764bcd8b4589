/*
 * Stand-in for React Native's WritableMap (outside code, not available): the map of event values
 * that an event payload carries to the JS side. The app's code only holds it, so no member is
 * given.
 */
package com.facebook.react.bridge;

public interface WritableMap {
}
