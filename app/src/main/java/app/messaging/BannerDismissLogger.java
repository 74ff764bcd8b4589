/*
 * Logs one thread activity banner analytics event per call. A logger holder is created lazily once
 * and shared through LoggerSingletonHolder.instance. The action code then picks the event name,
 * and each entry of params becomes an annotation before the event is committed.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

import java.util.Iterator;
import java.util.Map;

/** Logs thread activity banner analytics events. */
public final class BannerDismissLogger {

  public final ServiceLocator7 hgProvider =
      ProviderFactory2.create(131260);

  public final void logBannerEvent(
      final ImmutableMap params, final Integer action) {
    AppContextHolder hgThreadIdUiLogger = (AppContextHolder) ServiceLocator7.get(hgProvider);
    // Double-checked lazy creation: the outer check skips locking once the holder exists, and the
    // inner check under the class lock stops two threads from both constructing it. Only the first
    // caller's hgThreadIdUiLogger is used; later calls ignore theirs.
    if (LoggerSingletonHolder.instance == null) {
      synchronized (LoggerSingletonHolder.class) {
        if (LoggerSingletonHolder.instance == null) {
          LoggerSingletonHolder.instance = new LoggerSingletonHolder(hgThreadIdUiLogger);
        }
      }
    }
    String event;
    // Actions 0 and 1 read their names from StringTable11, and any other value, e.g. 5, uses the
    // dismissed event name. A null action throws on intValue().
    switch (action.intValue()) {
      case 0:
        event = StringTable11.getString(2782);
        break;
      case 1:
        event = StringTable11.getString(2783);
        break;
      default:
        event = "thread_activity_banner_dismissed";
        break;
    }
    final QuickEvent quickEvent =
        LoggerSingletonHolder.instance.logger.createEvent(event);
    // Annotations and commit run only when isEmpty() returns true; otherwise nothing more is done.
    if (quickEvent.isEmpty()) {
      quickEvent.putString("pigeon_reserved_keyword_module", "messenger_thread_activity_banner");
      final Iterator iterator = params.entrySet().iterator();
      while (iterator.hasNext()) {
        final Map.Entry entry = CollectionFactory.nextEntry(iterator);
        final String key = CollectionFactory.getKey(entry);
        final String value = CollectionFactory.getValue(entry);
        // Every key must be non-null, while values go to annotate without a check.
        Preconditions2.checkNotNull(key);
        quickEvent.putString(key, value);
      }
      quickEvent.flush();
    }
  }
}
