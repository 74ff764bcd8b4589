/*
 * An immutable assignment made of a boxed kind, a name, a label and a member list. equals compares
 * kind by reference, while hashCode unboxes it into a kind name. Both methods also cover the three
 * other fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class NameAssignment extends DataClassSuper {
   public final String label;
   public final Integer kind;
   public final List members;
   public final String name;

   public NameAssignment(Integer kind, String name, String label, List members) {
      super(0);
      // Only members is checked; kind, name and label are stored as given.
      Preconditions2.checkNotNullList(members);
      this.name = name;
      this.label = label;
      this.kind = kind;
      this.members = members;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof NameAssignment)) {
               break notEqual;
            }

            NameAssignment that = (NameAssignment)other;
            // kinds are shared boxed constants, so they are compared by identity
            if(!Preconditions2.areEqual(this.name, that.name) || !Preconditions2.areEqual(this.label, that.label) || this.kind != that.kind || !Preconditions2.areEqual(this.members, that.members)) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      int nameHash = CoroutineUtils.hashString(this.name);
      int hash = StringFormatter3.combineString(this.label, nameHash);
      // The unboxing requires kind to be non-null whenever hashCode runs, or intValue throws
      // NullPointerException.
      int kindValue = this.kind.intValue();
      String kindName;
      // 1, 2 and 3 map to NAMED, UNASSIGNED and NO_VALUE. Every other value, for example 0 or 5,
      // maps to VIEWER.
      switch(kindValue) {
      case 1:
         kindName = "NAMED";
         break;
      case 2:
         kindName = "UNASSIGNED";
         break;
      case 3:
         kindName = "NO_VALUE";
         break;
      default:
         kindName = "VIEWER";
      }

      // The kind name and numeric value are folded onto the name and label hash by
      // BundleReader.hashStatus, and members is folded last.
      return CoroutineUtils.combineHash(this.members, BundleReader.hashStatus(kindName, kindValue, hash));
   }
}
