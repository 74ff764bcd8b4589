/*
 * Immutable snapshot of a tree updater's base tree, base node store, pending arguments, queued
 * snapshot callbacks and name-mapping function, compared and hashed by value over all five fields.
 * GraphQLTreeUpdater.toState builds it, and mergeFrom reads it back when folding one writer into
 * another.
 */
package app.messaging;


import com.facebook.graphservice.tree.TreeJNI;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdaterState {
   /**
    * Held by reference: GraphQLTreeUpdater.toState passes its live callbacks list and values map,
    * so writes made to that updater afterwards are visible here.
    */
   public final List additionalSnapshots;
   public final Map arguments;
   public final NodeStoreHolder baseNode;
   public final TreeJNI baseTree;
   public final Function1 canonicalNameForWrite;

   @Override
   public int hashCode() {
      // Folds in the same fields that equals compares, multiplying by 31 at each step, so equal
      // states hash alike; a null base tree or node contributes through the nullable hash helpers.
      int result = (ArgChecks.nullableHash(this.baseTree) * 31 + ProviderFactory.nullableHash(this.baseNode)) * 31;
      int withArguments = ArgChecks.mixHash(this.arguments, result);
      int withSnapshots = ArgChecks.mixHash(this.additionalSnapshots, withArguments);
      return HashCodes.hashObject(this.canonicalNameForWrite, withSnapshots);
   }

   @Override
   public String toString() {
      TreeJNI tree = this.baseTree;
      NodeStoreHolder node = this.baseNode;
      Map args = this.arguments;
      List snapshots = this.additionalSnapshots;
      return MessagingUtils2.appendWrapped(this.canonicalNameForWrite, ", canonicalNameForWrite=", CollectionFactory.builderWithObject(tree, "TreeUpdaterInteropState(baseTree=").append(", baseNode=").append(node).append(", args=").append(args).append(", additionalSnapshots=").append(snapshots));
   }

   /**
    * Only arguments and additionalSnapshots are checked for null; either base may be null, which
    * means there is no base of that kind.
    */
   public UpdaterState(NodeStoreHolder baseNode, TreeJNI baseTree, List additionalSnapshots, Map arguments, Function1 canonicalNameForWrite) {
      Intrinsics.checkNotNull(arguments);
      Intrinsics.checkNotNull(additionalSnapshots);
      this.baseTree = baseTree;
      this.baseNode = baseNode;
      this.arguments = arguments;
      this.additionalSnapshots = additionalSnapshots;
      this.canonicalNameForWrite = canonicalNameForWrite;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpdaterState)) {
         return false;
      } else {
         UpdaterState state = (UpdaterState)other;
         if (!Intrinsics.areEqual(this.baseTree, state.baseTree)) {
            return false;
         } else if (!Intrinsics.areEqual(this.baseNode, state.baseNode)) {
            return false;
         } else if (!this.arguments.equals(state.arguments)) {
            return false;
         } else if (!this.additionalSnapshots.equals(state.additionalSnapshots)) {
            return false;
         } else {
            return this.canonicalNameForWrite.equals(state.canonicalNameForWrite);
         }
      }
   }
}
