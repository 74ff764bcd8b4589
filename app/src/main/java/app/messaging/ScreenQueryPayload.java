/*
 * A serializable CachedPayload variant that carries one query string, with a companion instance
 * kept in a static field.
 */
package app.messaging;

import com.meta.foa.subs.entrypointexperience.CachedPayload;
import com.meta.foa.subs.entrypointexperience.CachedPayload$ScreenQuery$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class ScreenQueryPayload implements CachedPayload {
  public static final CachedPayload$ScreenQuery$Companion Companion = new CachedPayload$ScreenQuery$Companion(0);
  public String query;
}
