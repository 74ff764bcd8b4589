/*
 * Stand-in for React Native's FabricUIManager (outside code, not available): the manager of the
 * new renderer's mounting, which the app's code only holds, so no member is given.
 */
package com.facebook.react.fabric;

public class FabricUIManager {
}
