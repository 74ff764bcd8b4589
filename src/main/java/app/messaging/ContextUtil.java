/*
 * Static helpers for Android contexts and inbox tracing. findActivity unwraps ContextWrapper
 * layers until it reaches an Activity or a context that is neither. Each TraceLogger3 and
 * SectionTracer method opens a trace section for one fixed method name and returns that name. The
 * rest are one-line adapters over lists, maps, events, fragments and views. The class declares no
 * fields, and findActivity's util argument is only passed along its own recursion.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class ContextUtil {
   public ContextUtil() {
   }

   /**
    * The recursion ends at an Activity, or at a context that is not a wrapper, which gives null; a
    * null context matches neither test and also gives null.
    */
   public static final Activity findActivity(Context context, ContextUtil util) {
      Activity activity;
      if (context instanceof Activity) {
         activity = (Activity)context;
      } else if (context instanceof ContextWrapper) {
         // Each wrapper layer is peeled by one recursive call: for example, a ContextThemeWrapper
         // around an Activity returns that Activity on the second call.
         Context baseContext = ViewUtils2.getBaseContext2(context);
         Preconditions2.requireNonNullResult(baseContext);
         activity = findActivity(baseContext, util);
      } else {
         activity = null;
      }

      return activity;
   }

   /**
    * The int parameter is ignored, so this behaves like the no-argument constructor.
    */
   public ContextUtil(int unused) {
   }

   /* An alpha that hides a view: 0 (see ProviderFactory.defaultFloat for the flex weight 1). */
   public static Float hiddenValue() { return 0f; }

   /*
    * The inbox suppliers' trace (see ProviderFactory.methodTrace): each opens the section of the
    * InboxFolderSource method that the caller is in and returns the method's name.
    */
   public static String addTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "subscribe"); }
   public static String attachTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "attachListener"); }
   public static String bindItemListenerTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "bindItemListener"); }
   public static String bindTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "bind"); }
   public static String clearTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "onCleared"); }
   public static String createTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "onCreate"); }
   public static String destroyTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "onDestroy"); }
   public static String dispatchItemTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "dispatchItemEvent"); }
   public static String dispatchPauseTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "dispatchPause"); }
   public static String dispatchRefreshTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "dispatchRefresh"); }
   public static String dispatchResumeTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "dispatchResume"); }
   public static String dispatchStopTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "dispatchStop"); }
   public static String fetchTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "provideData"); }
   public static String filterChangedTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "onFilterChanged"); }
   public static String filterTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "getFilterItems"); }
   public static String itemChangedTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "onItemChanged"); }
   public static String itemsTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "getItems"); }
   /**
    * The traced name is the string literal, not the Java method name: this one traces
    * getItemsForType.
    */
   public static String marketplaceHeaderTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "getItemsForType"); }
   public static String nameForBackground(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "onBackground"); }
   public static String nameForFetch(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "fetchItems"); }
   public static String nameForListener(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "setListener"); }
   public static String nameForRefresh(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "refreshItem"); }
   public static String onQueryChangedTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "onQueryChanged"); }
   public static String pauseTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "onPause"); }
   public static String removeTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "unsubscribe"); }
   public static String stopTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "onStop"); }
   /**
    * Likewise, this traces loadMoreThreads, and addTraceName traces subscribe.
    */
   public static String typeChangeTraceName(TraceLogger3 tracer) { return ProviderFactory.methodTrace(tracer, "loadMoreThreads"); }

   /**
    * Opens a section such as "InboxFolderSource.onPause" but returns only the bare method name,
    * without the prefix.
    */
   private static String sectionTrace(SectionTracer tracer, String methodName) {
      tracer.beginSection("InboxFolderSource." + methodName);
      return methodName;
   }

   /**
    * Each of these seven methods passes a fixed literal name to sectionTrace.
    */
   public static String destroyTraceKey(SectionTracer tracer) { return sectionTrace(tracer, "onDestroy"); }
   public static String itemsTraceKey(SectionTracer tracer) { return sectionTrace(tracer, "getItems"); }
   public static String pauseTraceKey(SectionTracer tracer) { return sectionTrace(tracer, "onPause"); }
   public static String registerTraceKey(SectionTracer tracer) { return sectionTrace(tracer, "registerListener"); }
   public static String resumeTraceKey(SectionTracer tracer) { return sectionTrace(tracer, "onResume"); }
   public static String stopTraceKey(SectionTracer tracer) { return sectionTrace(tracer, "onStop"); }
   public static String triggerTraceKey(SectionTracer tracer) { return sectionTrace(tracer, "onTrigger"); }


   /**
    * Delegates to ImmutableList.get, so an index outside 0 to size-1 throws
    * IndexOutOfBoundsException.
    */
   public static Object getAt(ImmutableList list, int index) { return list.get(index); }
   /**
    * Returns a new two-element array holding the values as given, nulls included.
    */
   public static Object[] arrayOf(Integer first, Integer second) { return new Object[]{first, second}; }
   /**
    * Arrays.asList gives a fixed-size list: set works, while add and remove throw
    * UnsupportedOperationException.
    */
   public static List createList(String first, String second) { return Arrays.asList(first, second); }
   /**
    * Has the same fixed-size behaviour, with three elements.
    */
   public static List buildStringList(String first, String second, String third) { return Arrays.asList(first, second, third); }
   /**
    * Concatenation renders the flag as "true" or "false": a prefix of "shown=" gives "shown=true".
    */
   public static String describeFlag(String prefix, boolean flag) { return prefix + flag; }

   /**
    * Appends one pair, so the list passed in must be mutable.
    */
   public static void addUriEntry(android.net.Uri uri, MediaEntry entry, List<Pair2> pairs) { pairs.add(Pair2.of(uri, entry)); }
   public static void putIntField(AnalyticsEvent3 event, String key, int value) { event.putInt(key, value); }
   /**
    * The boolean is autoboxed; an existing key keeps its insertion position in the LinkedHashMap
    * while its value is replaced.
    */
   public static void putBooleanEntry(Object key, LinkedHashMap map, boolean value) { map.put(key, value); }

   /** True on the first call only: the flag starts false and the first call sets it. */
   public static boolean getAndSetFlag(AtomicBoolean flag) { return !flag.getAndSet(true); }

   /** The shared preferences, service 98331 as the other prefs lazies (TabBarPrefsStore) get it. */
   public static LazyProvider4 getPrefsProvider() { return ProviderFactory.lazy(98331); }
   /**
    * Returns the same kind of provider as getPrefsProvider.
    */
   public static LazyProvider4 getPrefs() { return ProviderFactory.lazy(98331); }

   /** The fragment's child fragment manager: the one its own child fragments are added to and found in. */
   public static FragmentManager getFragmentManager(Fragment fragment) { return fragment.getChildFragmentManager(); }

   /**
    * The invoked result is cast to Context, so a provider that returns another type throws
    * ClassCastException.
    */
   public static Context getContext(Function0 contextProvider) { return (Context) contextProvider.invoke(); }
   public static Context getContext(View view) { return view.getContext(); }
   /**
    * Behaves the same as getContext(View).
    */
   public static Context getContextOf(View view) { return view.getContext(); }
}
