/*
 * Groups a HomebaseHousehold, a name and a member list. create is the filling path: it checks
 * name, assigns the three fields, performs a volatile write and returns the instance. The no-arg
 * constructor alone leaves every field null.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.homebase.data.HomebaseHousehold;

import java.util.List;

import redex.$StoreFenceHelper;

public final class HomebaseMembers extends DataClassSuper {
   public HomebaseHousehold household;
   public String name;
   public List members;

   public static final HomebaseMembers create(HomebaseHousehold household, String name, List members) {
      // Only name is checked; household and members may arrive as null.
      Preconditions2.checkNotNullParameter(name);
      HomebaseMembers result = new HomebaseMembers();
      result.name = name;
      result.members = members;
      result.household = household;
      // This volatile write follows all three field stores and comes before the instance is
      // returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof HomebaseMembers)) {
               break notEqual;
            }

            HomebaseMembers that = (HomebaseMembers)other;
            // The fields are compared in the order name, members, household, and the first
            // mismatch gives false.
            if(!Preconditions2.areEqual(this.name, that.name) || !Preconditions2.areEqual(this.members, that.members) || !Preconditions2.areEqual(this.household, that.household)) {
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
      int hash = CoroutineUtils.hashString(this.name);
      // members is folded onto the name hash, then the household hash is added without a
      // multiplier.
      return StringFormatter3.combineHash(this.members, hash) + StringFormatter3.hashOrZero(this.household);
   }

   /**
    * The constructor create uses; on its own it leaves all fields null.
    */
   public HomebaseMembers() {
      super(0);
   }
}
