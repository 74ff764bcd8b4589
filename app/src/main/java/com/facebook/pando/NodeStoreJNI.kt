/*
 * Gives typed, cached read access to node fields held in a native store, plus native helpers that
 * build, update and snapshot that store. Callers obtain one shared NodeStoreHolder per key from
 * node(key), then call a typed *FieldForNodeKey method on it. That method first checks the
 * holder's own slot for the field name and type. On a miss it loads the value through FieldLoader
 * when a fieldCache was supplied, or else calls the native accessor and decodes the result, then
 * stores it with put. A null result is stored as FieldSentinel.VALUE, so a field read once as null
 * is not fetched again. Node and node-list results pass through resolveNode on every read, and
 * loading the companion object loads the native library that every external function relies on.
 */
package com.facebook.pando

import app.messaging.FieldSentinel
import app.messaging.LazyFactory2
import app.messaging.LazyMode
import app.messaging.NodeStoreHolder
import com.facebook.jni.HybridClassBase
import com.facebook.soloader.SoLoader
import com.google.common.collect.ImmutableList
import java.util.concurrent.ConcurrentHashMap

/**
 * Kotlin half of a hybrid JNI object: the external methods run against native state owned through
 * HybridClassBase, while field values read from it are kept in NodeStoreHolder slots and in the
 * optional shared fieldCache.
 */
public open class NodeStoreJNI
/**
 * JvmOverloads also emits a Java constructor that takes only scope, which leaves fieldCache null,
 * so every field read then takes the direct native path instead of FieldLoader or cachedValue.
 */
@JvmOverloads
constructor(
  scope: NodeViewScope,
  private val fieldCache: ConcurrentHashMap<CacheKey, Any>? = null,
) : HybridClassBase() {

  // Passed to the native apply calls, and its variables, asset reader, build config name and
  // segmented-arguments flag feed the two tree builders.
  public val scope: NodeViewScope = scope

  // One holder per node key, shared by every lookup; in this class entries are only ever added,
  // through putIfAbsent in node().
  private val nodes: ConcurrentHashMap<Long, NodeStoreHolder> = ConcurrentHashMap<Long, NodeStoreHolder>()

  private external fun addSnapshotToNative(treeUpdater: TreeUpdaterJNI)

  private external fun applyNative(treeUpdater: TreeUpdaterJNI, scope: NodeViewScope): NodeWithStore

  private external fun applyToRootNative(
    key: Long,
    treeUpdater: TreeUpdaterJNI,
    scope: NodeViewScope
  ): NodeWithStore

  // Returns a character code rather than a Boolean; decodeBooleanField maps it to true, false or
  // null.
  private external fun booleanFieldNative(key: Long, fieldName: String): Char

  private external fun booleanListFieldNative(key: Long, fieldName: String): ImmutableList<Boolean>?

  @OptIn(ExperimentalStdlibApi::class)
  private inline fun cachedField(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
    fieldType: FieldType,
    crossinline resolver: (String) -> Any?,
  ): Any? {
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            cachedValue(CacheKey.create(nodeStoreHolder, fieldType, fieldName)) {
              resolver(fieldName)
            }
          } else {
            resolver(fieldName)
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value
  }

  // Shared-cache lookup used by resolverFieldForNodeKey and open to subclasses; a null resolver
  // result is stored as FieldSentinel.VALUE and returned as null, so it is not resolved again.
  @OptIn(ExperimentalStdlibApi::class)
  public open fun cachedValue(cacheKey: CacheKey, resolver: () -> Any?): Any? {
    // requireNotNull throws IllegalArgumentException when the store was built without a cache, so
    // callers must check fieldCache first, as resolverFieldForNodeKey does.
    val cache =
      requireNotNull(fieldCache) { "Must not call `cachedValue` when `fieldCache == null`." }

    // A null here can only mean a miss, because stored nulls are always replaced by the sentinel.
    var value: Any? = cache[cacheKey]

    if (value == null) {
      // The resolver runs without a lock, so two threads missing on the same key may both run it.
      value = resolver() ?: FieldSentinel.VALUE
      // putIfAbsent returns the earlier value when another thread stored first; taking it makes
      // every caller return the same instance, e.g. threads computing A and B both return A if A
      // landed first.
      cache.putIfAbsent(cacheKey, value)?.let { value = it }
    }

    return if (value === FieldSentinel.VALUE) null else value
  }

  @OptIn(ExperimentalStdlibApi::class)
  private fun decodeBooleanField(value: Char): Boolean? {
    // Maps the native character code: 't' gives true, 'f' gives false, and any other code means no
    // value.
    return when (value) {
      't' -> true
      'f' -> false
      else -> null
    }
  }

  @OptIn(ExperimentalStdlibApi::class)
  private fun decodeDoubleField(
    value: Double,
    findStateFn: () -> Char,
  ): Double? {
    // NaN is treated as a possible missing marker, so the field state is queried only then,
    // through the lambda. For example 1.5 returns at once, NaN with state 'v' returns NaN, and NaN
    // with any other state returns null.
    return if (value.isNaN() && findStateFn() != 'v') null else value
  }

  @OptIn(ExperimentalStdlibApi::class)
  private fun decodeIntField(value: Long): Int? {
    // Both Long extremes mean no value and no state query is made; any other value is narrowed
    // with toInt, which keeps the low 32 bits.
    return if (value == Long.MIN_VALUE || value == Long.MAX_VALUE) null else value.toInt()
  }

  @OptIn(ExperimentalStdlibApi::class)
  private fun decodeLongField(value: Long, findStateFn: () -> Char): Long? {
    // The Long extremes may be real data, so the native state decides: with state 'v' the extreme
    // value is returned, otherwise null; other values skip the state call.
    return if ((value == Long.MIN_VALUE || value == Long.MAX_VALUE) && findStateFn() != 'v')
      null else value
  }

  @OptIn(ExperimentalStdlibApi::class)
  private fun decodeNodeKey(key: Long, findStateFn: () -> Char): Long? {
    // Same rule as decodeLongField, applied to the key of a referenced node before it is mapped to
    // a holder.
    return if ((key == Long.MIN_VALUE || key == Long.MAX_VALUE) && findStateFn() != 'v') null else
      key
  }

  private external fun doubleFieldNative(key: Long, fieldName: String): Double

  private external fun doubleListFieldNative(key: Long, fieldName: String): ImmutableList<Double>?

  private external fun fieldIsSetNative(key: Long, fieldName: String): Boolean

  // The third argument is passed through unchanged by each caller; decodeDoubleField,
  // decodeLongField and decodeNodeKey compare only the returned character against 'v'.
  private external fun fieldStateNative(key: Long, fieldName: String, default: Char): Char

  private external fun intFieldNative(key: Long, fieldName: String): Long

  private external fun intListFieldNative(key: Long, fieldName: String): ImmutableList<Int>?

  private external fun longFieldNative(key: Long, fieldName: String): Long

  private external fun longListFieldNative(
    key: Long,
    fieldName: String
  ): ImmutableList<Long>?

  private fun mapToNodes(nodeKeys: ImmutableList<Number>): ImmutableList<NodeStoreHolder> {
    // Presized to the key count; each key goes through node(), so list elements are the same
    // shared holders that direct node lookups return.
    val nodes = ImmutableList.builderWithExpectedSize<NodeStoreHolder>(nodeKeys.size)

    for (nodeKey in nodeKeys) {
      // Native keys arrive as Number and are widened with toLong before lookup.
      nodes.add(node(nodeKey.toLong()))
    }

    return nodes.build()
  }

  // Copy-on-write mapping through resolveNode: the input list itself is returned when every node
  // resolves to the same instance, so the default resolveNode allocates nothing.
  private fun mapToResolvedNodes(
    nodes: ImmutableList<NodeStoreHolder>
  ): ImmutableList<NodeStoreHolder> {
    // Stays null until the first node whose resolved instance differs by identity.
    var replacementNodesBuilder: ImmutableList.Builder<NodeStoreHolder>? = null
    for (i in 0 until nodes.size) {
      val node = nodes[i]
      val resolvedNode = resolveNode(node)

      if (replacementNodesBuilder == null) {
        if (resolvedNode === node) {
          continue
        }

        // On the first change, the unchanged prefix is copied before the replacement is added. For
        // example, with [a, b, c] where only b resolves to b2, the builder starts at i = 1, copies
        // a, adds b2 and then c, giving [a, b2, c].
        replacementNodesBuilder = ImmutableList.builderWithExpectedSize(nodes.size)

        for (j in 0 until i) {
          replacementNodesBuilder.add(nodes[j])
        }
      }

      // Once the builder exists, every later element is added, changed or not, so positions and
      // order are kept.
      replacementNodesBuilder.add(resolvedNode)
    }

    return replacementNodesBuilder?.build() ?: nodes
  }

  private external fun nodeFieldNative(key: Long, fieldName: String): Long

  private external fun nodeListFieldNative(
    key: Long,
    fieldName: String
  ): ImmutableList<Number>?

  private external fun stringFieldNative(key: Long, fieldName: String): String?

  private external fun stringListFieldNative(
    key: Long,
    fieldName: String
  ): ImmutableList<String>?

  private external fun treeForNodeNative(
    key: Long,
    treeType: Class<*>,
    variables: QueryVariablesJNI?,
    useSegmentedCanonicalArguments: Boolean,
  ): TreeJNI

  private external fun treeForNodeWithReaderNative(
    key: Long,
    treeType: Class<*>,
    variables: QueryVariablesJNI,
    reader: PandoBuildConfigFlatbufferAssetReaderJNI,
    readerKey: Int,
    useSegmentedCanonicalArguments: Boolean,
  ): TreeJNI

  // Query variables are fetched from the scope provider on each call when requested; otherwise
  // native code receives null.
  private fun treeVariables(useVariables: Boolean): QueryVariablesJNI? {
    return if (useVariables) {
      scope.variables.provider.get()
    } else {
      null
    }
  }

  @JvmName("addSnapshotTo\$fbandroid_libraries_pando_graphql_pando_graphql")
  internal fun addSnapshotTo(treeUpdater: TreeUpdaterJNI) = addSnapshotToNative(treeUpdater)

  // Applies the updater natively with this store's scope and returns the resulting store and root
  // key.
  public fun apply(treeUpdater: TreeUpdaterJNI): NodeWithStore {
    return applyNative(treeUpdater, scope)
  }

  // Same as apply, but the update starts from the node with the given key.
  public fun applyToRoot(key: Long, treeUpdater: TreeUpdaterJNI): NodeWithStore {
    return applyToRootNative(key, treeUpdater, scope)
  }

  // Typed field read that sets the pattern the other typed readers repeat with a different
  // FieldType, native accessor and decoder.
  @JvmName("booleanFieldForNodeKey\$fbandroid_libraries_pando_graphql_pando_graphql")
  internal fun booleanFieldForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
  ): Boolean? {
    val fieldType = FieldType.Boolean
    val fieldTypeIndex = fieldType.ordinal

    // The slot is keyed by both name and FieldType ordinal, so reading one name as two different
    // types uses two separate slots.
    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    // null means not loaded yet; FieldSentinel.VALUE means it was loaded and had no value.
    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            // With a shared cache, loading goes through FieldLoader with a CacheKey built from the
            // holder, type and name; the integer literal is different for each field type.
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              1,
            )
          } else {
            // Without a cache, the native character code is read and decoded directly; a null
            // decode becomes the sentinel below.
            decodeBooleanField(booleanFieldNative(nodeStoreHolder.key, fieldName))
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    // Converts the stored sentinel back to null, so callers never see FieldSentinel.VALUE.
    return if (value === FieldSentinel.VALUE) null else value as Boolean?
  }

  @JvmName("booleanListFieldForNodeKey\$fbandroid_libraries_pando_graphql_pando_graphql")
  internal fun booleanListFieldForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
  ): ImmutableList<Boolean>? {
    val fieldType = FieldType.BooleanList
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              2,
            )
          } else {
            booleanListFieldNative(nodeStoreHolder.key, fieldName)
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value as ImmutableList<Boolean>?
  }

  @JvmName("doubleFieldForNodeKey\$fbandroid_libraries_pando_graphql_pando_graphql")
  internal fun doubleFieldForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
  ): Double? {
    val fieldType = FieldType.Double
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              3,
            )
          } else {
            // The state lambda is invoked only when the native double is NaN, so most reads make a
            // single native call.
            decodeDoubleField(doubleFieldNative(nodeStoreHolder.key, fieldName)) {
              fieldStateNative(nodeStoreHolder.key, fieldName, 4.toChar())
            }
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value as Double?
  }

  @JvmName("doubleListFieldForNodeKey\$fbandroid_libraries_pando_graphql_pando_graphql")
  internal fun doubleListFieldForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
  ): ImmutableList<Double>? {
    val fieldType = FieldType.DoubleList
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              5,
            )
          } else {
            doubleListFieldNative(nodeStoreHolder.key, fieldName)
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value as ImmutableList<Double>?
  }

  // The sentinel wrapping applies only to the FieldLoader result here, because the native presence
  // check returns a non-null Boolean.
  internal fun fieldIsSetForNodeKey(nodeStoreHolder: NodeStoreHolder, fieldName: String): Boolean {
    val fieldType = FieldType.Presence
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          (if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              6,
            ) ?: FieldSentinel.VALUE
          } else {
            fieldIsSetNative(nodeStoreHolder.key, fieldName)
          }),
          fieldName,
          fieldTypeIndex,
        )
    }

    return (if (value === FieldSentinel.VALUE) null else value) as Boolean
  }

  @JvmName("intFieldForNodeKey\$fbandroid_libraries_pando_graphql_pando_graphql")
  internal fun intFieldForNodeKey(nodeStoreHolder: NodeStoreHolder, fieldName: String): Int? {
    val fieldType = FieldType.Int
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              7,
            )
          } else {
            // Int reads use decodeIntField, which never queries the field state, unlike the long,
            // double and node decoders.
            decodeIntField(intFieldNative(nodeStoreHolder.key, fieldName))
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value as Int?
  }

  @JvmName("intListFieldForNodeKey\$fbandroid_libraries_pando_graphql_pando_graphql")
  internal fun intListFieldForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
  ): ImmutableList<Int>? {
    val fieldType = FieldType.IntList
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              8,
            )
          } else {
            intListFieldNative(nodeStoreHolder.key, fieldName)
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value as ImmutableList<Int>?
  }

  internal fun listFieldHasNullItemsForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String
  ): Boolean {
    return false
  }

  @JvmName("longFieldForNodeKey\$fbandroid_libraries_pando_graphql_pando_graphql")
  internal fun longFieldForNodeKey(nodeStoreHolder: NodeStoreHolder, fieldName: String): Long? {
    val fieldType = FieldType.Long
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              9,
            )
          } else {
            // The extra state call happens only when the native long is Long.MIN_VALUE or
            // Long.MAX_VALUE.
            decodeLongField(longFieldNative(nodeStoreHolder.key, fieldName)) {
              fieldStateNative(nodeStoreHolder.key, fieldName, 10.toChar())
            }
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value as Long?
  }

  @JvmName("longListFieldForNodeKey\$fbandroid_libraries_pando_graphql_pando_graphql")
  internal fun longListFieldForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
  ): ImmutableList<Long>? {
    val fieldType = FieldType.LongList
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              11,
            )
          } else {
            longListFieldNative(nodeStoreHolder.key, fieldName)
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value as ImmutableList<Long>?
  }

  // Returns the single shared holder for a key, creating and registering one on first use; open so
  // subclasses can change how holders are obtained.
  internal open fun node(key: Long): NodeStoreHolder {
    var nodeStoreHolder = nodes[key]

    return if (nodeStoreHolder != null) {
      nodeStoreHolder
    } else {
      // The holder is fully wired to this store, key and cache before it is published, so a thread
      // that wins the race never exposes a half-built holder.
      nodeStoreHolder = NodeStoreHolder()
      nodeStoreHolder.store = this
      nodeStoreHolder.key = key
      // The per-holder field cache is created lazily in synchronized mode, so concurrent first
      // reads on one holder build it only once.
      nodeStoreHolder.cache =
        LazyFactory2.create(LazyMode.SYNCHRONIZED, SizeProvider2(16))
      // Use `putIfAbsent` to ensure that all callers of `node(key)` get a shared instance.
      nodes.putIfAbsent(key, nodeStoreHolder) ?: nodeStoreHolder
    }
  }

  // Returns the referenced node's holder; the holder itself is cached, but resolveNode runs on
  // every read, so an overriding subclass can return a different node each time.
  internal fun nodeFieldForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
  ): NodeStoreHolder? {
    val fieldType = FieldType.Node
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              12,
            )
          } else {
            // A missing or absent key yields null, which is stored as the sentinel; a real key is
            // turned into the shared holder through node().
            decodeNodeKey(nodeFieldNative(nodeStoreHolder.key, fieldName)) {
                fieldStateNative(nodeStoreHolder.key, fieldName, 13.toChar())
              }
              ?.let { node(it) }
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    val nodeStore = (if (value === FieldSentinel.VALUE) null else value) as NodeStoreHolder?

    return nodeStore?.let { resolveNode(it) }
  }

  // The cached slot holds the unresolved holder list, and mapToResolvedNodes is applied to it on
  // each read.
  internal fun nodeListFieldForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
  ): ImmutableList<NodeStoreHolder>? {
    val fieldType = FieldType.NodeList
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              14,
            )
          } else {
            // A null native list becomes the sentinel, while an empty list is kept as an empty
            // list.
            nodeListFieldNative(nodeStoreHolder.key, fieldName)?.let { mapToNodes(it) }
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    val nodes =
      (if (value === FieldSentinel.VALUE) null else value) as ImmutableList<NodeStoreHolder>?

    return nodes?.let { mapToResolvedNodes(it) }
  }

  /**
   * Optional hook for subclasses to map a node to a different one; returns the node itself by
   * default.
   */
  public open fun resolveNode(node: NodeStoreHolder): NodeStoreHolder {
    return node
  }

  // Caches any caller-computed value under the Resolver type. The resolver runs only on a miss in
  // both the holder slot and, when present, the shared cache; a null result is cached as the
  // sentinel and is not recomputed.
  public fun resolverFieldForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
    resolver: () -> Any?,
  ): Any? {
    val fieldType = FieldType.Resolver
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            // Goes through the open cachedValue, so a subclass override also governs
            // resolver-field caching.
            cachedValue(CacheKey.create(nodeStoreHolder, fieldType, fieldName)) { resolver() }
          } else {
            resolver()
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value
  }

  internal fun stringFieldForNodeKey(nodeStoreHolder: NodeStoreHolder, fieldName: String): String? {
    val fieldType = FieldType.String
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              15,
            )
          } else {
            // A null native string is stored as the sentinel and read back as null.
            stringFieldNative(nodeStoreHolder.key, fieldName)
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value as String?
  }

  @JvmName("stringListFieldForNodeKey\$fbandroid_libraries_pando_graphql_pando_graphql")
  internal fun stringListFieldForNodeKey(
    nodeStoreHolder: NodeStoreHolder,
    fieldName: String,
  ): ImmutableList<String>? {
    val fieldType = FieldType.StringList
    val fieldTypeIndex = fieldType.ordinal

    var value: Any? = nodeStoreHolder.find(fieldName, fieldTypeIndex)

    if (value == null) {
      value =
        nodeStoreHolder.put(
          if (fieldCache != null) {
            FieldLoader.load(
              nodeStoreHolder,
              CacheKey.create(nodeStoreHolder, fieldType, fieldName),
              this,
              fieldName,
              16,
            )
          } else {
            stringListFieldNative(nodeStoreHolder.key, fieldName)
          } ?: FieldSentinel.VALUE,
          fieldName,
          fieldTypeIndex,
        )
    }

    return if (value === FieldSentinel.VALUE) null else value as ImmutableList<String>?
  }

  // Builds a native tree of the requested type rooted at the key, adding query variables only when
  // useVariables is true.
  public fun treeForNode(
    key: Long,
    treeType: Class<*>,
    useVariables: Boolean,
  ): TreeJNI {
    return treeForNodeNative(
      key,
      treeType,
      treeVariables(useVariables),
      scope.useSegmentedCanonicalArguments,
    )
  }

  // Unlike treeForNode, this always passes the scope's variables. The reader comes from the scope
  // or, when the scope has none, from ConfigProvider2.defaultReader(), and a new JNI reader is
  // created on each call.
  public fun treeForNodeWithReader(key: Long, treeType: Class<*>, readerKey: Int): TreeJNI {
    return treeForNodeWithReaderNative(
      key,
      treeType,
      scope.variables.provider.get(),
      (scope.assetReader ?: ConfigProvider2.defaultReader())
        .forBuildConfig(scope.buildConfigName)
        .createJni(),
      readerKey,
      scope.useSegmentedCanonicalArguments,
    )
  }

  // Root lookup hook; by default it is the same shared holder that node(key) returns.
  internal open fun rootNode(key: Long): NodeStoreHolder {
    return node(key)
  }

  // Data-class equality uses only store and rootNodeKey; rootNode is computed once at construction
  // through store.node, which registers the root holder in the store.
  public data class NodeWithStore(
    public val store: NodeStoreJNI,
    public val rootNodeKey: Long
  ) {
    public val rootNode: NodeStoreHolder = store.node(rootNodeKey)
  }

  public companion object {
    /**
     * Runs when the class is first initialized, so the native library is loaded before any
     * external function of the class or its companion is called.
     */
    init {
      SoLoader.loadLibrary("pando-graphql-jni")
    }

    @JvmStatic
    public fun fromTree(
      tree: TreeJNI,
      scope: NodeViewScope,
    ): NodeWithStore {
      // Creates a new native-backed store from an existing tree and returns it together with its
      // root key.
      return fromTreeNative(tree, scope)
    }

    @JvmStatic
    private external fun fromTreeNative(
      tree: TreeJNI,
      scope: NodeViewScope,
    ): NodeWithStore

    @JvmStatic
    public fun fromUpdater(
      treeUpdater: TreeUpdaterJNI,
      scope: NodeViewScope,
    ): NodeWithStore {
      // Same as fromTree, but the store is built from the updater's contents.
      return fromUpdaterNative(treeUpdater, scope)
    }

    @JvmStatic
    private external fun fromUpdaterNative(
      treeUpdater: TreeUpdaterJNI,
      scope: NodeViewScope,
    ): NodeWithStore
  }
}
