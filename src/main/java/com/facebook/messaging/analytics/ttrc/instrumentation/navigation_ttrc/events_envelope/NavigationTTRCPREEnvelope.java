/*
 * Carries a navigation TTRC record as a PRE logging event. All seven constructor arguments go
 * unchanged to PRELoggingEvent. The tab key, retry count, navigation context and cache event are
 * public fields set afterwards. Its dependency list names only the PRELoggingEvent class.
 */
package com.facebook.messaging.analytics.ttrc.instrumentation.navigation_ttrc.events_envelope;

import app.messaging.CacheEvent;
import app.messaging.NavigationContext;
import app.messaging.TabLoggingKey;

import com.facebook.xapp.messaging.pre.event.PRELoggingEvent;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class NavigationTTRCPREEnvelope extends PRELoggingEvent {
  /**
   * Built once from a single class name and returned by getDependencies, so every instance shares
   * this one list.
   */
  public static final List SUPERTYPE_NAMES = Arrays.asList(new String[]{"com.facebook.xapp.messaging.pre.event.PRELoggingEvent"});

  public TabLoggingKey tabKey;
  /**
   * Starts at 0 and is never changed in this class.
   */
  public int retryCount;
  public NavigationContext navigationContext;
  public CacheEvent cacheEvent;

  public NavigationTTRCPREEnvelope(String str, String str2, Map map, Map map2, Map map3, Map map4, long j) {
    super(str, str2, map, map2, map3, map4, j);
  }

  @Override
  public String getEventClassName() {
    return "com.facebook.messaging.analytics.ttrc.instrumentation.navigation_ttrc.events_envelope.NavigationTTRCPREEnvelope";
  }

  @Override
  public List getDependencies() {
    return SUPERTYPE_NAMES;
  }
}
