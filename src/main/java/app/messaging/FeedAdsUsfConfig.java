/*
 * Selects signal configs for a feed surface, either from lazily loaded config maps or by decoding
 * a JSON string into SignalConfig entries. getConfigsWithFallback is the main path. It tries
 * getConfigsForKeys against configMap, can log a comparison with the decoded string through
 * logConfigComparison, and otherwise filters parseConfigs output by surface. getConfigsForSurface
 * matches across every map in configLists using the alias sets in surfaceAliases. getAllConfigs
 * merges the default and optional maps under a config flag, and every method returns immutable map
 * copies.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.darts.EventId;
import com.facebook.darts.SignalConfig;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import kotlinx.serialization.internal.StringSerializer;

public final class FeedAdsUsfConfig {
   /**
    * Shared JSON decoder used by parseConfigs, built once in the static initializer.
    */
   public static final Json configMapper;
   /**
    * Used only to pick the analytics logger in logConfigComparison.
    */
   public FbUserSession userSession;
   public LazyValue4 defaultConfigs;
   public LazyValue4 optionalConfigs;
   public LazyValue4 configMap;
   public LazyValue4 configLists;
   // Maps a surface name to the set of surface keys that also count for it.
   public static final Map surfaceAliases = MessengerHelpers.mapOf("mobile_feed_ac", AnalyticsStringBuilder.setOf("mobile_feed_ac", "ac"), Pair2.of("mobile_feed_head", AnalyticsStringBuilder.setOf("mobile_feed_head", "head")), Pair2.of("mobile_feed_tail", AnalyticsStringBuilder.setOf("mobile_feed_tail", "tail")));
   /**
    * Read as a boolean gate that turns on comparison logging in getConfigsWithFallback.
    */
   public LazyValue4 configHolder01;
   /**
    * Read as a boolean gate that decides whether getConfigsWithFallback tries configMap before
    * decoding the string.
    */
   public LazyValue4 configHolder02;
   public LazyValue4 configHolder03;
   public LazyValue4 configHolder04;
   public LazyValue4 configHolder06;
   public LazyValue4 configHolder08;
   public LazyValue4 configHolder09;
   public LazyValue4 configHolder12;
   public LazyValue4 configHolder13;
   public LazyValue4 configHolder14;
   public LazyValue4 configHolder15;
   public LazyValue4 configHolder16;
   public LazyValue4 configHolder17;
   public LazyValue4 configHolder18;
   public LazyValue4 configHolder19;
   public LazyValue4 configHolder20;
   public LazyValue4 configHolder21;
   public LazyValue4 configHolder22;
   public LazyValue4 configHolder23;
   public LazyValue4 configHolder24;

   /**
    * Optional configs go in first only when the config flag reads true, and the defaults are put
    * over them. A key present in both therefore keeps its default SignalConfig, and with the flag
    * off the result is just the defaults.
    */
   public final ImmutableMap getAllConfigs() {
      Map configs = CoroutineUtils.newLinkedHashMap();
      if (CoroutineUtils.readBoolean(MobileConfigProvider.get(), 36319076679629191L)) {
         configs.putAll((ImmutableMap)this.optionalConfigs.getValue());
      }

      configs.putAll((ImmutableMap)this.defaultConfigs.getValue());
      return ImmutableMap.copyOf(configs);
   }

   static {
      configMapper = CodecFactory.build(LambdaDispatcher9.create(40), Json.Default);
   }

   /**
    * A config is kept when any entry of its surfaces list is in the target key set. For example,
    * surface mobile_feed_head matches configs listing either mobile_feed_head or head, while a
    * surface with no alias entry, such as x, matches only x. Configs with an empty surfaces list
    * never match.
    */
   public static final ImmutableMap getConfigsForSurface(FeedAdsUsfConfig usfConfig, String surface) {
      List lists = (List)usfConfig.configLists.getValue();
      Preconditions2.checkNotNull(lists);
      Set targetKeys = (Set)surfaceAliases.get(surface);
      if (targetKeys == null) {
         targetKeys = Collections.singleton(surface);
      }

      Map matching = CoroutineUtils.newLinkedHashMap();
      // The lists are scanned in order, so when two maps share a key, the config from the later
      // map replaces the earlier one in the result.
      for (Map configs : (List<Map>)lists) {
         Iterator iterator = CollectionFactory.entryIterator(configs);

         while(iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            Object key = entry.getKey();
            SignalConfig sc = (SignalConfig)entry.getValue();
            List surfaces = sc.surfaces;
            if (surfaces instanceof Collection && surfaces.isEmpty()) {
               continue;
            }

            // Stops at the first matching surface, so each config is put once per map.
            for (Object element : surfaces) {
               if (targetKeys.contains(element)) {
                  matching.put(key, sc);
                  break;
               }
            }
         }
      }

      ImmutableMap result = ImmutableMap.copyOf(matching);
      result.size();
      return result;
   }

   /**
    * qpValue is invoked at most once per call, and only when its string is needed, either for
    * comparison logging or for the fallback path.
    */
   public static final ImmutableMap getConfigsWithFallback(FeedAdsUsfConfig usfConfig, String surface, String mcValue, Function0 qpValue) {
      if (RuntimeHelpers.isTrue(usfConfig.configHolder02)) {
         // Uses the exact surface name only; the alias sets in surfaceAliases do not apply here.
         ImmutableMap qpConfigs = getConfigsForKeys(usfConfig, Collections.singleton(surface));
         if (!qpConfigs.isEmpty()) {
            if (RuntimeHelpers.isTrue(usfConfig.configHolder01)) {
               LinkedHashMap parsed = parseConfigs((String)qpValue.invoke());
               // The decoded string configs are passed as the first map and the configMap matches
               // as the second, with mcValue logged in the surface field.
               logConfigComparison(usfConfig, parsed != null ? ImmutableMap.copyOf(parsed) : ImmutableMap.of(), qpConfigs, mcValue);
            }

            // A non-empty configMap result is returned even when the comparison found differences.
            return qpConfigs;
         }
      }

      // In the fallback path, a string that fails to decode gives an empty map and therefore an
      // empty result.
      LinkedHashMap parsed = parseConfigs((String)qpValue.invoke());
      ImmutableMap qpConfigsCopy = parsed != null ? ImmutableMap.copyOf(parsed) : ImmutableMap.of();
      LinkedHashMap matching = CoroutineUtils.newLinkedHashMap();
      Iterator iterator = ViewHelpers3.getEntryIterator(qpConfigsCopy);

      while(iterator.hasNext()) {
         Map.Entry entry = CollectionFactory.nextEntry(iterator);
         // Exact match against the surface name, so an empty surfaces list never matches.
         if (((SignalConfig)entry.getValue()).surfaces.contains(surface)) {
            StringFormatter3.putEntry(matching, entry);
         }
      }

      return ImmutableMap.copyOf(matching);
   }

   /**
    * Returns configMap entries whose surfaces share at least one element with targetKeys, in
    * configMap's iteration order. An empty targetKeys yields an empty map.
    */
   public static final ImmutableMap getConfigsForKeys(FeedAdsUsfConfig usfConfig, Set targetKeys) {
      Map configMap = (Map)usfConfig.configMap.getValue();
      LinkedHashMap matching = CoroutineUtils.newLinkedHashMap();
      Iterator iterator = CollectionFactory.entryIterator(configMap);

      while(iterator.hasNext()) {
         Map.Entry entry = CollectionFactory.nextEntry(iterator);
         List surfaces = ((SignalConfig)entry.getValue()).surfaces;
         if (surfaces instanceof Collection && surfaces.isEmpty()) {
            continue;
         }

         for (Object element : surfaces) {
            if (targetKeys.contains(element)) {
               StringFormatter3.putEntry(matching, entry);
               break;
            }
         }
      }

      return ImmutableMap.copyOf(matching);
   }

   // Returns null when the string cannot be decoded.
   public static final LinkedHashMap parseConfigs(String configString) {
      // The string must not be null. Decoding errors other than ArgumentValidationException
      // propagate to the caller.
      Preconditions2.checkNotNullArgument(configString);

      try {
         Json mapper = configMapper;
         StringSerializer keySerializer = StringSerializer.INSTANCE;
         LazyValue4[] lazyFields = SignalConfig.lazyFields;
         SignalConfigSerializer valueSerializer = SignalConfigSerializer.INSTANCE;
         // Decodes a JSON object whose keys are strings and whose values are SignalConfig records.
         Map map = (Map)mapper.decode(configString, new MapDeserializer(keySerializer, valueSerializer));
         LinkedHashMap filtered = CoroutineUtils.newLinkedHashMap();
         Iterator iterator = CollectionFactory.entryIterator(map);

         while(iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            // Entries whose eventId is UNSUPPORTED are dropped, so a string holding only such
            // entries decodes to an empty map rather than null.
            if (((SignalConfig)entry.getValue()).eventId != EventId.UNSUPPORTED) {
               StringFormatter3.putEntry(filtered, entry);
            }
         }

         return filtered;
      } catch (ArgumentValidationException e) {
         return null;
      }
   }

   // Logs how the parsed configs differ from the ones taken from the config map.
   public static final void logConfigComparison(FeedAdsUsfConfig usfConfig, ImmutableMap mcConfigs, ImmutableMap qpConfigs, String surface) {
      try {
         Set qpKeySet = qpConfigs.keySet();
         Preconditions2.checkNotNullResult(qpKeySet);
         ImmutableSet qpKeys = (ImmutableSet)qpKeySet;
         Set mcKeySet = mcConfigs.keySet();
         Preconditions2.checkNotNullResult(mcKeySet);
         ImmutableSet mcKeys = (ImmutableSet)mcKeySet;
         // Take mcKeys {a, b} and qpKeys {b, c}: one difference set holds c and the other holds a,
         // and only b goes on to the field-by-field check.
         Set missingInQp = SetHelpers.difference(qpKeys, mcKeys);
         Set extraInQp = SetHelpers.difference(mcKeys, qpKeys);
         AbstractCollection commonKeys = ListUtils.intersect(mcKeys, qpKeys);
         ArrayList mismatched = CollectionFactory.newArrayList();

         for (Object key : commonKeys) {
            Object mcValue = mcConfigs.get(key);
            Preconditions2.checkNotNullValue(mcValue);
            SignalConfig mcConfig = (SignalConfig)mcValue;
            Object qpValue = qpConfigs.get(key);
            Preconditions2.checkNotNullValue(qpValue);
            SignalConfig qpConfig = (SignalConfig)qpValue;
            // A common key counts as mismatched when eventId, type or parameters differ; surfaces
            // and any other SignalConfig fields are not compared.
            if (mcConfig.eventId == qpConfig.eventId && mcConfig.type == qpConfig.type && Preconditions2.areEqual(mcConfig.parameters, qpConfig.parameters)) {
               continue;
            }

            mismatched.add(key);
         }

         // isMatch is true only when both difference sets and the mismatch list are empty.
         boolean isMatch = extraInQp.isEmpty() && missingInQp.isEmpty() && mismatched.isEmpty();
         mcKeys.size();
         if (!isMatch) {
            qpKeys.size();
         }

         AnalyticsEvent2 event = AnalyticsLoggers.forSession(usfConfig.userSession).createEvent("feed_ads_on_device_feature_logging");
         // The JSON payload is only assembled and logged for sampled events.
         if (event.isSampled()) {
            JSONObject content = CollectionFactory.newJsonObject();
            content.put("surface", surface);
            content.put("mc_count", mcKeys.size());
            content.put("qp_count", qpKeys.size());
            // Each key collection is comma-joined with empty prefix and suffix arguments.
            content.put("missing_in_qp", ListUtils.joinToString(",", "", "", missingInQp));
            content.put("extra_in_qp", ListUtils.joinToString(",", "", "", extraInQp));
            content.put("mismatched", ListUtils.joinToString(",", "", "", mismatched));
            content.put("is_match", isMatch);
            event.addParam("event", "usf_config_comparison");
            event.addParam("content", content.toString());
            event.log();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as those from JSONObject) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
