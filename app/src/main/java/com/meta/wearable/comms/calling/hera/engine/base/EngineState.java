/*
 * The state of the calling engine, as the native engine reports it to the engine's state flows.
 */
package com.meta.wearable.comms.calling.hera.engine.base;

public class EngineState {
}
