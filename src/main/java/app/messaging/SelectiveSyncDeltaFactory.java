/*
 * Turns a thread point query delta into a resolution result. The thread subtree must be present,
 * and createApplicator reads the thread info, the thread key and the root sequence id from it. Two
 * constructor flags and the presence of a sync state subtree decide which applicator is built. The
 * batch path converts the sync state's edges into entries and passes them, with the optional
 * settings values, to ConversationSnapshotFactory. The other path only records ids, the view and
 * the factory. Both results go through DeltaApplicator.of.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

// Builds the applicator for a selective sync thread point query delta: a batch holder when batching is enabled and
// the thread carries sync state, otherwise the selective sync applicator, or an unsupported result when that is off.
public final class SelectiveSyncDeltaFactory implements DeltaFactory {
   /**
    * Handed to either the snapshot builder or the selective applicator; final, so it is fixed at
    * construction.
    */
   public final BuilderFactory factory;
   public final boolean selectiveSyncEnabled;
   /**
    * Tested before the sync state, so with batching off the sync state subtree is never read.
    */
   public final boolean batchEnabled;

   public SelectiveSyncDeltaFactory(BuilderFactory builderFactory, boolean selectiveSyncEnabled, boolean batchEnabled) {
      this.factory = builderFactory;
      this.selectiveSyncEnabled = selectiveSyncEnabled;
      this.batchEnabled = batchEnabled;
   }

   /**
    * Returns an error result without throwing only when the thread subtree is absent; deeper trees
    * are fetched through requireTree and getRequiredTree, which apply their own handling when a
    * tree is missing.
    */
   @Override
   public ResolutionResult createApplicator(Object delta) {
      BaseModel2 model = (BaseModel2)delta;
      Boolean flag = null;
      FieldNode root = model.modelTree;
      FieldNode thread = root.getOptionalTree(-220691455);
      if (thread == null) {
         return ErrorResultFactory.create("Missing thread model in selective sync TPQ response", "FbnSelectiveSyncThreadPointDeltaApplicatorFactory");
      } else {
         FieldNode threadInfo = MessagingHelpers2.requireTree(MessagingHelpers2.requireTree(thread, 451891332), 1005200596);
         FieldNode threadKeyTree = threadInfo.getRequiredTree(1441539822);
         ThreadView threadView = new ThreadView(threadKeyTree);
         // The sequence id is read from the root, not from the thread, and is copied into
         // whichever applicator is built.
         long sequenceId = CoroutineUtils.toLongValue(TreeHelpers.getNumberValue(root, 152890366));
         FieldNode syncState = threadInfo.getOptionalTree(-462094004);
         boolean hasSyncState;
         if (syncState != null) {
            hasSyncState = true;
         } else {
            hasSyncState = false;
         }

         Object applicator;
         // Example: batchEnabled true but no sync state goes to the else branch, which still needs
         // selectiveSyncEnabled to avoid the error result.
         if (this.batchEnabled && hasSyncState) {
            // Each list item is wrapped as a ThreadEdge, and the list is then copied into an
            // immutable list before it is walked.
            AbstractCollection items = syncState.getTreeList(96356950);
            AbstractCollection edges = ListFactory.newListWithCapacityOf(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
               FieldNode item = MessagingHelpers2.nextTree(iterator);
               edges.add(new ThreadEdge(item));
            }
            AbstractCollection edgeList = ImmutableList.copyOf(edges);
            ArrayList entries = CollectionFactory.newArrayList();
            Iterator edgeIterator = edgeList.iterator();
            while (edgeIterator.hasNext()) {
               // Edges without the node subtree are skipped, so entries can be shorter than the
               // edge list, or empty.
               FieldNode node = EdgeHelpers.nextEdge(edgeIterator).getOptionalTree(3386882);
               if (node != null) {
                  entries.add(NodeConverters.convert(MessagingHelpers2.requireTree(node, -1791719105)));
               }
            }

            TreeModel settings = syncState.getOptionalTree(883555422);
            boolean hasSettings;
            if (settings != null) {
               hasSettings = true;
            } else {
               hasSettings = false;
            }

            BuilderFactory builderFactory = this.factory;
            TreeModel threadTree = threadView.tree;
            String threadId = threadTree.getStringValue(-1184643414);
            String firstValue;
            Boolean secondFlag;
            String secondValue;
            // flag and the three values below stay null without settings; with settings, each one
            // is optional and may still be null.
            if (hasSettings) {
               flag = settings.getOptionalBoolean(-1575811850);
               firstValue = settings.getOptionalString(-77796550);
               secondFlag = settings.getOptionalBoolean(1547858418);
               secondValue = settings.getOptionalString(-439748141);
            } else {
               firstValue = null;
               secondFlag = null;
               secondValue = null;
            }

            ThreadTag tag = ConversationSnapshotFactory.buildSnapshot(builderFactory, threadView, flag, secondFlag, threadId, firstValue, secondValue, entries, sequenceId);
            // Reads the same key as threadId above, so the holder's id matches the one given to
            // the snapshot.
            String batchThreadId = threadTree.getStringValue(-1184643414);
            BatchDeltaHolder holder = new BatchDeltaHolder();
            applicator = holder;
            holder.sequenceId = sequenceId;
            holder.threadId = batchThreadId;
            holder.threadTag = tag;
         } else {
            // Reached when batching is off or the thread has no sync state.
            boolean enabled = this.selectiveSyncEnabled;
            String threadId = threadView.tree.getStringValue(-1184643414);
            if (!enabled) {
               // The thread id is still reported in the error result when selective sync is off.
               return new ErrorResult(null, threadId, "FbnSelectiveSyncThreadPointDeltaApplicatorFactory");
            }

            BuilderFactory builderFactory = this.factory;
            // Unlike the batch holder, this applicator receives the thread view and the factory
            // instead of a prebuilt snapshot.
            SelectiveSyncTPQDeltaApplicator selectiveApplicator = new SelectiveSyncTPQDeltaApplicator();
            applicator = selectiveApplicator;
            selectiveApplicator.sequenceId = sequenceId;
            selectiveApplicator.threadId = threadId;
            selectiveApplicator.threadView = threadView;
            selectiveApplicator.factory = builderFactory;
         }

         return DeltaApplicator.of(applicator);
      }
   }

   /**
    * Performs the same thread subtree test that createApplicator makes before returning its first
    * error.
    */
   @Override
   public boolean matches(Object delta) {
      BaseModel2 model = (BaseModel2)delta;
      return model.modelTree.getOptionalTree(-220691455) != null;
   }
}
