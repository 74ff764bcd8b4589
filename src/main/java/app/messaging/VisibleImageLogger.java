/*
 * Records at most one sampled image load in shared preferences and later stamps its finish time.
 * loadThread and onRequestSucceeded both call loadCachedEntry first, which reads the stored record
 * once per instance into cachedEntry. From then on cachedEntry mirrors what was last written, so a
 * record left by an earlier run stops any new sampling. A sampled request writes its URI, the int
 * argument, the start time, two flags and three caller strings. A later success call with z false
 * for the same URI adds the finish time. Every write happens under the VisibleImagePrefs lock and
 * is followed by readRecord, so the cache holds exactly what was committed.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Optional;

public final class VisibleImageLogger extends ImageTrackerBase implements ThreadLoader4 {
    public final ListenerContext listenerContext;
    public final VisibleImagePrefs prefsWriter;
    public final Clock2 clock;
    /**
     * Absent until the first load or write; once Present it holds the record last read back from
     * preferences.
     */
    public Optional cachedEntry;
    /**
     * Set true after the first readRecord so preferences are read at most once per instance; later
     * changes reach cachedEntry directly.
     */
    public boolean loaded;

    public VisibleImageLogger(ListenerContext listenerContext, VisibleImagePrefs prefsWriter) {
        super();
        this.listenerContext = listenerContext;
        this.prefsWriter = prefsWriter;
        Clock2 clock = (Clock2) ServiceLocator3.getInstance(ServiceLocatorKeys.currentScope(), 197313);
        Preconditions2.checkParameterIsNotNull(clock, 2);
        this.clock = clock;
        this.cachedEntry = Optional.absent();
    }

    /**
     * Locks the instance so two threads cannot both read preferences; for the two synchronized
     * callers here the lock is simply reentrant.
     */
    public static final void loadCachedEntry(VisibleImageLogger visibleImageLogger) {
        synchronized (visibleImageLogger) {
            if (!visibleImageLogger.loaded) {
                visibleImageLogger.cachedEntry = visibleImageLogger.prefsWriter.readRecord();
                visibleImageLogger.loaded = true;
            }
        }
    }

    @Override
    public synchronized void loadThread(CallerContext callerContext, CacheKeyHelper imageRequest, int i, boolean z, boolean z2) {
        Preconditions2.checkParameterIsNotNull(imageRequest, 0);
        loadCachedEntry(this);
        // Samples about one request in 200, and only while nothing is stored yet
        if (!this.cachedEntry.isPresent() && imageRequest.hashCode() % 200 == 0) {
            VisibleImagePrefs prefsStore = this.prefsWriter;
            Uri uri = imageRequest.sourceUri;
            Preconditions2.checkNotNull(uri);
            long now = this.clock.now();
            String callerString = callerContext.getCallerName();
            String str = callerContext.analyticsTag;
            // A null caller name or source is stored as the literal "unknown", and the same
            // fallback applies on the next line.
            String callerName = str != null ? str : "unknown";
            String str2 = callerContext.featureTag;
            String callerSource = str2 != null ? str2 : "unknown";
            ImageLoadRecord record;
            synchronized (prefsStore) {
                FbSharedPreferences prefs = prefsStore.preferences;
                PrefsEditor2 edit = prefs.edit();
                edit.putString(prefsStore.uriKey, uri.toString());
                edit.putInt(prefsStore.numberKey, i);
                edit.putLong(prefsStore.startTimeKey, now);
                PrefsEditor2 flagsEdit = edit.putBoolean(prefsStore.firstFlagKey, z).putBoolean(prefsStore.secondFlagKey, z2);
                flagsEdit.putString(prefsStore.callerStringKey, callerString);
                flagsEdit.putString(prefsStore.callerNameKey, callerName);
                flagsEdit.putString(prefsStore.callerSourceKey, callerSource);
                flagsEdit.commit();
                // The record is read back after the commit rather than built locally, so
                // cachedEntry equals what readRecord returns on a later load.
                record = (ImageLoadRecord) CoroutineErrors.getPresent(prefsStore.readRecord());
            }
            this.cachedEntry = Optional.of(record);
        }
    }

    @Override
    public synchronized void onRequestSucceeded(CacheKeyHelper imageRequest, String str, boolean z) {
        VisibleImagePrefs prefsStore;
        ImageLoadRecord record;
        Preconditions2.checkParameterIsNotNull(imageRequest, 0);
        // When z is true the stored record is left untouched.
        if (!z) {
            loadCachedEntry(this);
            // Stores the finish time of the sampled request, once
            if (this.cachedEntry.isPresent() && !((ImageLoadRecord) this.cachedEntry.get()).finishTime.isPresent() && ((ImageLoadRecord) this.cachedEntry.get()).uri.equals(imageRequest.sourceUri)) {
                prefsStore = this.prefsWriter;
                Object obj = this.cachedEntry.get();
                Preconditions2.checkNotNull(obj);
                record = (ImageLoadRecord) obj;
                long now = this.clock.now();
                ImageLoadRecord updated;
                synchronized (prefsStore) {
                    FbSharedPreferences prefs = prefsStore.preferences;
                    // Cff supplies the stored URI string; if it differs from the cached record's
                    // URI, cache and storage disagree and illegalState is thrown rather than
                    // stamping the finish time onto another record.
                    if (!Preconditions2.areEqual(record.uri.toString(), prefs.getString(prefsStore.uriKey))) {
                        throw CoroutineErrors.illegalState();
                    }
                    PrefsEditor2 edit = prefs.edit();
                    // Only the finish time is written; every other key keeps the value stored by
                    // loadThread.
                    edit.putLong(prefsStore.finishTimeKey, now);
                    edit.commit();
                    updated = (ImageLoadRecord) CoroutineErrors.getPresent(prefsStore.readRecord());
                }
                this.cachedEntry = Optional.of(updated);
            }
        }
    }
}
