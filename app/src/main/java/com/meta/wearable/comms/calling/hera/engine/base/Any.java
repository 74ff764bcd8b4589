/*
 * A message of the calling engine, of any kind, as the engine's dispatchBlocking hands it to the
 * native engine.
 */
package com.meta.wearable.comms.calling.hera.engine.base;

public class Any {
}
