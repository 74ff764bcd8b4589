package com.meta.foa.subs.entrypointexperience;

/**
 * The kind that its implementers (ScreenQueryPayload, ScreenControllerPayload) are; it asks
 * nothing of them.
 */
public interface CachedPayload {
}
