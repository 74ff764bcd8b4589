/*
 * A handle on a native module of the calling engine, as an engine loader hands it to the engine;
 * the native side does the work, so the handle carries no members of its own.
 */
package com.meta.wearable.comms.calling.hera.engine.base;

public abstract class ModuleInterface {
}
