/*
 * Turns a list of people into per-person bundles holding id, name, a picture uri taken from
 * description and a friendship state from the status ordinal. It adds optional logging fields,
 * sets the bundle as arguments on a new CloseFriendsFeedTaggedPeopleBottomSheetFragment and passes
 * the fragment to A1J with the manager and a tag string. An empty list does nothing.
 */
package app.messaging;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.messaging.closefriendsfeed.fragment.CloseFriendsFeedTaggedPeopleBottomSheetFragment;

import java.util.AbstractCollection;
import java.util.List;

import androidx.fragment.app.FragmentManager;

public abstract class TaggedPeopleSheets {
   public static final void showTaggedPeopleSheet(FragmentManager manager, IntLongStringHolder2 logging, List people, int scrollDepth, int newItemsLoaded) {
      if (!people.isEmpty()) {
         CloseFriendsFeedTaggedPeopleBottomSheetFragment fragment = new CloseFriendsFeedTaggedPeopleBottomSheetFragment();
         Bundle arguments = CollectionUtils2.newBundle();
         // copyCollection is called with the people before the bundles are added, and the bundles
         // keep the input order.
         AbstractCollection personBundles = ListCopier.copyCollection(people);

         for (ItemSummary person : (List<ItemSummary>) people) {
            BaseBundle personBundle = CollectionUtils2.newBundle();
            personBundle.putString("id", person.id);
            personBundle.putString("name", person.name);
            personBundle.putString("profile_picture_uri", person.description);
            String friendshipState;
            // Ordinals 0, 1 and 2 map to friend, request_sent and requestable. Any other ordinal
            // throws before the fragment gets its arguments.
            switch (person.status.ordinal()) {
            case 0:
               friendshipState = "friend";
               break;
            case 1:
               friendshipState = "request_sent";
               break;
            case 2:
               friendshipState = "requestable";
               break;
            default:
               throw CoroutineErrors.unreachableState();
            }

            personBundle.putString("friendship_state", friendshipState);
            personBundles.add(personBundle);
         }

         arguments.putParcelableArrayList("people", CollectionUtils2.toArrayList(personBundles));
         // A null logging holder omits all four logging keys together, including scrollDepth and
         // newItemsLoaded, even though those arrive as separate ints.
         if (logging != null) {
            arguments.putLong("product_logging_content_id", logging.time);
            arguments.putString("product_logging_tracking", logging.label);
            arguments.putInt("product_logging_scroll_depth", scrollDepth);
            arguments.putInt("product_logging_new_items_loaded", newItemsLoaded);
         }

         fragment.setArguments(arguments);
         fragment.A1J(manager, "CloseFriendsFeedTaggedPeopleBottomSheetFragment");
      }
   }
}
