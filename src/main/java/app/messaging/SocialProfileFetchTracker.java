/*
 * Tracks header and activity fetches for one social profile against a single active trace. The
 * trace and its profileId are held in fields. startFetch marks a start point only when that trace
 * belongs to the requested profile and the fetch type is not already in activeFetches, and returns
 * a handle or null. endFetch annotates the matching end point only while the handle's trace is
 * still the current one, so handles from before a reset or trace change are ignored. reset clears
 * all per-profile state, and logHeldBy annotates the trace with the sorted section names held, or
 * "header" when none map to a name.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class SocialProfileFetchTracker {
   public FbUserSession userSession;
   public ServiceLocator7 perfLogger;
   public ActiveTraceHolder logger;
   public String profileId;
   public boolean headerFetched;
   public boolean activityFetched;
   public Set headerSections;
   public Set activeFetches;
   public Set loadedSections;

   /**
    * headerSections is replaced with an empty immutable set rather than cleared, unlike the other
    * two sets.
    */
   public static final void reset(SocialProfileFetchTracker tracker) {
      tracker.logger = null;
      tracker.profileId = null;
      tracker.headerFetched = false;
      tracker.loadedSections.clear();
      tracker.activityFetched = false;
      tracker.activeFetches.clear();
      tracker.headerSections = EmptyImmutableSet.EMPTY;
   }

   public final ProfileFetchHandle startFetch(ProfileFetchType fetchType, String profileId) {
      int activityOrdinal = CommonHelpers.checkBothNotNull(profileId, fetchType) ? 1 : 0;
      ActiveTraceHolder trace = getLoggerFor(this, profileId);
      ProfileFetchHandle handle = null;
      // A type already in activeFetches makes add return false, so a repeat start returns null.
      // endFetch does not remove the type, so it stays blocked until reset clears the set.
      if (trace != null && this.activeFetches.add(fetchType)) {
         int ordinal = fetchType.ordinal();
         String pointName;
         // Ordinal 0 is the header start. A non-zero ordinal is accepted as the activity start
         // only when it equals activityOrdinal; otherwise an exception is thrown.
         if (ordinal != 0) {
            if (ordinal != activityOrdinal) {
               throw CoroutineUtils.noWhenBranchMatched();
            }
            pointName = "social_profile_activity_fetch_start";
         } else {
            pointName = "social_profile_header_fetch_start";
         }

         trace.markerPoint(pointName);
         handle = new ProfileFetchHandle();
         handle.fetchType = fetchType;
         handle.trace = trace;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
      }
      // Callers must check for null before passing the handle to endFetch, which reads its fields
      // directly.
      return handle;
   }

   public final void endFetch(ArchiveSource2 result, ProfileFetchHandle handle) {
      MarkerLogger trace = handle.trace;
      // Reference comparison, so a handle made under an earlier trace does nothing after reset or
      // a new trace.
      if (trace == this.logger) {
         int ordinal = handle.fetchType.ordinal();
         String pointName;
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw CoroutineUtils.noWhenBranchMatched();
            }
            pointName = "social_profile_activity_fetch_end";
         } else {
            pointName = "social_profile_header_fetch_end";
         }

         // A null result is reported as "failure"; otherwise the enum's lower-cased name is used.
         String outcome = "failure";
         if (result != null) {
            outcome = ComposeHelpers.enumToLowerCase(result);
         }

         trace.annotatePoint(pointName, outcome);
      }
   }

   public static final ActiveTraceHolder getLoggerFor(SocialProfileFetchTracker tracker, String profileId) {
      ActiveTraceHolder trace = tracker.logger;
      // A trace is returned only for the profile it was opened for; any other profileId yields
      // null.
      if (trace != null && Preconditions2.areEqual(tracker.profileId, profileId)) {
         return trace;
      }

      return null;
   }

   public static final String sectionName(ProfileSection section) {
      switch(section.ordinal()) {
      case 0:
         // Ordinal 0 has no name, and logHeldBy skips it.
         return null;
      case 1:
         return "about";
      case 2:
         return "friends";
      case 3:
         return "recent_conversations";
      case 4:
         return "shared_in_chat";
      case 5:
         return "activity";
      case 6:
         return "pymk_carousel";
      default:
         throw CoroutineUtils.noWhenBranchMatched();
      }
   }

   public static final void logHeldBy(ActiveTraceHolder trace, SocialProfileFetchTracker tracker) {
      List sections = ComparatorFactory.toSortedList(tracker.headerSections, 12);
      List names = CollectionFactory.newArrayList();
      Iterator iterator = sections.iterator();

      while(iterator.hasNext()) {
         ProfileSection section = (ProfileSection)iterator.next();
         String name = sectionName(section);
         if (name != null) {
            names.add(name);
         }
      }

      List heldBy = names;
      // For example, when headerSections is empty or holds only the ordinal-0 section, the
      // annotation becomes the single value "header".
      if (names.isEmpty()) {
         heldBy = Collections.singletonList("header");
      }

      Object[] list = CollectionFactory.toArray(heldBy, 0);
      trace.annotateStrings("close_held_by", list);
   }
}
