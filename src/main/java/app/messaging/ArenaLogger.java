/*
 * Builds and sends two analytics events, a flow event and an interaction event, through the
 * logger. Each method asks the logger for a new event and returns at once when it is not sampled,
 * so no fields are built for dropped events. After that, each optional value is attached only when
 * it is non-null. flowId is volatile because it can be set from another thread; each method reads
 * it once into a local so the null check and the write see the same value.
 */
package app.messaging;

import com.facebook.messaging.arenamarket.logging.MsgrArenaLoggingContext;

import java.util.AbstractMap;
import java.util.Map;

public final class ArenaLogger {

  public ApiGateway logger;
  public volatile String flowId;

  public final void logFlowEvent(
      AccountState state,
      ResultState result,
      ArenaStep step,
      MarketStatus marketStatus,
      ArenaStage pageType,
      PickEligibility eligibility,
      MsgrArenaLoggingContext loggingContext,
      Integer flowExitReason,
      Integer wagerPoints,
      String takeId,
      String outcomeId,
      String tradeId,
      String renderInstanceId) {
    // loggingContext and pageType are required; every other argument may be null and is then left
    // off the event.
    Preconditions2.checkNotNull(loggingContext);
    Preconditions2.checkNotNullParameter(pageType);
    MarketItem analyticsEvent = logger.newEvent("msgr_arena_flow");
    if (!analyticsEvent.isSampled()) {
      return;
    }
    analyticsEvent.putEnum(pageType, "page_type");
    analyticsEvent.putEnum(step, "step");
    // The flow id is left off when the page is the messenger thread page. The interaction event
    // attaches it on every page.
    if (pageType != ArenaStage.MSGR_THREAD) {
      String curFlowId = flowId;
      if (curFlowId != null) {
        analyticsEvent.putString("flow_id", curFlowId);
      }
    }
    if (renderInstanceId != null) {
      analyticsEvent.putString("render_instance_id", renderInstanceId);
    }
    if (loggingContext.arenaSurface != null) {
      ArenaLogHelpers.attachRenderInstance(loggingContext.arenaSurface, analyticsEvent);
    }
    if (loggingContext.marketId != null) {
      analyticsEvent.putString("market_id", loggingContext.marketId);
    }
    if (outcomeId != null) {
      analyticsEvent.putString("outcome_id", outcomeId);
    }
    if (tradeId != null) {
      analyticsEvent.putString("trade_id", tradeId);
    }
    if (wagerPoints != null) {
      analyticsEvent.putLong("points_wagered", DiffResult.toLongValue(wagerPoints));
    }
    if (state != null) {
      analyticsEvent.putEnum(state, "account_state");
    }
    if (result != null) {
      analyticsEvent.putEnum(result, "result");
    }
    if (marketStatus != null) {
      analyticsEvent.putEnum(marketStatus, "market_state");
    }
    if (eligibility != null) {
      analyticsEvent.putEnum(eligibility, "pick_eligibility");
    }
    if (takeId != null) {
      analyticsEvent.putString("take_id", takeId);
    }
    // Exit reason codes 1 to 16 map to fixed strings. Some of those strings come from string
    // tables. Any other code, including 0 or a negative value, is logged as "after_save_error".
    if (flowExitReason != null) {
      String reason;
      switch (flowExitReason.intValue()) {
        case 1:
          reason = "back";
          break;
        case 2:
          reason = "background";
          break;
        case 3:
          reason = CoreStrings.get(905);
          break;
        case 4:
          reason = "countdown_error";
          break;
        case 5:
          reason = "discarded";
          break;
        case 6:
          reason = "dismissed";
          break;
        case 7:
          reason = "dispatch_error";
          break;
        case 8:
          reason = UiStrings.get(602);
          break;
        case 9:
          reason = "empty";
          break;
        case 10:
          reason = MessagingStrings.get(459);
          break;
        case 11:
          reason = MessagingStrings.get(576);
          break;
        case 12:
          reason = "timeout";
          break;
        case 13:
          reason = "unknown";
          break;
        case 14:
          reason = "unsupported_thread_context";
          break;
        case 15:
          reason = BaseStrings.get(519);
          break;
        case 16:
          reason = FeatureStrings.get(164);
          break;
        default:
          reason = "after_save_error";
          break;
      }
      analyticsEvent.putString("reason", reason);
    }
    analyticsEvent.send();
  }

  public final void logInteraction(
      AccountState state,
      ArenaStage pageType,
      ArenaLogEvent event,
      MsgrArenaLoggingContext loggingContext,
      Integer targetType,
      Integer wagerPoints,
      String outcomeId,
      String tradeId,
      String renderInstanceId,
      Map interactionData) {
    Preconditions2.checkNotNull(loggingContext);
    // interactionData must be non-null, and targetType must be non-null too, because it is unboxed
    // below.
    Preconditions2.checkNotNullArgument(interactionData);
    MarketItem analyticsEvent = logger.newEvent("msgr_arena_interactions");
    if (!analyticsEvent.isSampled()) {
      return;
    }
    analyticsEvent.putEnum(pageType, "page_type");
    analyticsEvent.putString("component_id", event.componentId);
    analyticsEvent.putString(LoggingStrings.get(4), event.interactionType);
    // A target type of 0 logs as "tap" and any other value logs as "unknown".
    analyticsEvent.putString(
        ProductStrings.get(1774), targetType.intValue() != 0 ? "unknown" : "tap");
    String curFlowId = flowId;
    if (curFlowId != null) {
      analyticsEvent.putString("flow_id", curFlowId);
    }
    if (renderInstanceId != null) {
      analyticsEvent.putString("render_instance_id", renderInstanceId);
    }
    if (loggingContext.arenaSurface != null) {
      ArenaLogHelpers.attachRenderInstance(loggingContext.arenaSurface, analyticsEvent);
    }
    if (loggingContext.marketId != null) {
      analyticsEvent.putString("market_id", loggingContext.marketId);
    }
    if (outcomeId != null) {
      analyticsEvent.putString("outcome_id", outcomeId);
    }
    if (tradeId != null) {
      analyticsEvent.putString("trade_id", tradeId);
    }
    if (wagerPoints != null) {
      long value = DiffResult.toLongValue(wagerPoints);
      analyticsEvent.putLong("points_wagered", value);
    }
    if (state != null) {
      analyticsEvent.putEnum(state, "account_state");
    }
    // Each key must be an InteractionType. Its wire value becomes the logged key, so two keys
    // sharing a wire value collapse into one entry, and the later one wins. An empty map leaves
    // the field out.
    if (!interactionData.isEmpty()) {
      AbstractMap wrappedInteractionData =
          ImmutableMap2.withCapacity(interactionData.size());
      for (Object item : interactionData.entrySet()) {
        Map.Entry entry = (Map.Entry) item;
        wrappedInteractionData.put(((InteractionType) entry.getKey()).wireValue, entry.getValue());
      }
      analyticsEvent.putMap("interaction_data", wrappedInteractionData);
    }
    analyticsEvent.send();
  }
}
