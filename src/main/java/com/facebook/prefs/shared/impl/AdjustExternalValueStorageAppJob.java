/*
 * Runs only when the feature gate's mode has ordinal 1, then compares the threshold last stored in
 * the preferences with the gate's current value. When the two match, it schedules a CleanupTask
 * over the keys chosen by one external-key filter. When they differ, it gathers selected entries,
 * including values read back through the value codec that are not external. It reapplies them with
 * applyChanges and then stores the new threshold. Both paths run under the external store's lock
 * and inside a trace section that ends with a different cookie on success and on failure.
 */
package com.facebook.prefs.shared.impl;

import app.messaging.CleanupTask;
import app.messaging.CollectionFactory;
import app.messaging.ExternalKeyFilter;
import app.messaging.ExternalStore;
import app.messaging.FbSharedPreferencesImpl;
import app.messaging.FeatureGate14;
import app.messaging.GateMode;
import app.messaging.KeyValueStore2;
import app.messaging.PrefKey;
import app.messaging.PrefStore;
import app.messaging.PrefsEditor2;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.SwitchFunction12;
import app.messaging.TraceSection;
import app.messaging.ValueCodec;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.collections.EmptySet;

public final class AdjustExternalValueStorageAppJob {
  /**
   * The stored threshold lives under the ROOT namespace at "externalValueStorage/" plus
   * "threshold".
   */
  public static final PrefKey externalValueStorageThresholdKey =
      (PrefKey) PrefNamespace.ROOT.child("externalValueStorage/")
          .child("threshold");

  public AdjustExternalValueStorageAppJob() {}

  public AdjustExternalValueStorageAppJob(int ignored) {}

  public static final void adjustExternalValues() {
    FeatureGate14 externalValuesThresholdQe = (FeatureGate14) ServiceLocator6.get(229882);
    if (((GateMode) externalValuesThresholdQe.provider.delegate.get()).ordinal() !=
            1) {
      return;
    }

    FbSharedPreferencesImpl fbPrefs = (FbSharedPreferencesImpl) ServiceLocator6.get(98332);
    PrefKey xValueKey = externalValueStorageThresholdKey;
    // A missing stored value reads as 0, so it matches a gate value of 0 and leads to the cleanup
    // branch.
    long xValueThreshold = fbPrefs.getLong(xValueKey, 0L);
    long xValueNewThreshold = externalValuesThresholdQe.getCurrentValue();
    if (xValueNewThreshold == xValueThreshold) {
      TraceSection.begin("FbSharedPreferencesImpl.cleanUpOrphanedExternalValues", 375446827);
      try {
        FbSharedPreferencesImpl.prepareOperation(null, fbPrefs, "cleanUpOrphanedExternalValues", false);
        // The lock covers only gathering the keys and submitting the task; the CleanupTask runs
        // later on the store's executor and may run after the lock is released.
        ReentrantLock lock = FbSharedPreferencesImpl.getExternalStore(fbPrefs).lock;
        lock.lock();
        try {
          ExternalStore externalStore = FbSharedPreferencesImpl.getExternalStore(fbPrefs);
          Set keys = ((KeyValueStore2) ServiceLocator7.get(fbPrefs.keyValueStoreProvider))
              .filter(new ExternalKeyFilter(14)).keySet();
          Preconditions2.checkNotNullParameter(keys, 0);
          ServiceLocator7.getExecutor(externalStore.executorProvider)
              .execute(new CleanupTask(externalStore, keys));
        } finally {
          lock.unlock();
        }
      } catch (Throwable e) {
        // The trace section is closed with a different cookie on failure.
        TraceSection.end(1192185745);
        throw e;
      }
      TraceSection.end(1194771467);
    } else {
      TraceSection.begin("FbSharedPreferencesImpl.adjustExternalValues", -810477415);
      try {
        FbSharedPreferencesImpl.prepareOperation(null, fbPrefs, "adjustExternalValues", false);
        ReentrantLock lock = FbSharedPreferencesImpl.getExternalStore(fbPrefs).lock;
        lock.lock();
        try {
          // The first pass keeps every entry that the SwitchFunction12 filter accepts, with its
          // stored value unchanged.
          AbstractMap values = CollectionFactory.newMap();
          Provider4 keyValueStore = fbPrefs.keyValueStoreProvider.delegate;
          Iterator iterator = CollectionFactory.entryIterator(
              ((KeyValueStore2) keyValueStore.get()).filter(new SwitchFunction12(fbPrefs, 5)));
          while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            String key = CollectionFactory.getKeyString(entry);
            Preconditions2.checkNotNullParameter(key, 0);
            values.put(new PrefKey(key), entry.getValue());
          }
          // The second pass reads each filtered key back through the codec and keeps it only if a
          // value exists and is not itself an external value; when a key appears in both passes,
          // this decoded value wins because put replaces the earlier entry.
          Iterator externalIterator = CollectionFactory.entryIterator(
              ((KeyValueStore2) keyValueStore.get()).filter(new ExternalKeyFilter(13)));
          while (externalIterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(externalIterator);
            Provider4 valueCodec = fbPrefs.valueCodecProvider.delegate;
            String value = ((ValueCodec) valueCodec.get()).readValue(CollectionFactory.getKeyString(entry));
            if (value != null && !((ValueCodec) valueCodec.get()).isExternalValue(value)) {
              String key = CollectionFactory.getKeyString(entry);
              Preconditions2.checkNotNullParameter(key, 0);
              values.put(new PrefKey(key), value);
            }
          }
          // The removal set is empty, so no key is deleted here; only the gathered values are
          // written.
          FbSharedPreferencesImpl.applyChanges(fbPrefs, values, EmptySet.INSTANCE, true, false, false);

          // The new threshold is written only after applyChanges returns, so if that call throws,
          // the old threshold stays stored and the next run tries the adjust branch again.
          PrefsEditor2 edit = fbPrefs.edit();
          edit.putLong(xValueKey, xValueNewThreshold);
          edit.commit();
        } finally {
          lock.unlock();
        }
      } catch (Throwable e) {
        // The trace section is closed with a different cookie on failure.
        TraceSection.end(-2129073865);
        throw e;
      }
      TraceSection.end(-1961515215);
    }
  }
}
