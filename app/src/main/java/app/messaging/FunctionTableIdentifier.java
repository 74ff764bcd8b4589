/*
 * Identifier value built on a function table id. Two instances are equal when their ids are equal,
 * and the hash is the id's hash, so they agree as map keys.
 */
package app.messaging;

public final class FunctionTableIdentifier implements Identifier3 {
   public final String functionTableId;

   public FunctionTableIdentifier(String functionTableId) {
      this.functionTableId = functionTableId;
   }

   @Override
   public boolean equals(Object other) {
      String id = this.functionTableId;
      return other instanceof FunctionTableIdentifier
            && NullChecks.areEqual(id, ((FunctionTableIdentifier) other).functionTableId);
   }

   @Override
   public int hashCode() {
      // hashCode needs a non-null functionTableId, although equals compares the ids through
      // areEqual.
      return this.functionTableId.hashCode();
   }

   @Override
   public String toString() {
      return CoroutineUtils.concat("FunctionTableIdentifier(ftId=", this.functionTableId);
   }
}
