/*
 * Reports a completed quality evaluation. measure scores the risk of moving to a higher-bitrate
 * format, createTrack evaluates one source, and report writes a primary quality line and, in
 * verbose mode, a second detailed line to a ResultWriter. Every score comes from the shared
 * QualityEvaluator, whose own source is also returned as the origin and decides the fallback
 * marker. The other getters return fields set from outside, isRunning is fixed to true, onStart
 * always throws and onStop writes the stored spec. All fields are public and mutable, so they must
 * be filled before any method runs.
 */
package app.messaging;

import java.util.List;

public final class CalculatedQualityResult extends Navigator3 {
   /**
    * Returned by isEnabled. No other method in this class reads it.
    */
   public boolean fallback;
   /**
    * When set, this value is added as a g= segment, and only to the verbose line.
    */
   public Long gapId;
   /**
    * Divides the risk in measure. As a double divisor, zero gives an infinite or NaN risk instead
    * of an exception.
    */
   public double scaleFactor;
   public RiskModel riskModel;
   /**
    * Only its verbose option is read, to decide whether report writes the second line.
    */
   public QualityFormatter formatter;
   public Callback2 timing;
   public ClockSource summary;
   public FormatInfo formatInfo;
   /**
    * Produces every MetricsV2 used in this class. Its source field is returned by getOrigin and is
    * compared in report to set the fallback marker.
    */
   public QualityEvaluator evaluator;
   public QualityDetails qualityDetails;
   public OutputSpec outputSpec;
   /**
    * Supplies the primary name for the first line and the secondary name for the verbose line.
    */
   public FormatPair formatPair;

   @Override
   public boolean isEnabled() {
      return this.fallback;
   }

   @Override
   public QualityDetails getRoute() {
      return this.qualityDetails;
   }

   @Override
   public double measure(CacheSource2 current, CacheSource2 candidate) {
      // Only an upgrade can be measured. A candidate whose bitrate is equal to or lower than the
      // current one is rejected with an exception.
      if (candidate.bitrate > current.bitrate) {
         QualityEvaluator evaluator = this.evaluator;
         MetricsV2 currentMetrics = evaluator.evaluate(current);
         MetricsV2 candidateMetrics = evaluator.evaluate(candidate);
         // Largest score gain over the current format, never below zero
         double maxGain = Math.max(
            Math.max(candidateMetrics.dsScore - currentMetrics.dsScore, candidateMetrics.psScore - currentMetrics.psScore),
            Math.max(candidateMetrics.bsScore - currentMetrics.bsScore, 0.0)
         );
         // Risk rises as the best gain shrinks. For example, gains of 0.2 ds, 0.05 ps and -0.1 bs
         // give maxGain 0.2, so riskModel receives 0.8 before the division by scaleFactor. If no
         // score improves, the model receives 1.0.
         return this.riskModel.apply(1.0 - maxGain) / this.scaleFactor;
      } else {
         throw CollectionFactory.newIllegalArgumentMessage("Incremental risk requires a higher-bitrate format");
      }
   }

   @Override
   public MetricsV2 createTrack(CacheSource2 source) {
      // A null source is rejected before evaluation. Unlike measure, there is no bitrate
      // condition.
      Preconditions2.checkNotNull(source);
      return this.evaluator.evaluate(source);
   }

   @Override
   public FormatInfo getSession() {
      return this.formatInfo;
   }

   @Override
   public ClockSource getClock() {
      return this.summary;
   }

   @Override
   public CacheSource2 getOrigin() {
      // The same evaluator source that report compares against when deciding on the bfallback
      // marker.
      return this.evaluator.source;
   }

   @Override
   public Callback2 getCallback() {
      return this.timing;
   }

   @Override
   public boolean isRunning() {
      // Fixed to true for a calculated result, while FailedQualityResult returns false.
      return true;
   }

   @Override
   public void report(CacheSource2 source, ResultWriter writer, Params params, String suffix) {
      String fullSuffix = suffix;
      // exactMatch is 1 or 0. It is checked against the pair, and it is also the bitrate index
      // that counts as an exact match below.
      int exactMatch = RuntimeHelpers.isExactMatch(source, suffix) ? 1 : 0;
      QualityEvaluator evaluator = this.evaluator;
      MetricsV2 metrics = evaluator.evaluate(source);
      // The fallback marker is set only when the reported source is the evaluator's own source.
      boolean usedFallback = CollectionFactory.isSameSource(source, evaluator.source);
      // With params, the suffix gains the next format's scores as nxs=ds/ps/bs. When an
      // alternative source exists, it also gains the change from that source as nxd=. Without
      // params, the caller's suffix is used unchanged.
      if (params != null) {
         CacheSource2 altSource = params.altSource;
         MetricsV2 previous;
         if (altSource != null) {
            previous = evaluator.evaluate(altSource);
         } else {
            previous = null;
         }

         MetricsV2 next = evaluator.evaluate(params.source);
         double ds = next.dsScore;
         double dsValue = QualityFormatter.formatValue(ds);
         double ps = next.psScore;
         double psValue = QualityFormatter.formatValue(ps);
         double bs = next.bsScore;
         double bsValue = QualityFormatter.formatValue(bs);
         String nextScores = CollectionFactory.newStringBuilder(",nxs=").append(dsValue).append("/").append(psValue).append("/").append(bsValue).toString();
         // Name of the metric that dominates the next format's scores (or their change)
         String dominant;
         StringBuilder nextBuilder;
         // Without a previous format, the dominant metric is the largest raw score, with ties
         // going to ds and then ps. For example, ds 0.3, ps 0.6 and bs 0.6 give ps. When every
         // score is at or below zero, the result is none.
         if (previous == null) {
            double max = Math.max(ds, Math.max(ps, bs));
            if (max <= 0.0) {
               dominant = "none";
            } else if (ds == max) {
               dominant = "ds";
            } else if (ps == max) {
               dominant = "ps";
            } else {
               dominant = "bs";
            }

            nextBuilder = CollectionFactory.newBuilderFrom(nextScores);
         } else {
            // With a previous format, the dominant metric is the largest increase instead. For
            // example, deltas of 0.1, -0.1 and 0 give ds, and if nothing increased the result is
            // none.
            double dsDelta = ds - previous.dsScore;
            double psDelta = ps - previous.psScore;
            double bsDelta = bs - previous.bsScore;
            double dsDeltaValue = QualityFormatter.formatValue(dsDelta);
            double psDeltaValue = QualityFormatter.formatValue(psDelta);
            double bsDeltaValue = QualityFormatter.formatValue(bsDelta);
            // Deltas are formatted for the text but compared raw, so formatting never changes
            // which metric is chosen.
            double max = Math.max(dsDelta, Math.max(psDelta, bsDelta));
            if (max <= 0.0) {
               dominant = "none";
            } else if (dsDelta == max) {
               dominant = "ds";
            } else if (psDelta == max) {
               dominant = "ps";
            } else {
               dominant = "bs";
            }

            nextBuilder = CollectionFactory.newBuilderFrom(nextScores);
            nextBuilder.append(",nxd=");
            nextBuilder.append(dsDeltaValue);
            nextBuilder.append("/");
            nextBuilder.append(psDeltaValue);
            nextBuilder.append("/");
            nextBuilder.append(bsDeltaValue);
         }

         // The nxdom segment and the score text are appended after the caller's suffix. The result
         // goes to both the primary line and the verbose line.
         fullSuffix = StringUtils2.concatStrings(suffix, TraceUtils.appendPair(",nxdom=", dominant, nextBuilder));
      }

      OutputKind kind = OutputKind.QUALITY;
      QualityFormatter formatter = this.formatter;
      FormatPair pair = this.formatPair;
      Preconditions2.checkValid(pair, exactMatch);
      String primary = pair.primary;
      SelectionInfo selection = metrics.selection;
      String codec = QualityFormatter.formatCodec(selection.codec);
      String profile = QualityFormatter.formatProfile(selection.profile);
      List rejects = metrics.rejects;
      String rejected;
      String emptySuffix;
      // Rejected formats appear as rej= joined with "|". The segment is left out entirely when the
      // list is empty.
      if (rejects.isEmpty()) {
         rejected = "";
         emptySuffix = "";
      } else {
         ListCapacity capacity = new ListCapacity(4);
         emptySuffix = "";
         rejected = StringUtils2.concatStrings(",rej=", ListUtils2.joinList("|", "", "", rejects, capacity));
      }

      // Only an index equal to exactMatch, 0 or 2 is accepted, and anything else throws an
      // internal error. An index equal to exactMatch is labelled exact and the rest are labelled
      // bitrate. For example, with exactMatch 1, index 1 gives exact while 0 and 2 give bitrate.
      // With exactMatch 0, index 0 is exact and 2 is bitrate.
      int bitrateIndex = selection.stream.limits.bitrateIndex.intValue();
      if (bitrateIndex != exactMatch && bitrateIndex != 0 && bitrateIndex != 2) {
         throw CoroutineErrors.newInternalError();
      }

      String match;
      if (bitrateIndex != exactMatch) {
         match = "bitrate";
      } else {
         match = "exact";
      }

      String bitrate = QualityFormatter.formatBitrate(selection);
      String stage = QualityFormatter.formatStage(selection, metrics.details);
      String suffixText = QualityFormatter.formatSuffix(selection);
      // Scores pass through formatValue only for printing. The metric fields themselves are not
      // changed.
      double dsScore = QualityFormatter.formatValue(metrics.dsScore);
      double psScore = QualityFormatter.formatValue(metrics.psScore);
      double bsScore = QualityFormatter.formatValue(metrics.bsScore);
      String bsPart = CollectionFactory.newBuilderFrom(",bs=").append(bsScore).toString();
      double sevScore = QualityFormatter.formatValue(metrics.sevScore);
      StringBuilder lineBuilder = CollectionFactory.newStringBuilder("p,ph=");
      CollectionFactory.appendStrings(codec, primary, profile, lineBuilder);
      lineBuilder.append(rejected);
      CollectionFactory.appendStrings(",pc=", match, bitrate, lineBuilder);
      lineBuilder.append(stage);
      lineBuilder.append(suffixText);
      lineBuilder.append(",ds=");
      lineBuilder.append(dsScore);
      lineBuilder.append(",ps=");
      lineBuilder.append(psScore);
      lineBuilder.append(bsPart);
      lineBuilder.append(",sev=");
      lineBuilder.append(sevScore);
      String line = lineBuilder.toString();
      // The fallback marker follows the scores and comes before the suffix built above.
      if (usedFallback) {
         line = StringUtils2.concatStrings(line, ",bfallback=1");
      }

      line = StringUtils2.concatStrings(line, fullSuffix);
      // The primary line is always written, marked as primary. The verbose line, when written,
      // uses a plain spec instead.
      writer.write(OutputSpec.createPrimary(kind, line));
      // The verbose block rereads the same selection and adds duty, full, timing, buffer map,
      // progress and projection details, naming the line with the secondary name.
      if (formatter.options.verbose) {
         String secondary = pair.secondary;
         SelectionInfo verboseSelection = metrics.selection;
         EvaluationDetails details = metrics.details;
         String verboseCodec = QualityFormatter.formatCodec(verboseSelection.codec);
         String verboseProfile = QualityFormatter.formatProfile(verboseSelection.profile);
         List verboseRejects = metrics.rejects;
         String verboseRejected;
         if (verboseRejects.isEmpty()) {
            verboseRejected = "";
         } else {
            verboseRejected = StringUtils2.concatStrings(",rej=", ListUtils2.joinList("|", "", "", verboseRejects, new ListCapacity(4)));
         }

         int verboseBitrateIndex = verboseSelection.stream.limits.bitrateIndex.intValue();
         // Uses the same index check and labels as the primary line, so both lines agree on exact
         // versus bitrate.
         if (verboseBitrateIndex != exactMatch && verboseBitrateIndex != 0 && verboseBitrateIndex != 2) {
            throw CoroutineErrors.newInternalError();
         }

         String verboseMatch;
         if (verboseBitrateIndex != exactMatch) {
            verboseMatch = "bitrate";
         } else {
            verboseMatch = "exact";
         }

         String verboseBitrate = QualityFormatter.formatBitrate(verboseSelection);
         double duty = QualityFormatter.formatValue(verboseSelection.dutyRatio);
         DutyCycleBounds bounds = details.dutyBounds;
         double dutyTarget = QualityFormatter.formatValue(bounds.target);
         double dutyMaximum = QualityFormatter.formatValue(bounds.maximum);
         ProgressState stream = verboseSelection.stream;
         long fullLimit = stream.limits.fullLimit;
         long fullTail = StateUtils.toLongValue(stream.fullTail);
         // Stays empty unless both ramp timing and a hold state exist.
         String hold = "";
         PstState pstState = details.pst;
         String pst;
         // pst is empty when unset, "u" for the unknown marker, and the numeric value for a
         // PstValue. Any other state type is an internal error.
         if (pstState == null) {
            pst = "";
         } else if (pstState.equals(PstUnknown.UNKNOWN)) {
            pst = ",pst=u";
         } else {
            if (!(pstState instanceof PstValue)) {
               throw CoroutineErrors.newInternalError();
            }

            pst = StringUtils2.concatStringLong(",pst=", ((PstValue)pstState).value);
         }

         RampTiming ramp = details.rampTiming;
         HoldState holdState = verboseSelection.buildCurve().hold;
         // Combines the hold's start, tail and end with the ramp-up and ramp-down times.
         if (ramp != null && holdState != null) {
            long holdStart = holdState.holdStart;
            long holdTail = StateUtils.toLongValue(holdState.holdTail);
            long holdEnd = holdState.holdEnd;
            long rampUp = ramp.rampUp;
            long rampDown = ramp.rampDown;
            StringBuilder holdBuilder = StringBuilders.newBuilder(",hold=", holdStart);
            AppointmentEventHelper.appendLongSegment("/", holdBuilder, holdTail);
            holdBuilder.append(holdEnd);
            AppointmentEventHelper.appendLongSegment("/", holdBuilder, rampUp);
            hold = CollectionFactory.appendLongToString(holdBuilder, rampDown);
         }

         TimingState timingState = verboseSelection.timingState;
         ProgressState timingStream;
         StringBuilder timingBuilder;
         // The default timing state gives a play= segment with the position and ready tail. A
         // TimingHolder gives ready= with the position, ready tail, end and start times. Only the
         // TimingHolder branch appends the pst and hold text.
         if (Preconditions2.areEqual(timingState, DefaultTimingState.DEFAULT)) {
            timingStream = verboseSelection.stream;
            long position = timingStream.position;
            long readyTail = StateUtils.toLongValue(timingStream.readyTail);
            timingBuilder = StringBuilders.newBuilder(",play=", position);
            MailboxUtil.appendAround("/", "", timingBuilder, readyTail);
         } else {
            // Any timing state other than the default or a TimingHolder is an internal error.
            if (!(timingState instanceof TimingHolder)) {
               throw CoroutineErrors.newInternalError();
            }

            timingStream = verboseSelection.stream;
            long position = timingStream.position;
            long readyTail = StateUtils.toLongValue(timingStream.readyTail);
            TimingHolder holder = (TimingHolder)timingState;
            long endNs = holder.endNs;
            long startNs = holder.startNs;
            timingBuilder = StringBuilders.newBuilder(",ready=", position);
            AppointmentEventHelper.appendLongSegment("/", timingBuilder, readyTail);
            timingBuilder.append(endNs);
            timingBuilder.append("/");
            timingBuilder.append(startNs);
            CollectionFactory.appendStrings("", pst, hold, timingBuilder);
         }

         String timing = timingBuilder.toString();
         double rate = QualityFormatter.formatValue(timingStream.rate);
         long lineOffset = timingStream.bufferMap.lineOffset;
         // The buffer map carries the stream rate and line offset. An index penalty, when present,
         // adds its start and end.
         String bufferMap = CollectionFactory.appendLongToString(CollectionFactory.newStringBuilder(",bmap=entrylin/").append(rate).append("/"), lineOffset);
         IndexPenalty penalty = verboseSelection.indexPenalty;
         if (penalty != null) {
            long penaltyStart = penalty.penaltyStart;
            long penaltyEnd = penalty.penaltyEnd;
            StringBuilder penaltyBuilder = CollectionFactory.newBuilderFrom(bufferMap);
            MailboxUtil.appendAround(",idxpen=", "/", penaltyBuilder, penaltyStart);
            bufferMap = CollectionFactory.appendLongToString(penaltyBuilder, penaltyEnd);
         }

         // Progress is read from the same stream chosen in the timing step.
         String progress = StringUtils2.concatStrings(bufferMap, QualityFormatter.formatProgress(timingStream, ""));
         String verboseStage = QualityFormatter.formatStage(verboseSelection, details);
         long projLimit = verboseSelection.stream.limits.projLimit;
         Curve curve = verboseSelection.buildCurve();
         long base = curve.base;
         long middle = curve.middle;
         long top = curve.top;
         int count = curve.count;
         long tail = curve.tail;
         // Combines the projection limit with the curve's base, middle, top, count and tail.
         StringBuilder projBuilder = StringBuilders.newBuilder(",bproj=", projLimit);
         AppointmentEventHelper.appendLongSegment("/", projBuilder, base);
         projBuilder.append(middle);
         AppointmentEventHelper.appendLongSegment("/", projBuilder, top);
         String projection = CollectionFactory.appendLongToString(projBuilder.append(count).append("/"), tail);
         String verboseSuffix = QualityFormatter.formatSuffix(verboseSelection);
         double verboseDs = QualityFormatter.formatValue(metrics.dsScore);
         double verbosePs = QualityFormatter.formatValue(metrics.psScore);
         double verboseBs = QualityFormatter.formatValue(metrics.bsScore);
         String verboseBsPart = CollectionFactory.newBuilderFrom(",bs=").append(verboseBs).toString();
         double verboseSev = QualityFormatter.formatValue(metrics.sevScore);
         StringBuilder verboseBuilder = CollectionFactory.newStringBuilder("p,ph=");
         CollectionFactory.appendStrings(verboseCodec, secondary, verboseProfile, verboseBuilder);
         CollectionFactory.appendStrings(verboseRejected, ",pc=", verboseMatch, verboseBuilder);
         verboseBuilder.append(verboseBitrate);
         verboseBuilder.append(",duty=");
         verboseBuilder.append(duty);
         verboseBuilder.append("/");
         verboseBuilder.append(dutyTarget);
         verboseBuilder.append("/");
         verboseBuilder.append(dutyMaximum);
         MailboxUtil.appendAround(",full=", "/", verboseBuilder, fullLimit);
         verboseBuilder.append(fullTail);
         CollectionFactory.appendStrings(timing, progress, verboseStage, verboseBuilder);
         CollectionFactory.appendStrings(projection, verboseSuffix, ",ds=", verboseBuilder);
         verboseBuilder.append(verboseDs);
         verboseBuilder.append(",ps=");
         verboseBuilder.append(verbosePs);
         verboseBuilder.append(verboseBsPart);
         verboseBuilder.append(",sev=");
         verboseBuilder.append(verboseSev);
         String verboseLine = verboseBuilder.toString();
         if (usedFallback) {
            verboseLine = StringUtils2.concatStrings(verboseLine, ",bfallback=1");
         }

         // Only the verbose line gets the gap segment. emptySuffix is empty on both earlier
         // branches, so a missing gapId adds nothing.
         Long gapId = this.gapId;
         String gap;
         if (gapId != null) {
            gap = StringFormatter3.formatLong(",g=", gapId);
         } else {
            gap = emptySuffix;
         }

         writer.write(OutputSpec.create(kind, StringUtils2.concatThreeStrings(verboseLine, fullSuffix, gap)));
      }
   }

   @Override
   public void onStart(ResultWriter writer) {
      // A calculated result has no failure details, so this always throws.
      throw CollectionFactory.newIllegalState("Failure details requested for calculated evaluation");
   }

   @Override
   public void onStop(ResultWriter writer) {
      writer.write(this.outputSpec);
   }
}
