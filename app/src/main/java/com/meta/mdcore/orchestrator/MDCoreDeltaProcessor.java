/*
 * The MDCore delta processor as DeltaSyncController hands it out. No file calls a member on it, so
 * it is held and passed on as a type only.
 */
package com.meta.mdcore.orchestrator;

public interface MDCoreDeltaProcessor {
}
