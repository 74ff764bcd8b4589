/*
 * Groups a HomebaseHousehold, a HomebaseMembers member, a member list and a title; equality needs
 * all four to match, and hashCode mixes the same four fields starting from the household.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.homebase.data.HomebaseHousehold;

import java.util.List;

public final class HouseholdModel extends DataClassSuper implements ShareMarkerTwentyThree {
   public HomebaseMembers member;
   public HomebaseHousehold household;
   public String title;
   public List members;

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof HouseholdModel && Preconditions2.areEqual(this.household, ((HouseholdModel)other).household) && Preconditions2.areEqual(this.member, ((HouseholdModel)other).member) && Preconditions2.areEqual(this.members, ((HouseholdModel)other).members) && Preconditions2.areEqual(this.title, ((HouseholdModel)other).title)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int h = CoroutineUtils.hashOf(this.household);
      // StringFormatter3.combineHash folds member in, and the members list's hash is added without
      // scaling; the next line multiplies by 31 before adding the title's hash from
      // MessagingHelpers2.safeHash.
      h = StringFormatter3.combineHash(this.member, h) + StringFormatter3.hashOrZero(this.members);
      return h * 31 + MessagingHelpers2.safeHash(this.title);
   }

   public HouseholdModel() {
      super(0);
   }
}
