/*
 * Summarises a set of session traces. create derives the time span from the traces. toJson writes
 * that span, a count and an optional flag, plus interaction and compact-trace arrays.
 * buildCompactTrace turns qualifying traces into short text entries of elapsed time, label and
 * sorted step names. truncateToFit shortens a string to the longest code-point prefix a predicate
 * accepts.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class TraceReport extends DataClassSuper {

  public long endTimeMs;
  public long startTimeMs;

  public String appVersion;
  public String sessionId;
  public List interactions;

  public TraceReport() {
    super(0);
  }

  /**
   * Start is the smallest timeSource timestamp and end the largest endTimeMs across the traces.
   * For example, timestamps 40, 10 and 25 with end times 50, 90 and 60 give start 10 and end 90.
   */
  public static final TraceReport create(String sessionId, String clientVersion,
      List sessionTraces) {
    Preconditions2.checkStringNotNull(sessionId);
    Preconditions2.checkListNotNull(sessionTraces);
    Iterator it2 = sessionTraces.iterator();
    Long earliest = null;
    if (it2.hasNext()) {
      earliest = ((SessionTrace) it2.next()).timeSource.timestamp();
      while (it2.hasNext()) {
        Long candidate = ((SessionTrace) it2.next()).timeSource.timestamp();
        if (earliest.compareTo(candidate) > 0) {
          earliest = candidate;
        }
      }
    }
    // endTimeMs stays 0 when the list is empty.
    long longValue = 0L;
    long startTime = LongUtils.unbox(earliest);
    Iterator it3 = sessionTraces.iterator();
    if (it3.hasNext()) {
      Long latest = ((SessionTrace) it3.next()).endTimeMs;
      while (it3.hasNext()) {
        Long candidate = ((SessionTrace) it3.next()).endTimeMs;
        if (latest.compareTo(candidate) < 0) {
          latest = candidate;
        }
      }
      longValue = latest.longValue();
    }
    TraceReport traceReport = new TraceReport();
    traceReport.sessionId = sessionId;
    traceReport.startTimeMs = startTime;
    traceReport.endTimeMs = longValue;
    // The caller's list object itself is stored, not a copy, so later changes to that list show in
    // the report.
    traceReport.interactions = sessionTraces;
    traceReport.appVersion = clientVersion;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return traceReport;
  }

  // Binary search for the longest code-point prefix that the predicate accepts.
  public static final String truncateToFit(String str, Function1 function1) {
    // The search assumes that when a prefix is accepted every shorter one is too. For "héllo" with
    // a predicate accepting at most 3 characters, mid 3 passes, mid 4 fails and "hél" is returned.
    // An empty string, or one whose first code point alone is rejected, yields "". Counting code
    // points keeps surrogate pairs whole.
    int codePointCount = str.codePointCount(0, str.length());
    int i2 = 0;
    while (i2 < codePointCount) {
      // The midpoint rounds up so lo always moves on acceptance; rounding down would loop forever
      // once hi equals lo + 1.
      int i3 = (i2 + codePointCount + 1) / 2;
      if (AppointmentEventHelper.matches(str.substring(0, str.offsetByCodePoints(0, i3)), function1)) {
        i2 = i3;
      } else {
        codePointCount = i3 - 1;
      }
    }
    return str.substring(0, str.offsetByCodePoints(0, i2));
  }

  public static final ArrayList buildCompactTrace(List list) {
    ArrayList result = CollectionFactory.newArrayList();
    Long previousTimestamp = null;
    for (SessionTrace sessionTrace : (List<SessionTrace>) list) {
      TimeSource4 timeSource = sessionTrace.timeSource;
      // Traces whose descriptor has no compactTraceToken are skipped entirely and do not move
      // previousTimestamp.
      if (timeSource.descriptor().compactTraceToken != null) {
        // The first emitted entry gets elapsed 0. Later entries get the difference between this
        // trace's timestamp and the last emitted trace's timestamp.
        long elapsed = previousTimestamp == null ? 0L : CoroutineUtils.unboxLong(
            ViewUtils2.subtractLong(previousTimestamp, timeSource.timestamp()));
        TraceLabeler labeler = TraceLabeler.INSTANCE;
        TimeSource4 traceSource = sessionTrace.timeSource;
        String label = labeler.label(traceSource);
        // Without a label from TraceLabeler, the fallback joins shortName, "@" and instanceKey,
        // for example "call@7".
        if (label == null) {
          label = Strings2.concat(traceSource.descriptor().shortName, "@",
              traceSource.instanceKey());
        }
        List steps = sessionTrace.steps;
        AbstractCollection stepNames = ListCopier2.newListFor(steps);
        for (TraceStep step : (List<TraceStep>) steps) {
          stepNames.add(step.descriptor().shortName);
        }
        // Step names are deduplicated and sorted before joining, so steps b, a, b become "a+b"
        // whatever their order or repeats.
        String joined = MessagingHelpers2.join("+", ListUtils.toSortedList(ListUtils.toSet(stepNames)));

        // A trace without steps keeps the bare label; otherwise the label becomes, for example,
        // "call@7->a+b".
        if (joined.length() != 0) {
          label = Strings2.concat(label, "->", joined);
        }

        String entry = StringUtils2.concatLong("s:", elapsed, label);

        if (entry != null) {
          result.add(entry);
          // previousTimestamp advances only when an entry is added, so elapsed is measured between
          // consecutive emitted entries.
          previousTimestamp = sessionTrace.timeSource.timestamp();
        }
      }
    }
    return result;
  }

  public static final JsonObject toJson(TraceReport traceReport, String str, String str2, List list,
      boolean z) {
    JsonMapBuilder builder = new JsonMapBuilder();
    // The session id and app version written here come from the arguments, not from the report's
    // own fields.
    AttributeOps.putString("session_id", str, builder);
    AttributeOps.putLong(traceReport.startTimeMs, "start_time_ms", builder);
    AttributeOps.putLong(traceReport.endTimeMs, "end_time_ms", builder);
    // Duration is clamped at 0: start 100 with end 90 writes 0. The clamp also covers an empty
    // report whose end stayed 0.
    long j2 = traceReport.endTimeMs - traceReport.startTimeMs;
    AttributeOps.putLong(j2 < 0 ? 0 : j2, "duration_ms", builder);
    if (str2 != null) {
      AttributeOps.putString("app_version", str2, builder);
    }
    // This count uses the report's own interactions, while both arrays below are built from list.
    AttributeOps.putLong(traceReport.interactions.size(), StringTable3.lookupString(60),
        builder);
    if (z) {
      AttributeOps.putBoolean(CollectionFactory.defaultFlag(), StringTable3.lookupString(160),
          builder);
    }
    AttributeOps.putElement("interactions", ClickHandlerFactory5.toArray(list, 47), builder);
    AttributeOps.putElement("compact_trace", UnifiedCallback.create(list, traceReport, 10),
        builder);
    return builder.build();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TraceReport)) {
      return false;
    }
    TraceReport traceReport = (TraceReport) obj;
    return Preconditions2.areEqual(this.sessionId, traceReport.sessionId) &&
        this.startTimeMs == traceReport.startTimeMs &&
        this.endTimeMs == traceReport.endTimeMs &&
        Preconditions2.areEqual(this.interactions, traceReport.interactions) &&
        Preconditions2.areEqual(this.appVersion, traceReport.appVersion);
  }

  @Override
  public final int hashCode() {
    // appVersion's hash is added after the fold rather than folded in, so it gets no multiplier.
    return StringFormatter3.combineObject(this.interactions,
            StringFormatter3.combineLong(this.endTimeMs,
                StringFormatter3.combineLong(this.startTimeMs,
                    CoroutineUtils.hashString(this.sessionId)))) +
        MiscUtils.safeHashCode(this.appVersion);
  }
}
