/*
 * Collects GraphQL field writes into a map keyed by canonical field names and turns them into a
 * native TreeUpdaterJNI, from which buildTree produces an ElementNode of the target class. A
 * builder starts empty with a type name (optionally versioned for caching) or from an existing
 * tree. mergeFrom folds another writer's state in: the first base tree or node store becomes this
 * builder's base, and any later base is queued as a snapshot callback. buildUpdater reads all of
 * this at build time, so writes must come before buildTree or buildUpdaterPublic.
 */
package app.messaging;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.pando.NodeStoreTreeUpdaterJNI;
import com.facebook.pando.TreeUpdaterJNI;
import com.facebook.pando.TreeUtils;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphQLTreeUpdater implements TreeUpdaterSource {
   public final CacheConfig cacheConfig;
   public final Function1 canonicalNameFunction;
   public final Class dataClass;
   /**
    * The constructors and mergeFrom never set this together with treeJni, because mergeFrom adopts
    * a base only when both are null.
    */
   public NodeStoreHolder nodeStore;
   public final String typeName;
   public TreeJNI treeJni;
   public final Map values;
   /**
    * SnapshotCallback entries applied in insertion order to each built updater; mergeFrom appends
    * SnapshotAdder, NodeStoreAdder and the other writer's own callbacks.
    */
   public final List callbacks;

   /**
    * Picks the native constructor by base: a base tree wins, then no base at all (typed by
    * typeName), and only a lone node store reaches NodeStoreTreeUpdaterJNI. With a cacheConfig the
    * first two paths also get its version, the fixed client label and the mobile config, while the
    * node-store path ignores the version. For example, no cacheConfig, treeJni null and nodeStore
    * set gives a NodeStoreTreeUpdaterJNI over values.
    */
   private final TreeUpdaterJNI buildUpdater(boolean addBaseSnapshots) {
      CacheConfig config = this.cacheConfig;
      TreeUpdaterJNI result;
      create: {
         NodeStoreHolder baseNode;
         if (config == null) {
            TreeJNI baseTree = this.treeJni;
            baseNode = this.nodeStore;
            if (baseTree != null) {
               result = new TreeUpdaterJNI(this.values, baseTree);
               break create;
            }

            if (baseNode == null) {
               result = new TreeUpdaterJNI(this.typeName, this.values);
               break create;
            }
         } else {
            TreeJNI baseTree = this.treeJni;
            baseNode = this.nodeStore;
            if (baseTree != null) {
               result = new TreeUpdaterJNI(this.values, baseTree, config.version, "modularsync-minimal-android", MobileConfigProvider.getConfig());
               break create;
            }

            if (baseNode == null) {
               result = new TreeUpdaterJNI(this.typeName, this.values, config.version, "modularsync-minimal-android", MobileConfigProvider.getConfig());
               break create;
            }
         }

         // Only a node store is left as the base.
         result = new NodeStoreTreeUpdaterJNI(this.values, baseNode);
      }

      // Also registers the base itself as an extra snapshot; buildTree passes false when it hands
      // the base tree straight to treeFromUpdaterWithBaseState.
      if (addBaseSnapshots) {
         TreeJNI baseTree = this.treeJni;
         if (baseTree != null) {
            result.addAdditionalSnapshot(baseTree);
         }

         NodeStoreHolder baseNode = this.nodeStore;
         if (baseNode != null) {
            baseNode.store.addSnapshotTo$fbandroid_libraries_pando_graphql_pando_graphql(result);
         }
      }

      // Callbacks run last, after any base snapshots, so merged trees and stores are layered on
      // top in the order they were merged.
      for (SnapshotCallback listener : (List<SnapshotCallback>) this.callbacks) {
         listener.applyTo(result);
      }

      return result;
   }

   /**
    * Prefers a name resolved from the base tree's template and falls back to canonicalNameFunction
    * when there is no base tree or that lookup returns null.
    */
   private final String canonicalName(String name) {
      TreeJNI baseTree = this.treeJni;
      if (baseTree != null) {
         String canonical = TreeUtils.canonicalNameFromTemplate(name, baseTree);
         if (canonical != null) {
            return canonical;
         }
      }

      return (String)this.canonicalNameFunction.invoke(name);
   }

   /**
    * Stores a boxed true under the canonical form of name; setTypeFlag and putTrue forward here.
    */
   public final void setFlag(String name) {
      this.setValue(name, true);
   }

   public final void setTypeFlag(String name) {
      this.setFlag(name);
   }

   public final void putTrue(String name) {
      this.setFlag(name);
   }

   public final void putTree(GraphQlFieldWriter builder, String name) {
      this.setTree(builder, name);
   }

   public final void putEnum(Enum value, String name) {
      this.setEnum(value, name);
   }

   public final void setTreeListTransitionalToken(String name, Iterable builders) {
      this.setTreeList(name, builders);
   }

   @Override
   public CacheKeyInfo getCacheKeyInfo() {
      CacheConfig config = this.cacheConfig;
      CacheKeyInfo info;
      if (config != null) {
         info = new CacheKeyInfo("modularsync-minimal-android", config.version);
      } else {
         info = null;
      }

      return info;
   }

   /**
    * With a base tree, the updater is built without base snapshots and applied over that tree;
    * otherwise any base snapshots are added and a new tree of dataClass is made. Each call builds
    * a fresh updater.
    */
   @Override
   public ElementNode buildTree() {
      TreeJNI baseTree = this.treeJni;
      ElementNode tree;
      if (baseTree != null) {
         tree = (ElementNode)this.buildUpdater(false).treeFromUpdaterWithBaseState(baseTree, this.dataClass);
      } else {
         tree = (ElementNode)this.buildUpdater(true).treeFromUpdater(this.dataClass);
      }

      return tree;
   }

   @Override
   public Class getTreeClass() {
      return this.dataClass;
   }

   /**
    * Null is ignored. A base from other is adopted only when this builder has neither base yet;
    * otherwise it is queued. If other carries both a tree and a store and this has none, the tree
    * becomes the base and the store is queued, since treeJni is already set when the store is
    * checked. Arguments are copied without re-canonicalizing and overwrite existing keys.
    */
   @Override
   public void mergeFrom(GraphQlFieldWriter other) {
      if (other != null) {
         UpdaterState state = TreeUpdaterStates.toUpdaterState(other);
         TreeJNI baseTree = state.baseTree;
         NodeStoreHolder baseNode = state.baseNode;
         if (baseTree != null) {
            if (this.treeJni == null && this.nodeStore == null) {
               this.treeJni = baseTree;
            } else {
               this.callbacks.add(new SnapshotAdder(baseTree));
            }
         }

         if (baseNode != null) {
            if (this.treeJni == null && this.nodeStore == null) {
               this.nodeStore = baseNode;
            } else {
               this.callbacks.add(new NodeStoreAdder(baseNode));
            }
         }

         this.callbacks.addAll(state.additionalSnapshots);
         this.values.putAll(state.arguments);
      }
   }

   /**
    * A null builder stores an explicit null for the field; otherwise the builder is turned into a
    * native updater at once via TreeUpdaterStates.
    */
   @Override
   public void setTree(GraphQlFieldWriter builder, String name) {
      Intrinsics.checkNotNull(name);
      TreeUpdaterJNI updater;
      if (builder != null) {
         updater = TreeUpdaterStates.toTreeUpdater(builder);
      } else {
         updater = null;
      }

      this.values.put(this.canonicalName(name), updater);
   }

   @Override
   public void setTreeWithNames(GraphQlFieldWriter builder, String name, String alias) {
      this.setTree(builder, name);
   }

   /**
    * Every element goes through TreeUpdaterStates.toTreeUpdater, which rejects null, so a null
    * element throws; the list is presized by collectionSizeOrDefault with 10 as its default.
    */
   @Override
   public void setTreeList(String name, Iterable builders) {
      Intrinsics.checkNotNull(name);
      AbstractCollection updaters = new ArrayList(ListUtils2.collectionSizeOrDefault(builders, 10));

      for (GraphQlFieldWriter builder : (Iterable<GraphQlFieldWriter>) builders) {
         updaters.add(TreeUpdaterStates.toTreeUpdater(builder));
      }

      this.values.put(this.canonicalName(name), updaters);
   }

   @Override
   public void setTreeListWithNames(Iterable builders, String name, String alias) {
      this.setTreeList(name, builders);
   }

   @Override
   public void setEnum(Enum value, String name) {
      Intrinsics.checkNotNull(name);
      String text;
      if (value != null) {
         text = value.toString();
      } else {
         text = null;
      }

      this.values.put(this.canonicalName(name), text);
   }

   @Override
   public void setEnumWithNames(Enum value, String name, String alias) {
      this.setEnum(value, name);
   }

   @Override
   public void setValue(String name, Object value) {
      Intrinsics.checkNotNull(name);
      this.values.put(this.canonicalName(name), value);
   }

   /**
    * Alias-taking setters ignore alias and delegate to the plain setter, so only name decides the
    * key.
    */
   @Override
   public void setValueWithNames(Object value, String name, String alias) {
      this.setValue(name, value);
   }

   /**
    * A strong id is accepted only on a builder with no base; on update or copy builders an error
    * is reported and nothing is written. The key is stored raw, not canonicalized.
    */
   @Override
   public void setStrongId(String strongId) {
      if (this.treeJni == null && this.nodeStore == null) {
         this.values.put("strong_id__", strongId);
      } else {
         Logger4.reportError("GraphQLTreeUpdater:setStrongId__", "cannot set strongId on update/copy builder");
      }

   }

   // The writer's own names for the same writes.
   @Override
   public ElementNode getBuilder() {
      return this.buildTree();
   }

   @Override
   public void mergeInto(GraphQlFieldWriter other) {
      this.mergeFrom(other);
   }

   @Override
   public void setNamed(GraphQlFieldWriter value, String name) {
      this.setTree(value, name);
   }

   @Override
   public void setNamedPair(GraphQlFieldWriter value, String name, String key) {
      this.setTreeWithNames(value, name, key);
   }

   @Override
   public void setListField(String name, Iterable values) {
      this.setTreeList(name, values);
   }

   @Override
   public void setIterableField(Iterable values, String name, String key) {
      this.setTreeListWithNames(values, name, key);
   }

   @Override
   public void setEnumField(Enum value, String name) {
      this.setEnum(value, name);
   }

   @Override
   public void setEnumFieldNamed(Enum value, String name, String key) {
      this.setEnumWithNames(value, name, key);
   }

   @Override
   public void setObjectField(String name, Object value) {
      this.setValue(name, value);
   }

   @Override
   public void setObjectNamed(Object value, String name, String key) {
      this.setValueWithNames(value, name, key);
   }

   @Override
   public void clearField(String strongId) {
      this.setStrongId(strongId);
   }

   @Override
   public TreeUpdaterJNI buildUpdaterPublic() {
      return this.buildUpdater(true);
   }

   /**
    * Shares the live values map and callbacks list with this builder rather than copying them.
    */
   @Override
   public UpdaterState toState() {
      return new UpdaterState(this.nodeStore, this.treeJni, this.callbacks, this.values, this.canonicalNameFunction);
   }

   /**
    * Seeds the type marker fields: for example, name Foo gives __typename=Foo and __is_Foo=true.
    * With TreeUpdaterFlags.enabled the map comes from CollectionFactory.newHashMap, otherwise from
    * mapOf. The builder has no base and no cache version.
    */
   public GraphQLTreeUpdater(String name) {
      AbstractMap args;
      if (TreeUpdaterFlags.enabled) {
         args = CollectionFactory.newHashMap();
         args.put("__typename", name);
         ProviderFactory.putBoolean(StringUtils2.concatStrings("__is_", name), args, true);
      } else {
         Boolean isType = true;
         args = (AbstractMap) MapFactory2.mapOf(new Pair2[]{new Pair2("__typename", name), new Pair2(StringUtils2.concatStrings("__is_", name), isType)});
      }

      SwitchFunction12 nameFunction = new SwitchFunction12(12);
      ArrayList callbackList = new ArrayList<>();
      this.typeName = name;
      this.treeJni = null;
      this.nodeStore = null;
      this.dataClass = TreeWithGraphQL.class;
      this.canonicalNameFunction = nameFunction;
      this.values = args;
      this.cacheConfig = null;
      this.callbacks = callbackList;
   }

   public GraphQLTreeUpdater(String name, int version) {
      AbstractMap args;
      if (TreeUpdaterFlags.enabled) {
         args = CollectionFactory.newHashMap();
         args.put("__typename", name);
         ProviderFactory.putBoolean(StringUtils2.concatStrings("__is_", name), args, true);
      } else {
         Boolean isType = true;
         args = (AbstractMap) MapFactory2.mapOf(new Pair2[]{new Pair2("__typename", name), new Pair2(StringUtils2.concatStrings("__is_", name), isType)});
      }

      // Same seeding as the plain constructor; this CacheConfig makes buildUpdater use the
      // versioned native constructors and makes getCacheKeyInfo return a key.
      CacheConfig config = new CacheConfig(version);
      SwitchFunction12 nameFunction = new SwitchFunction12(12);
      ArrayList callbackList = new ArrayList<>();
      this.typeName = name;
      this.treeJni = null;
      this.nodeStore = null;
      this.dataClass = TreeWithGraphQL.class;
      this.canonicalNameFunction = nameFunction;
      this.values = args;
      this.cacheConfig = config;
      this.callbacks = callbackList;
   }

   /**
    * Starts from an existing tree with no type seeds and an empty typeName; dataClass is the
    * tree's runtime class, so buildTree yields that same class.
    */
   public GraphQLTreeUpdater(ElementNode tree) {
      Class treeClass = tree.getClass();
      SwitchFunction12 nameFunction = new SwitchFunction12(12);
      HashMap args = TreeUpdaterFlags.enabled ? CollectionFactory.newHashMap() : new LinkedHashMap<>();
      ArrayList callbackList = new ArrayList<>();
      this.typeName = "";
      this.treeJni = tree;
      this.nodeStore = null;
      this.dataClass = treeClass;
      this.canonicalNameFunction = nameFunction;
      this.values = args;
      this.cacheConfig = null;
      this.callbacks = callbackList;
   }
}
