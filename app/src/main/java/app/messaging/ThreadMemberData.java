/*
 * Final-field member data: a SearchSurface kept as user, member and admin lists, an Integer role,
 * a name and extra items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ThreadMemberData {
   public final String name;
   public final SearchSurface user;
   public final ImmutableList members;
   public final ImmutableList admins;
   public final Integer role;
   public final List extras;

   public ThreadMemberData(SearchSurface surface, ImmutableList memberList, ImmutableList adminList, Integer memberRole, String memberName, List extraItems) {
      // Only the surface is passed to Preconditions2.ensureNotNull; the lists, role, name and
      // extras are stored as given, nulls included.
      Preconditions2.ensureNotNull(surface);
      this.name = memberName;
      this.user = surface;
      this.members = memberList;
      this.admins = adminList;
      this.role = memberRole;
      this.extras = extraItems;
   }
}
