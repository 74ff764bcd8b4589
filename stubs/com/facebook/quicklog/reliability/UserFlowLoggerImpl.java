/*
 * Stand-in for the maker's user-flow logger implementation (com.facebook.quicklog.reliability):
 * the UserFlowLogger stand-in does its work. Its open flows, the flows a background cancel may
 * end and each flow's metadata are kept by flow id.
 */
package com.facebook.quicklog.reliability;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserFlowLoggerImpl extends UserFlowLogger {
    public final Map<Long, ?> _ongoingFlows = flows;
    public final Map<Long, Object> ongoingBgCancellableFlows = new ConcurrentHashMap<>();
    public final Map<Long, Object> flowMetadata = new ConcurrentHashMap<>();
}
