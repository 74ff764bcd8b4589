/*
 * Serves preference reads and writes from an in-memory key-value store that is filled once from a
 * SQLite "preferences" table, while a startup cache can answer some reads before that load has
 * happened. Every read goes through getSession, which picks the startup cache, blocks on
 * initialize, or records the key for the startup cache and then reads the main store. Writes go
 * through applyChanges: string values the codec selects are kept in the codec and replaced by the
 * "__x" placeholder, and readers turn that back into text with readEncodedValue. Writes made
 * before initialization are queued in pendingWrites. initialize replays them under the memory
 * cache lock, sets initialized, and hands queued callbacks to the async executor.
 */
package app.messaging

import android.database.Cursor
import android.database.sqlite.SQLiteDatabaseCorruptException
import com.facebook.common.util.TriState
import com.facebook.endtoend.EndToEnd
import com.facebook.prefs.shared.FbSharedPreferences
import dalvik.annotation.optimization.NeverInline
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.Queue
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.GZIPInputStream
import kotlin.concurrent.withLock
import kotlin.concurrent.write
import org.json.JSONException
import org.json.JSONObject

/**
 * SharedPreferences implementation that is backed by a SQL database.
 */
class SharedPreferencesImpl : FbSharedPreferences {

  /**
   * Volatile so that reads on any thread see the change made inside initialize. It is set to true
   * once, after pending writes are replayed, and nothing here sets it back to false.
   */
  @JvmField
  @Volatile
  var initialized = false

  /**
   * Lazily resolved dependencies. Each one is fetched through provider.get() and cast where it is
   * used, so a binding of the wrong type fails with a ClassCastException at that call.
   */
  @JvmField val syncExecutor: InjectedLazy = Injections.lazyOf(16430)
  @JvmField val asyncExecutor: InjectedLazy = Injections.lazyOf(16423)
  @JvmField val dbStorage: InjectedLazy = Injections.lazyOf(98334)
  @JvmField val logger: InjectedLazy = Injections.lazyOf(229485)
  @JvmField val blockedKeys: InjectedLazy = Injections.lazyOf(98497)
  @JvmField val config: InjectedLazy = Injections.lazyOf(229882)
  @JvmField val memoryCache: InjectedLazy = Injections.lazyOf(98330)
  @JvmField val valueCodec: InjectedLazy = Injections.lazyOf(98335)
  @JvmField val metrics: InjectedLazy = Injections.lazyOf(229488)

  /**
   * Key and prefix listener registries that applyChanges notifies after a write changes or removes
   * keys.
   */
  @JvmField val listeners = Listeners()
  /**
   * Callbacks added before initialization. initialize hands them to InitTask on the async executor
   * when the queue is non-empty.
   */
  @JvmField val pendingTasks: Queue<Runnable> = ConcurrentLinkedQueue()

  /**
   * Read once at construction. It decides whether getSession, blockAndInitialize and applyChanges
   * use the startup cache at all.
   */
  @JvmField val blockingEnabled: Boolean = (config.provider.get() as AppState2).enabled()
  /**
   * Ensures that only the first addCallback posts NoopRunnable to the async executor.
   */
  @JvmField val initScheduled = AtomicBoolean()

  /**
   * Becomes null in the same locked block that sets initialized. applyChanges checks initialized
   * under that lock, so it only appends while the list still exists.
   */
  @JvmField var pendingWrites: ArrayList<KeyedCollectionState>? = ArrayList()

  /**
   * Removes every key through one editor and a single commit. The trace section is ended before
   * rethrowing on failure, and after the commit on success.
   */
  override fun removeKeys(prefKeys: Set<PrefKey>) {
    TraceSection.begin("FbSharedPreferencesImpl.clearPreferencesSet", -2113336348)
    try {
      val editor = edit()
      for (key in prefKeys) editor.remove(key)
      editor.commit()
    } catch (e: Throwable) {
      TraceSection.end(2119995925)
      throw e
    }
    TraceSection.end(-1411738886)
  }

  /**
   * Single-key getters pass false as the last getSession argument, and prefix reads pass true.
   * Only getters that can return a String check for "__x", because applyChanges only encodes
   * values it casts to String.
   */
  override fun getBoolean(key: PrefKey, defValue: Boolean): Boolean {
    return getSession(key, this, "getBoolean", false).getBoolean(key, defValue)
  }

  override fun getTriState(key: PrefKey): TriState {
    return getSession(key, this, "getBooleanAsTriState", false).getTriState(key)
  }

  override fun getDouble(key: PrefKey, defValue: Double): Double {
    return getSession(key, this, "getDouble", false).getDouble(key, defValue)
  }

  /**
   * If no value is the placeholder, the session's map is returned as is. Otherwise a new sorted
   * map is built with the placeholders resolved.
   */
  override fun getMap(prefix: PrefKey): TreeMap<PrefKey, Any?> {
    val map = getSession(prefix, this, "getEntriesUnder", true).getMap(prefix)

    // scan for the placeholder that marks a value kept by the codec
    if (!map.containsValue("__x")) return map

    // resolve placeholders to their values
    val result = TreeMap<PrefKey, Any?>()
    // If the session returns {a="__x", b=1} and the codec returns null for a, the result is {b=1}.
    // If the codec returns "t", the result is {a="t", b=1}.
    map.forEach { (key, value) ->
      val resolved = if (value == "__x") readEncodedValue(key, this) else value
      if (resolved != null) result[key] = resolved
    }
    return result
  }

  override fun getFloat(key: PrefKey, defValue: Float): Float {
    return getSession(key, this, "getFloat", false).getFloat(key, defValue)
  }

  override fun getInt(key: PrefKey, defValue: Int): Int {
    return getSession(key, this, "getInt", false).getInt(key, defValue)
  }

  /**
   * Passing true means that, before initialization, the startup cache is asked about a prefix
   * read. After initialization, the key is recorded with a "p:" prefix.
   */
  override fun getStringSet(prefix: PrefKey): Set<PrefKey> {
    return getSession(prefix, this, "getKeysUnder", true).getStringSet(prefix)
  }

  override fun getLong(key: PrefKey, defValue: Long): Long {
    return getSession(key, this, "getLong", false).getLong(key, defValue)
  }

  /**
   * A placeholder is resolved through the codec, so the result can be null even though the store
   * holds an entry.
   */
  override fun getString(key: PrefKey): String? {
    val value = getSession(key, this, "getString", false).getString(key)

    return if ("__x" == value) {
      readEncodedValue(key, this)
    } else {
      value
    }
  }

  /**
   * A null default goes to the one-argument overload, which gives the same result.
   */
  override fun getString(key: PrefKey, defValue: String?): String? {
    if (defValue == null) return getString(key)

    val value = getSession(key, this, "getString", false).getString(key, defValue)
    // If the stored value is "__x" and the codec has nothing for the key, defValue is returned. A
    // null value from the session also falls back to defValue.
    return if (value == "__x") readEncodedValue(key, this) ?: defValue else value ?: defValue
  }

  /**
   * Keys that are not already PrefKey2 are wrapped, so the sorted set holds a single key type and
   * drops any duplicates.
   */
  override fun getKeys(prefix: PrefKey2): TreeSet<PrefKey> {
    val keys = getStringSet(prefix)
    val result = TreeSet<PrefKey>()

    for (item in keys) {
      val key = if (item is PrefKey2) item else PrefKey2.wrap(item)
      result.add(key)
    }

    return result
  }

  /**
   * Resolves the placeholder the same way getString does. Non-string values are returned
   * unchanged.
   */
  override fun getObject(key: PrefKey): Any? {
    val value = getSession(key, this, "getValue", false).getValue(key)

    return if ("__x" == value) {
      readEncodedValue(key, this)
    } else {
      value
    }
  }

  /**
   * A key whose stored value is the placeholder counts as present, and the codec is not consulted.
   */
  override fun contains(key: PrefKey): Boolean {
    return getSession(key, this, "hasPreference", false).hasPreference(key)
  }

  /**
   * compareAndSet makes the NoopRunnable post happen only once across threads. Later callbacks go
   * straight to the async executor once initialized is true, and are queued otherwise.
   */
  override fun addCallback(runnable: Runnable) {
    if (initScheduled.compareAndSet(false, true)) {
      (asyncExecutor.provider.get() as Executor).execute(NoopRunnable.INSTANCE)
    }

    if (initialized) {
      // Already initialized, dispatch async
      (asyncExecutor.provider.get() as Executor).execute(runnable)
    } else {
      // Not initialized yet, queue it
      pendingTasks.offer(runnable)
    }
  }

  /**
   * In every add and remove method, a listener that is not a PrefsListener is ignored without
   * any error.
   */
  override fun addKeyListener(listener: Listener4, prefKey: PrefKey) {
    if (listener !is PrefsListener) return
    listeners.keyListeners.add(prefKey, listener)
  }

  /**
   * Holds the listeners monitor for the whole loop, so the keys are added as one group with
   * respect to other code that synchronizes on listeners.
   */
  override fun addKeysListener(listener: Listener4, prefKeys: MutableSet<PrefKey>) {
    synchronized(listeners) {
      for (prefKey in prefKeys) {
        if (listener is PrefsListener) {
          listeners.keyListeners.add(prefKey, listener)
        }
      }
    }
  }

  override fun addPrefixListener(listener: Listener4, prefix: PrefKey) {
    if (listener is PrefsListener) {
      listeners.prefixListeners.add(prefix, listener)
    }
  }

  override fun removeKeyListener(listener: Listener4, prefKey: PrefKey) {
    if (listener is PrefsListener) {
      listeners.keyListeners.remove(prefKey, listener)
    }
  }

  override fun removeKeysListener(listener: Listener4, prefKeys: MutableSet<PrefKey>) {
    if (listener is PrefsListener) {
      for (prefKey in prefKeys) {
        listeners.keyListeners.remove(prefKey, listener)
      }
    }
  }

  override fun removePrefixListener(listener: Listener4, prefix: PrefKey) {
    if (listener is PrefsListener) {
      listeners.prefixListeners.remove(prefix, listener)
    }
  }

  /**
   * Each call returns a new EditorImpl bound to this instance.
   */
  override fun edit(): PrefsEditor2 {
    return EditorImpl(this)
  }

  /**
   * Synchronized and guarded by initialized, so only the first call does the work. Concurrent
   * callers wait on the monitor and then return.
   */
  override fun initialize() {
    synchronized(this) {
      if (initialized) return
      TraceSection.begin("FbSharedPreferencesImpl.initialize", 375602595)
      try {
        // The database supplier is resolved before the file check, and its result is discarded.
        val storage = dbStorage.provider.get() as KeyValueStore
        (storage.backingStorage.provider.get() as PrefsDbStorage).databaseSupplier.provider.get()

        // Load from database
        val context = AppContextProvider.context ?: AppContextProvider.fallback()
        // If the prefs_db file does not exist, loading is skipped and the store starts empty.
        val dbFile = context.getDatabasePath("prefs_db")

        if (dbFile.exists()) {
          loadFromDatabase(storage)
        }

        getMemoryCache(this).callback = PrefsCallback(this, 4)
        // All steps up to initialized = true run under the memory cache lock, the same lock
        // applyChanges takes. This means no write can slip in between the replay and the flag
        // change.
        getMemoryCache(this).lock.withLock {
          // Apply E2E overrides if in test mode
          if (EndToEnd.isRunningEndToEndTest()) {
            // The overrides are collected into one map and applied with forceWrite true. That is
            // needed because initialized is still false here, and without it they would be queued.
            val e2eValues = HashMap<PrefKey, Any>()

            // Apply sandbox override if present
            if (EndToEnd.isRunningEndToEndTest()) {
              val sandboxOverride = EndToEnd.getParameter("fb.e2e.sandbox_override", true, false)
              if (sandboxOverride != null && sandboxOverride != "") {
                val keyPath = SandboxPrefs.overrideKey.toString()
                // Drops the first character of the key's string form before making it a child of
                // the root namespace.
                val sandboxKey = PrefNamespace.root.child(keyPath.substring(1, keyPath.length))
                Logger4.info("EndToEnd-Test", "Using domain override: $sandboxOverride")
                e2eValues[SandboxKeys.sandbox] = sandboxOverride
                // The override text goes under SandboxKeys.sandbox, and false goes under the key
                // derived from SandboxPrefs.overrideKey.
                e2eValues[sandboxKey] = false
              }
            }

            // Apply other E2E overrides
            if (EndToEnd.isRunningEndToEndTest()) {
              val e2eOverrides = EndToEnd.getPrefOverrides()
              if (e2eOverrides.isNotEmpty()) {
                for (namespace in e2eOverrides.keys) {
                  // Entries that are missing or not a JSONObject are skipped.
                  val json = e2eOverrides[namespace] as JSONObject? ?: continue
                  try {
                    val type = json.getString("type")
                    val value = json.getString("value")
                    if (type != null && value != null) {
                      val prefKey = PrefNamespace.root.child(namespace.substring(1, namespace.length))

                      // Type names other than the five listed leave the key out of the overrides.
                      when (type) {
                        "String" -> e2eValues[prefKey] = value
                        "Integer" -> e2eValues[prefKey] = value.toInt()
                        "Long" -> e2eValues[prefKey] = value.toLong()
                        "Boolean" -> e2eValues[prefKey] = value.toBoolean()
                        "Double" -> e2eValues[prefKey] = value.toDouble()
                      }
                    }
                  } catch (e: JSONException) {
                    Logger4.error("FbSharedPreferenceE2ETestUtil", e, "Failed to override shared preference for E2E tests")
                  }
                }
              }
            }

            // forceWrite and retainRemoved are both true, so the overrides reach the store right
            // away and listeners are notified.
            applyChanges(this, e2eValues, emptySet(), true, true, true)
          }

          // Apply pending writes
          val writes = pendingWrites
          if (writes != null) {
            for (write in writes) {
              // Writes are replayed in the order they were queued, with forceWrite true so that
              // they are not queued again.
              applyChanges(this, write.modified, write.removed, write.clearing, true, true)
            }
          }
          pendingWrites = null
          initialized = true
        }
      } catch (e: Throwable) {
        TraceSection.end(410779855)
        throw e
      }
      TraceSection.end(-462123541)
    }

    // Run pending tasks
    if (pendingTasks.isNotEmpty()) {
      // Runs outside the monitor, so callbacks never execute while initialize holds it.
      InjectedLazy.getExecutor(asyncExecutor).execute(InitTask(this))
    }
  }

  /**
   * Loads all preferences from the database into the store's values.
   */
  private fun loadFromDatabase(store: KeyValueStore) {
    // Rows are written directly into store.values, without notifying any listener.
    val values = store.values
    val storage = store.backingStorage.provider.get() as PrefsDbStorage
    TraceSection.begin("FbSharedPreferencesDbStorage.queryLoadPrefs", 387235462)
    val databaseProvider = storage.databaseSupplier.provider
    val cursor: Cursor? = try {
      val queried = (databaseProvider.get() as PrefsDatabaseSupplier).get()
          .query("preferences", PrefsColumns.COLUMNS, null, null, null, null, null)
      // A null cursor is reported as a soft error, and the load then returns with values
      // untouched.
      if (queried == null) {
        InjectedLazy.getErrorReporter(storage.errorReporter)
            .reportSoftError("FbSharedPreferencesDbStorage_NULL_CURSOR", "Null cursor.")
      }
      queried
    } catch (e: Throwable) {
      TraceSection.end(1850564159)
      throw e
    }
    TraceSection.end(-1319508528)
    if (cursor == null) return

    // use closes the cursor on every path, including when an exception is thrown.
    cursor.use {
      TraceSection.begin("FbSharedPreferencesDbStorage.loadPrefsFromCursor", -514523953)
      // The trace cookie is chosen by the outcome (success, corruption or illegal state) and ended
      // once after the block.
      val traceCookie = try {
        try {
          val keyIdx = cursor.getColumnIndexOrThrow("key")
          val typeIdx = cursor.getColumnIndexOrThrow("type")
          val valueIdx = cursor.getColumnIndexOrThrow("value")

          while (cursor.moveToNext()) {
            // Rows with a null key are skipped.
            val key = cursor.getString(keyIdx) ?: continue
            // The type column selects the decoding. 1 is a string, 2 a boolean (any nonzero int is
            // true), 3 an int, 4 a long, 5 a float, 6 a double, 7 a gzip blob and 8 the codec
            // placeholder. Any other type skips the row.
            val value: Any = when (cursor.getInt(typeIdx)) {
              1 -> cursor.getString(valueIdx) ?: continue
              2 -> cursor.getInt(valueIdx) != 0
              3 -> cursor.getInt(valueIdx)
              4 -> cursor.getLong(valueIdx)
              5 -> cursor.getFloat(valueIdx)
              6 -> cursor.getDouble(valueIdx)
              // gzip-compressed UTF-8 text
              7 -> {
                try {
                  val bytes = cursor.getBlob(valueIdx)
                  GZIPInputStream(ByteArrayInputStream(bytes)).run {
                    val reader = BufferedReader(InputStreamReader(this, "UTF-8"))
                    val sb = StringBuilder()
                    var line: String?
                    while (reader.readLine().also { line = it } != null) {
                      sb.append(line)
                    }
                    close()
                    sb.toString()
                  }
                } catch (e: IOException) {
                  // A blob that fails to decompress drops only that row.
                  continue
                }
              }
              8 -> "__x"
              else -> continue
            }
            values[key] = value
          }
          1718464179
        } catch (e: SQLiteDatabaseCorruptException) {
          // The database is cleared, but rows read before the exception stay in values.
          InjectedLazy.getErrorReporter(storage.errorReporter).softReport("fbsharedprefs_db_corrupted_on_load",
              "Database was reported as malformed when loading prefs. Attempting to clear the DB.", e)
          (databaseProvider.get() as PrefsDatabaseSupplier).clearDatabase()
          910777069
        } catch (e: IllegalStateException) {
          InjectedLazy.getErrorReporter(storage.errorReporter).softReport("fbsharedprefs_db_illegal_state_on_load",
              "Database was reported as containing bad key values. Attempting to clear the DB.", e)
          (databaseProvider.get() as PrefsDatabaseSupplier).clearDatabase()
          917065858
        }
      } catch (e: Throwable) {
        TraceSection.end(-485004559)
        throw e
      }
      TraceSection.end(traceCookie)
    }
  }

  companion object {
    @JvmStatic
    fun getSession(key: PrefKey, impl: SharedPreferencesImpl, s: String, z: Boolean): StorageSession {
      return if (!impl.initialized) {
        // Before initialization, keys known to the startup cache are read from it;
        // any other key blocks until initialization is done.
        if (impl.blockingEnabled && (impl.blockedKeys.provider.get() as StartupCacheStore).shouldUseCache(key, z)) {
          impl.blockedKeys.provider.get() as StartupCacheStore
        } else {
          blockAndInitialize(key, impl, s, z)
          impl.dbStorage.provider.get() as KeyValueStore
        }
      } else {
        // Record the key for the startup cache, then read from the main storage
        if (impl.blockingEnabled) {
          val cache = InjectedLazy.getInstance(impl.blockedKeys) as StartupCacheStore
          // Stop recording keys once the limit is reached
          if (!cache.overflowed) {
            val currentEntries = cache.entries.size
            val maxEntries = SharedHelpers.toInt(cache.limit)

            if (currentEntries >= maxEntries) {
              cache.overflowed = true
            } else {
              val keyName = key.getName()
              val prefix = if (z) "p:" else ""
              cache.entries[prefix + keyName] = true
            }
          }
        }
        impl.dbStorage.provider.get() as KeyValueStore
      }
    }

    @JvmStatic
    fun getMemoryCache(impl: SharedPreferencesImpl): MemoryCache {
      return impl.memoryCache.provider.get() as MemoryCache
    }

    /**
     * Reads a value that the codec keeps outside the main storage.
     */
    @NeverInline
    @JvmStatic
    fun readEncodedValue(key: PrefStoreSupplier, impl: SharedPreferencesImpl): String? {
      // Looks the value up by the key's name.
      val codec = impl.valueCodec.provider.get() as ValueCodec
      return codec.decode(key.getName())
    }

    @JvmStatic
    fun blockAndInitialize(key: PrefKey?, impl: SharedPreferencesImpl, s: String, z: Boolean) {
      if (impl.initialized) return

      val hash = if (impl.blockingEnabled && key != null) {
        val cache = InjectedLazy.getInstance(impl.blockedKeys) as StartupCacheStore
        cache.entries[key.getName().let { if (z) "p:$it" else it }] = true
        KeyHasherImpl.hash(KeyHasherImpl.INSTANCE, key.getName(), true)
      } else if (key != null) {
        KeyHasherImpl.hash(KeyHasherImpl.INSTANCE, key.getName(), true)
      } else {
        "null"
      }

      val loggerProvider = impl.logger.provider
      (loggerProvider.get() as FbErrorReporterImpl).setLabelString("prefsBlockAndInitialize", hash)
      if (key != null) {
        (impl.metrics.provider.get() as MetricsReporter).report(LazyMode.value)
      }

      TraceSection.beginFormatted(s, hash, "FbSharedPreferencesImpl.blockAndInitialize[%s:%s]", -872392225)
      try {
        impl.initialize()
        if (key != null && (impl.dbStorage.provider.get() as KeyValueStore).getValue(key) == "__x") {
          (loggerProvider.get() as FbErrorReporterImpl).setTagBoolean("prefsBlockAndInitializeExternal", true)
        }
      } catch (e: Throwable) {
        TraceSection.end(-1935577770)
        throw e
      }
      TraceSection.end(1570322170)
    }

    @JvmStatic
    fun applyChanges(
        impl: SharedPreferencesImpl,
        values: Map<PrefKey, Any>,
        toDelete: Set<PrefKey>,
        modified: Boolean,
        forceWrite: Boolean,
        retainRemoved: Boolean) {
      // Returns early when there is nothing to set or remove, so no lock is taken and no listener
      // is called.
      if (values.isEmpty() && toDelete.isEmpty()) return

      val modifiedKeys = values.keys

      // report keys longer than the configured maximum length
      val configProvider = impl.config.provider
      // Over-long keys are reported only when the product type's ordinal is 1 and maxKeyLength is
      // positive, and each one is reported under a hash rather than its name.
      if (((configProvider.get() as AppState2).appType.provider.get() as ProductType).ordinal == 1) {
        val maxKeyLength = TraceUtils.getStateForContext().maxKeyLength
        if (maxKeyLength > 0) {
          for (k in modifiedKeys) {
            if (k.getName().length > maxKeyLength) {
              val errorReporter = SharedHelpers.softErrors()
              val hash = KeyHasherImpl.hash(KeyHasherImpl.INSTANCE, k.toString(), true)
              val event = errorReporter.create(StringUtils.concat(hash, hash, '/'), 817895999)
              if (event != null) {
                event.addParam("prefKey", hash)
                event.report()
              }
            }
          }
        }
      }

      // Compute values that the codec stores outside the main storage
      val codecProvider = impl.valueCodec.provider
      val encoder = codecProvider.get() as ValueCodec
      // A threshold of zero or less turns off encoding. Otherwise each value the codec selects
      // must be a String, because of the cast below.
      var longValues: Map<PrefKey, Any> = if (encoder.threshold <= 0L) {
        emptyMap()
      } else {
        val selected = HashMap<PrefKey, Any>()
        for ((key, value) in values) {
          if (encoder.shouldEncode(value)) {
            selected[key] = value as String
          }
        }
        selected
      }

      val longKeys = longValues.keys
      // The caller's map is copied only when some keys are encoded, and placeholders replace those
      // values in the copy.
      val effectiveValues = if (longKeys.isNotEmpty()) {
        HashMap(values).apply {
          for (k in longKeys) {
            this[k] = "__x"
          }
        }
      } else {
        values
      }

      val keysToNotify = getMemoryCache(impl).lock.withLock {
        val lockedEncoder = codecProvider.get() as ValueCodec
        // The version is read under the lock and stamped on each EncodedValue stored below.
        val version = getMemoryCache(impl).version

        // Encoded text reaches the codec even for writes that are queued below.
        if (lockedEncoder.isEnabled && longValues.isNotEmpty()) {
          lockedEncoder.lock.withLock {
            for ((key, value) in longValues) {
              lockedEncoder.entries[key.getName()] = EncodedValue(value as String, version)
            }
          }
        }

        // If not initialized hold on to values until initialize() is ran
        if (!impl.initialized && !forceWrite) {
          // The queue keeps the original values and not the placeholder versions, while the
          // startup cache receives effectiveValues. This return exits applyChanges itself, so
          // queued writes notify no listener.
          checkNotNull(impl.pendingWrites).add(KeyedCollectionState(values, toDelete, modified))
          if (impl.blockingEnabled) {
            (InjectedLazy.getInstance(impl.blockedKeys) as StartupCacheStore).applyPending(toDelete, effectiveValues, false)
          }
          return
        }

        val keyValueStore = impl.dbStorage.provider.get() as KeyValueStore

        // Apply to the store's values
        val changes = HashMap<PrefKey, Any>(effectiveValues.size)
        val deletes = ArrayList<PrefKey>(toDelete.size)
        keyValueStore.lock.write {
          for ((key, value) in effectiveValues) {
            // put returns the previous value, so a key counts as changed only when that value
            // differs. Writing 1 over an existing 1 is not recorded.
            if (keyValueStore.values.put(key.getName(), value) != value) {
              changes[key] = value
            }
          }
          for (k in toDelete) {
            val value = keyValueStore.values.remove(k.getName())
            // Only keys that were actually present count as deletes.
            if (value != null) {
              deletes.add(k)
            }
          }
        }

        // Under this configuration, encoded keys whose store value did not change are left out of
        // the cache update.
        if (((configProvider.get() as AppState2).appType.provider.get() as ProductType).ordinal == 1 &&
            TraceUtils.getStateForContext().enabled) {
          longValues = longValues.filterKeys { changes.containsKey(it) }
        }

        // Update memory cache
        for ((key, value) in longValues) {
          val cache = getMemoryCache(impl)
          val encoded = value as String?
          cache.values[key] = "__x"
          if (encoded != null) {
            cache.valueHints[key] = encoded
          }
          cache.nullValues.remove(key)
        }
        for ((key, value) in changes) {
          // Placeholders are skipped here because the loop above already wrote them along with
          // their hints.
          if (value != "__x") {
            val cache = getMemoryCache(impl)
            cache.values[key] = value
            cache.nullValues.remove(key)
          }
        }
        for (toRemove in deletes) {
          val cache = getMemoryCache(impl)
          // A deleted key is marked as known-absent, and its value and hint are dropped.
          cache.nullValues.add(toRemove)
          cache.values.remove(toRemove)
          cache.valueHints.remove(toRemove)
        }

        // Removed keys followed by keys whose value changed
        val changedKeys = deletes + changes.keys

        // The list holds removed keys followed by changed keys. notifyChanged runs only when at
        // least one key is in it.
        if (changedKeys.isNotEmpty()) {
          getMemoryCache(impl).notifyChanged(modified)
        }
        changedKeys
      }

      // Listeners are notified after the lock is released. They use the async executor when the
      // product type's ordinal is 1, and the sync executor otherwise.
      if (retainRemoved && keysToNotify.isNotEmpty()) {
        val asyncMode = ((configProvider.get() as AppState2).appType.provider.get() as ProductType).ordinal == 1
        val listeners = impl.listeners
        val executor = (if (asyncMode) impl.asyncExecutor else impl.syncExecutor).provider.get() as Executor
        listeners.keyListeners.notify(impl, keysToNotify, executor)
        listeners.prefixListeners.notify(impl, keysToNotify, executor)
      }
    }
  }
}
