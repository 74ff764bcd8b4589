/*
 * Records one traced session: its start and end time, the modules where it began and ended, the
 * app reactions seen, extra metadata, and the client environment at each end. toJsonObject turns
 * the trace into a JSON object by filling an Attributes2 builder key by key and then wrapping the
 * builder's content map. equals and hashCode compare and combine all eight fields in one fixed
 * order, and the class does not override toString.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonObject;

public final class SessionTrace extends DataClassSuper {
   public TimeSource4 timeSource;
   public List appReactions;
   public String startModule;
   public String endModule;
   public long endTimeMs;
   public Map traceMetadata;
   public ClientInfo2 environmentStart;
   public ClientInfo2 environmentEnd;

   /**
    * Calls methods on timeSource, traceMetadata, environmentStart and environmentEnd, so all four
    * must be non-null or a NullPointerException is thrown.
    */
   public final JsonObject toJsonObject() {
      Attributes2 attributes = new Attributes2();
      // The start time is read from timeSource at this moment rather than stored in a field,
      // unlike endTimeMs.
      AttributeOps.putLong(this.timeSource.startTimeMs(), "start_time_ms", attributes);
      AttributeOps.putLong(this.endTimeMs, "end_time_ms", attributes);
      AttributeOps.putString("start_module", this.startModule, attributes);
      AttributeOps.putString("end_module", this.endModule, attributes);
      // The user_action, app_reactions and trace_metadata values come from ClickHandlerFactory5
      // objects that hold this trace and a distinct int code. What they write is decided inside
      // that type.
      AttributeOps.putObject("user_action", new ClickHandlerFactory5(this, 44), attributes);
      AttributeOps.putArray("app_reactions", new ClickHandlerFactory5(this, 45), attributes);
      // An empty map leaves the trace_metadata key out of the JSON entirely instead of writing an
      // empty object.
      if (!this.traceMetadata.isEmpty()) {
         AttributeOps.putObject("trace_metadata", new ClickHandlerFactory5(this, 46), attributes);
      }

      attributes.put("environment_start", this.environmentStart.toJson());
      attributes.put("environment_end", this.environmentEnd.toJson());
      // The finished content map becomes the entries of the JsonObject.
      Map content = attributes.content;
      return new JsonObject(content);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SessionTrace) {
            SessionTrace that = (SessionTrace)other;
            if (ValueChecks.areEqual(this.timeSource, that.timeSource)
               && ValueChecks.areEqual(this.appReactions, that.appReactions)
               && ValueChecks.areEqual(this.startModule, that.startModule)
               && ValueChecks.areEqual(this.endModule, that.endModule)
               && this.endTimeMs == that.endTimeMs
               && ValueChecks.areEqual(this.traceMetadata, that.traceMetadata)
               && ValueChecks.areEqual(this.environmentStart, that.environmentStart)
               && ValueChecks.areEqual(this.environmentEnd, that.environmentEnd)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Seeds from timeSource, then folds in the remaining fields in the same order that equals
      // compares them, ending with environmentEnd.
      int hash = ObjectSteps.startObject(this.timeSource);
      int hash1 = DataClassSteps.mixObject(this.appReactions, hash);
      int hash2 = DataClassSteps.mixString(this.startModule, hash1);
      int hash3 = DataClassSteps.mixString(this.endModule, hash2);
      int hash4 = DataClassSteps.mixLong(this.endTimeMs, hash3);
      int hash5 = DataClassSteps.mixObject(this.traceMetadata, hash4);
      int hash6 = DataClassSteps.mixObject(this.environmentStart, hash5);
      return ObjectSteps.addObject(this.environmentEnd, hash6);
   }

   public SessionTrace() {
      super(0);
   }
}
