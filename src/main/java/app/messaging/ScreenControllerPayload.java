/*
 * Holds a params map as the screen controller CachedPayload variant. Its one-entry typeParams
 * array of lazily created values supplies the serializer that ScreenControllerPayloadSerializer
 * uses for params.
 */
package app.messaging;

import com.meta.foa.subs.entrypointexperience.CachedPayload;
import com.meta.foa.subs.entrypointexperience.CachedPayload$ScreenController$Companion;

import java.util.Map;

import kotlinx.serialization.Serializable;

import X._0R2;
import kotlin.LazyKt;
import kotlin.Lazy;

/**
 * Screen controller variant of {@link CachedPayload}.
 */
@Serializable
public final class ScreenControllerPayload implements CachedPayload {
  public static final CachedPayload$ScreenController$Companion Companion = new CachedPayload$ScreenController$Companion(0);
  public static final Lazy[] typeParams = {LazyKt.lazy(_0R2.A01, new ClassArityHolder(3))};
  public Map params;
}
