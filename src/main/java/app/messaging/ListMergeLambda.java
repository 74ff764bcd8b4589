/*
 * Applies a captured pair of strings to its argument in one of four ways: writing a user key and
 * name into a request model, putting the pair into a map, comparing the two strings, or merging
 * the key into a list of named entries. In the merge, an entry whose name equals value gets the
 * key appended to its members. If no entry matches, a new entry is built with the key as its only
 * member. The result is the other entries followed by that entry.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Several one-argument lambdas merged into one class; type picks the body that runs.
public final class ListMergeLambda extends LambdaBase implements Function1 {
   public final int type;
   public final String value;
   public final String key;

   public ListMergeLambda(String first, String second, int type) {
      super(1);
      this.type = type;
      // which argument is the key depends on the variant
      switch(type) {
         case 0:
         case 1:
         case 3:
            this.key = first;
            this.value = second;
            break;
         // Variant 2 and any unlisted code store first as value. For variant 2 the order does not
         // matter, since that variant only tests equality.
         default:
            this.value = first;
            this.key = second;
            break;
      }
   }

   @Override
   public Object invoke(Object arg) {
      switch(this.type) {
         case 0: {
            FriendRequestModel model = (FriendRequestModel)arg;
            NullChecks.checkNotNull(model);
            String userKey = this.key;
            NullChecks.checkNotNull(userKey);
            model.userKey = userKey;
            String userName = this.value;
            NullChecks.checkNotNull(userName);
            model.userName = userName;
            return Unit.INSTANCE;
         }
         case 1: {
            Map map = (Map)arg;
            NullChecks.checkNotNull(map);
            return HatchChatUtils.putPairIntoMap(this.key, this.value, map);
         }
         case 2:
            // Returns a boxed boolean rather than Unit.
            return DrawableFactory.boxBoolean(NullChecks.areEqual(this.value, this.key));
         default: {
            List entries = (List)arg;
            NullChecks.checkNotNull(entries);
            String name = this.value;
            Iterator iterator = entries.iterator();
            Object found;

            // Linear search for the first entry whose name equals value. If none matches, found
            // stays null.
            while(true) {
               if (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  if (!NullChecks.areEqual(((Entry3)candidate).name, name)) {
                     continue;
                  }

                  found = candidate;
                  break;
               }

               found = null;
               break;
            }

            Entry3 existing = (Entry3)found;
            Entry3 merged;
            if (existing != null) {
               List currentMembers = existing.members;
               // The key is placed after the existing members, and the list is made unmodifiable
               // before the entry is rebuilt with its other fields unchanged.
               List members = ListUtils.toUnmodifiable(ListUtils.appendItem(this.key, currentMembers));
               String entryName = existing.name;
               String host = existing.host;
               String detail = existing.detail;
               boolean isDefault = existing.isDefault;
               UiHelpers.checkThreeNotNull(entryName, host, members);
               merged = new Entry3(entryName, host, detail, members, isDefault);
            } else {
               String added = this.key;
               String parsed = ComposeHelpers.parseHost(added);
               // The host falls back to the raw key when parseHost returns null.
               String host = parsed == null ? added : parsed;
               List members = Collections.singletonList(added);
               // A newly built entry has a null detail and isDefault set to true.
               merged = new Entry3(name, host, null, members, true);
            }

            ArrayList others = CollectionFactory.newArrayList();

            for(Object item : entries) {
               // addUnlessEqual receives each entry's name and the target name, so the old entry
               // with that name is left out and replaced by the merged one.
               CollectionOps.addUnlessEqual(((Entry3)item).name, name, item, others);
            }

            // The merged entry goes last, so a matched entry moves from its old position to the
            // end of the list.
            return ListUtils.appendItem(merged, others);
         }
      }
   }
}
