/*
 * Identifies an entry by its scope, its key and a row and column position.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ScopedEntry extends DataClassSuper {
   public int rowIndex;
   public int columnIndex;
   public ScopeKind scope;
   public String key;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ScopedEntry) {
            ScopedEntry that = (ScopedEntry)other;
            // The object fields go first, then the two int indices.
            if (Preconditions2.areEqual(this.scope, that.scope) && Preconditions2.areEqual(this.key, that.key) && this.rowIndex == that.rowIndex && this.columnIndex == that.columnIndex) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      int scopeHash = CoroutineUtils.hashObject(this.scope);
      // The scope hash seeds combineString for the key and rowIndex is added directly; the sum
      // times 31 then takes columnIndex, so a combined key hash of 10 with row 2 and column 3
      // gives (10+2)*31+3 = 375.
      return (StringFormatter3.combineString(this.key, scopeHash) + this.rowIndex) * 31 + this.columnIndex;
   }

   public ScopedEntry() {
      super(0);
   }
}
