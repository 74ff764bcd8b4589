/*
 * Fills an AnalyticsLogger5 passed in as the argument with values captured when the builder was
 * made: event name, persona and activity ids, session, entry surface and screen type. It also
 * reads the owning PreviewLogger's immersive mode each time it runs. The params are then set from
 * extraData plus an optional bot capability entry. The same logger is returned so the caller can
 * keep using it.
 */
package app.messaging;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * All fields are final and assigned once in the constructor, so an instance holds no state that
 * changes between calls and can fill several loggers the same way.
 */
public final class EventParamsBuilder extends Lambda implements Function1 {
   public final Long $activityId;
   public final String $activityName;
   public final String $botCapability;
   public final String $eventName;
   public final AgentSurface $entryPoint;
   public final Map $extraData;
   public final Long $personaId;
   public final int $screenType;
   public final String $sessionId;
   public final String $tracePolicy;
   public final PreviewLogger this$0;

   public EventParamsBuilder(final AgentSurface entryPoint, final PreviewLogger owner, final Long personaId, final Long activityId, final String eventName, final String activityName, final String sessionId, final String botCapability, final Map extraData, final int screenType) {
      // super(1) records the arity of one that Function1 expects.
      super(1);
      this.$eventName = eventName;
      this.this$0 = owner;
      this.$personaId = personaId;
      this.$activityId = activityId;
      this.$activityName = activityName;
      this.$sessionId = sessionId;
      this.$tracePolicy = null;
      this.$entryPoint = entryPoint;
      this.$screenType = screenType;
      this.$extraData = extraData;
      this.$botCapability = botCapability;
   }

   @Override
   public final Object invoke(final Object arg) {
      AnalyticsLogger5 logger = (AnalyticsLogger5) arg;
      logger.putString("event", this.$eventName);
      // Immersive mode is read when invoke runs, not at construction, so each logger gets the
      // owner's state at that moment.
      logger.putString("immersive_mode", (String) StateReader.read(this.this$0.immersiveMode));
      logger.putLong("persona_id", this.$personaId);
      logger.putLong("activity_id", this.$activityId);
      String activityName = this.$activityName;
      logger.putString(StringTable10.getString(60), activityName);
      logger.putString("session_id", this.$sessionId);
      logger.putString("trace_policy", this.$tracePolicy);
      logger.putSurface(this.$entryPoint);
      logger.putString("session_id", this.$sessionId);
      int screenType = this.$screenType;
      // Integer.MIN_VALUE marks a missing screen type
      if (screenType != Integer.MIN_VALUE) {
         // A real screen type is boxed and put straight into the bundle rather than through
         // putString; for example 3 is stored as Integer 3, while the missing marker leads to a
         // null string entry instead.
         Integer boxedScreenType = screenType;
         logger.bundle.put("screentype", boxedScreenType);
      } else {
         logger.putString("screentype", null);
      }

      Map extraData = this.$extraData;
      String botCapability = this.$botCapability;
      KeyValue capabilityEntry;
      Set entries;
      // KeyValue.of's result is also null-checked; when botCapability is null or no pair comes
      // back, an empty entry set is merged, so nothing is added to extraData.
      if (botCapability != null && (capabilityEntry = KeyValue.of("bot_capability", botCapability)) != null) {
         entries = Collections.singleton(capabilityEntry);
      } else {
         entries = EmptyEntrySet.INSTANCE;
      }

      // Params are set last, after all the fixed fields, from extraData combined with the
      // capability entries.
      logger.setParams(MapFactory2.plus(extraData, MapFactory2.fromEntries(entries)));
      return logger;
   }
}
