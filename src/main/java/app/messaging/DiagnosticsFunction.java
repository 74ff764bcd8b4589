/*
 * Wraps one of four zero-argument methods on a bound receiver as a single function object, with
 * the constructor's variant choosing which. invoke casts the receiver to that variant's owner type
 * and does the work inline. Variant 0 clears pending temporary audio files, 1 builds a multi-line
 * debug report of links, multiplexer and host, and 2 reports network congestion. Any other value
 * samples a footprint of tags, sources, timings and names per category. The target must match the
 * variant's owner type, or the cast in invoke throws ClassCastException.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.nativeimpl.HomebaseVoiceAudioResolver;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.wearable.common.comms.hera.host.intf.IHeraHost;
import com.facebook.wearable.common.comms.hera.shared.native_.NativeLinkMultiplexer;
import com.meta.wearable.warp.core.api.transport.acdc.Device;
import com.meta.wearable.warp.core.api.transport.acdc.Transport;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.EnumMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DiagnosticsFunction extends FunctionReferenceImpl implements Function0 {
   /**
    * Fixed at construction. Both the description passed to the superclass and the branch taken by
    * invoke depend on it, so the two switches must stay in step.
    */
   public final int variant;

   public DiagnosticsFunction(Object target, int variant) {
      this.variant = variant;
      Class owner;
      String signature;
      String name;
      // Any value other than 0, 1 or 2, negative numbers included, selects the footprint sampler.
      switch (variant) {
         case 0:
            owner = HomebaseVoiceAudioResolver.class;
            signature = "clear()V";
            name = "clear";
            break;
         case 1:
            owner = WarpMessengerPluginImplementation.class;
            signature = "getDebugStats()Ljava/lang/String;";
            name = "getDebugStats";
            break;
         case 2:
            owner = CongestionMonitor.class;
            signature = "isNetworkCongested()Z";
            name = "isNetworkCongested";
            break;
         default:
            owner = FootprintSampler.class;
            signature = "sampleFootprint()Lcom/meta/foa/signalprocessing/FOASignalPerfStats$Footprint;";
            name = "sampleFootprint";
            break;
      }
      // Arity 0 with the target as the bound receiver. The owner, name and signature only describe
      // the reference, and invoke does not read them.
      super(0, target, owner, name, signature, 0);
   }

   /**
    * Returns Unit for variant 0, a String for 1, a boxed Boolean for 2 and a Footprint for
    * anything else.
    */
   @Override
   public final Object invoke() {
      Object lock;
      switch (variant) {
         case 0:
            {
               HomebaseVoiceAudioResolver resolver = (HomebaseVoiceAudioResolver) this.receiver;
               // The resolver's generation counter goes up on every clear, even when no files are
               // pending.
               resolver.generation.incrementAndGet();
               lock = resolver.lock;
               List files;
               // The set is copied and emptied under the resolver's lock. Files added after this
               // point wait for a later clear, and the slow deletions below run without the lock
               // held.
               synchronized (lock) {
                  java.util.Set pending = resolver.tempFiles;
                  files = ListCopies.toList(pending);
                  pending.clear();
               }
               Iterator iterator = files.iterator();
               while (iterator.hasNext()) {
                  File file = MontageUtils.nextFile(iterator);
                  // A file that is already gone is skipped quietly. Only a failed delete is
                  // logged, and the loop goes on with the remaining files.
                  if (file.exists() && !file.delete()) {
                     DebugLog.write("HomebaseVoiceTranscriber",
                           "Failed to delete temporary Homebase voice audio during cleanup");
                  }
               }
               return Unit.INSTANCE;
            }
         case 1:
            {
               WarpMessengerPluginImplementation plugin = (WarpMessengerPluginImplementation) this.receiver;
               java.util.Set sharedSet = WarpMessengerPluginImplementation.SHARED_SET;
               TransportLink link = plugin.link;
               String linkStats;
               // Without a link, the report still carries the multiplexer and host sections, with
               // a placeholder in the link slot.
               if (link != null) {
                  Transport transport = (Transport) link;
                  lock = transport.lock;
                  AbstractCollection lines;
                  // Device entries are walked under the transport's lock so the map cannot change
                  // mid-iteration. Each device adds exactly one line.
                  synchronized (lock) {
                     java.util.Set deviceEntries = transport.devices.entrySet();
                     lines = ListFactory.newListFor(deviceEntries);
                     Iterator iterator = deviceEntries.iterator();
                     while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        UUID id = (UUID) entry.getKey();
                        Device device = (Device) entry.getValue();
                        String deviceName = CharSequenceHelpers.abbreviate(device.peer.getDescriptor().name, 4);
                        String shortId = CharSequenceHelpers.abbreviateId(id.toString(), 4);
                        // A MEDIUM link with an upgrade pending shows as "Connecting HIGH". Any
                        // other quality shows as its string value, "null" if absent.
                        String quality = device.quality == LinkQuality.MEDIUM && device.pendingUpgrade != null
                              ? "Connecting HIGH"
                              : String.valueOf(device.quality);
                        ActiveLink activeLink = device.activeLink;
                        String status;
                        // Status falls back in order: the active link's status, then the pending
                        // link's status, then the device state. An active link whose status is
                        // null counts as having none.
                        if (activeLink == null || (status = activeLink.status) == null) {
                           PendingLink pendingLink = device.pendingLink;
                           if (pendingLink != null) {
                              status = pendingLink.status;
                           } else {
                              status = device.state;
                           }
                        }
                        String summary = StringConcat.concat3(quality, " - ", status);
                        lines.add(new DeviceLine(deviceName, shortId, summary));
                     }
                  }
                  // A header naming the transport comes first, followed by the device lines joined
                  // with newlines.
                  linkStats = StringConcat.concat4("[ACDC] ", transport.name, "\n", JoinHelper.join("\n", lines, 98));
               } else {
                  linkStats = "Link not available";
               }
               NativeLinkMultiplexer multiplexer = plugin.linkMultiplexer;
               String multiplexerStats;
               // A component that is present but returns null stats is reported the same way as a
               // missing one.
               if (multiplexer == null || (multiplexerStats = multiplexer.getDebugStats()) == null) {
                  multiplexerStats = "LinkMux not available";
               }
               IHeraHost host = plugin.heraHost;
               String hostStats;
               if (host == null || (hostStats = host.getDebugStats()) == null) {
                  hostStats = "WARP Host not available";
               }
               // The sections are joined by newlines in a fixed order: links, multiplexer, host.
               return StringConcat.concat6("Links: ", linkStats, "\n", multiplexerStats, "\n", hostStats);
            }
         case 2:
            // The boolean is returned boxed, as Function0 requires an Object.
            return ((CongestionMonitor) this.receiver).isNetworkCongested();
         default:
            {
               FootprintSampler sampler = (FootprintSampler) this.receiver;
               AbstractCollection tags = CollectionFactory.newArrayList();
               // Identity-based, so each distinct object is counted once, even when two objects
               // are equal by equals.
               java.util.Set sources = Collections.newSetFromMap(new IdentityHashMap<>());
               AbstractMap sampleTimes = CollectionFactory.newHashMap();
               LazyHolder lazyState = sampler.lazyState;
               // An unbuilt sample list is not forced here. In that case tagCount is 0, sources
               // and the count and time maps stay empty, and the snapshot names are still counted
               // below.
               boolean initialized = lazyState.isInitialized();
               int tagCount = 0;
               if (initialized) {
                  for (SampleEntry sample : (List<SampleEntry>) ((SampleList) lazyState.getValue()).samples) {
                     SampleSource source = sample.source;
                     if (source != null) {
                        sources.add(source);
                     }
                     SampleSource sampleSource = sample.source;
                     // Only timed sources add a time entry, keyed by the sample's key, and a later
                     // sample with the same key replaces the earlier one.
                     if (sampleSource instanceof TimedSource) {
                        TimedSource timedSource = (TimedSource) sampleSource;
                        if (timedSource != null) {
                           String key = sample.key;
                           int count = timedSource.getCount();
                           long timestamp = timedSource.getTimestamp();
                           SampleTime sampleTime = new SampleTime();
                           sampleTime.count = count;
                           sampleTime.timestamp = timestamp;
                           // The volatile write orders the stores into the new SampleTime before
                           // it is put into the map.
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           sampleTimes.put(key, sampleTime);
                        }
                     }
                     // Every entry key counts as one tag, duplicates included, so tagCount always
                     // equals the size of tags. Non-null values join the distinct sources.
                     Iterator iterator = CollectionFactory.iterateEntries(sample.entries);
                     while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        tagCount++;
                        tags.add(key);
                        if (value != null) {
                           sources.add(value);
                        }
                     }
                  }
               }
               // Tags are grouped by category into mutable counters. For example, tags in
               // categories A, A, B give A a count of 2 and B a count of 1.
               AbstractMap counts = CoroutineUtils.newMap();
               for (Tagged tagged : (AbstractCollection<Tagged>) tags) {
                  Category category = tagged.category;
                  Object existing = counts.get(category);
                  if (existing == null && !counts.containsKey(category)) {
                     existing = new Counter(0);
                  }
                  Counter counter = (Counter) existing;
                  counter.element++;
                  counts.put(category, counter);
               }
               // Each counter is replaced in place by its int value and the map is then copied, so
               // the footprint holds plain integers rather than counters.
               Iterator iterator = CollectionFactory.entryIterator(counts);
               while (iterator.hasNext()) {
                  Map.Entry entry = CollectionFactory.nextEntry(iterator);
                  NullChecks.requireNotNull(entry, StringTable8.getConstant(3));
                  EntryUtils.mutableEntry(entry).setValue(((Counter) entry.getValue()).element);
               }
               Map countsByCategory = EntryUtils.copyOf(counts);
               int sourceCount = sources.size();
               ProcessSnapshot snapshot = sampler.snapshotRef;
               EnumMap namesByCategory = new EnumMap<>(Category.class);
               // Counts the snapshot's names per category. A category that matches no name gets no
               // key, rather than a zero.
               Iterator nameIterator = CollectionIterators.iteratorOf(snapshot.names);
               while (nameIterator.hasNext()) {
                  String name = (String) IteratorSupport.nextElement(nameIterator);
                  // The category name sits between the first and the second ':'
                  int start = StringSearch.indexOfChar(name, ':', 0) + 1;
                  int end = StringSearch.indexOfChar(name, ':', start);
                  Object category;
                  resolved: {
                     notFound: {
                        // start is 0 only when the name has no ':' at all, and end is negative
                        // when there is no second ':'. For "a:FOO:b" the text is "FOO", which
                        // resolves only if a Category constant has exactly that name, case
                        // included; otherwise the name counts as UNKNOWN.
                        if (start != 0 && end >= 0) {
                           String categoryName = name.substring(start, end);
                           Iterator categories = Category.entries.iterator();
                           do {
                              if (!categories.hasNext()) {
                                 break notFound;
                              }
                              category = categories.next();
                           } while (!((Category) category).name().equals(categoryName));
                           if (category != null) {
                              break resolved;
                           }
                        }
                     }
                     category = Category.UNKNOWN;
                  }
                  // Reads the current count, treating an absent one as zero, and stores it plus
                  // one.
                  CollectionFactory.putInt(category, namesByCategory,
                        MessagingUtils2.intOrZero(CoroutineUtils.mapGetOrNull(category, namesByCategory)) + 1);
               }
               NullChecks.checkNotNull(countsByCategory);
               Footprint footprint = new Footprint();
               footprint.countsByCategory = countsByCategory;
               footprint.tagCount = tagCount;
               footprint.sourceCount = sourceCount;
               footprint.namesByCategory = namesByCategory;
               footprint.sampleTimes = sampleTimes;
               // The same fence as above, placed after every footprint field is set and before the
               // footprint is returned.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return footprint;
            }
      }
   }
}
