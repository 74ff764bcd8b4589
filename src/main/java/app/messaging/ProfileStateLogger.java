/*
 * Sends one profile impression event per logSectionsRendered call, and only when the event is
 * sampled. It merges the sections taken from the current ProfileState into navigationState.flags,
 * then derives friendship details, counts and IDs and adds them as enums, longs and a params
 * bundle. logNavigation adds the entry point and navigation chain and sends the event.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/** Logs sections and friendship state for profile pages. */
public final class ProfileStateLogger {

  public Function0 stateProvider;
  public boolean logEnabled;
  public SurfaceLocation entryPoint;
  public FlagSetHolder navigationState;
  public FbUserSession userSession;
  public String profileId;

  public void logSectionsRendered(LoggedElementType elementType,
                                  MinorSurface minorSurface,
                                  String contentId,
                                  String targetUserId) {
    AnalyticsEvent2 impression =
            QPLManager.forSession(userSession).createEvent(StringPool.get(2430));
    // Returning early when the event is unsampled also skips the state read and the section merge,
    // so flags only grow on sampled calls.
    if (!impression.isSampled()) {
      return;
    }

    ProfileState state = (ProfileState) stateProvider.invoke();
    FlagSetHolder navigationState = this.navigationState;

    // Extract and store state-based sections
    Set stateSections = state != null ? SectionExtractor.extract(state) : null;
    if (stateSections == null) {
      stateSections = EmptyMemberSet.EMPTY;
    }
    AbstractCollection actualSections = navigationState.flags;
    // flags keeps sections across calls, so the count and list below include sections merged on
    // earlier calls as well as this one.
    actualSections.addAll(stateSections);

    Marker412 marker = state != null ? state.marker : null;
    // Details are read only when the state's marker is a HolderRef. Any other marker leaves the
    // friendship values at their defaults: no friendship, null blocked and false pending.
    ProfileDetails details =
            marker instanceof HolderRef ? (ProfileDetails) ((HolderRef) marker).value : null;
    Boolean isFriend = state != null ? Boolean.valueOf(state.isFriend) : null;

    // Extract friendship state logs
    FriendshipInfo currentFriendship = null;
    Boolean isBlocked = null;
    Boolean isPendingRequest = false;
    if (details != null) {
      FriendshipStatus friendship = details.friendship;
      if (friendship != null) {
        currentFriendship = FriendshipMapper.toFriendship(friendship);
      }

      isBlocked = details.blocked;
      isPendingRequest = details.profile != null;
    }

    // Map each rendered section for logging
    List sections = ListUtils.toList(actualSections);
    ArrayList sectionList = ListCopier2.copyOf(sections);
    Iterator iterator = sections.iterator();
    while (iterator.hasNext()) {
      ProfileSection section = (ProfileSection) iterator.next();
      sectionList.add(FriendshipMapper.toSectionItem(section));
    }

    // Handle optional values
    int numSections = actualSections.size();
    // A zero count is logged as null rather than 0, so a call with no sections sends no
    // section_count value.
    Long numSections_ = numSections > 0 ? CoroutineUtils.toLong(numSections) : null;

    Long scrollDepth = null;
    ProfileSection navMode = navigationState.mode;
    if (navMode != null) {
      // scroll_depth holds the ordinal of navigationState.mode, so the third ProfileSection
      // constant gives 2. When no mode is set, null is logged.
      scrollDepth = CoroutineUtils.toLong(navMode.ordinal());
    }

    // Handle optional content/user IDs
    Long contentIdValue = null;
    if (contentId != null) {
      contentIdValue = LongParser.parseLong(contentId);
    }

    // When targetUserId is given, it replaces the logger's profileId as the logged target.
    String targetId = profileId;
    if (targetUserId != null) {
      targetId = targetUserId;
    }
    Long targetId_ = LongParser.parseString(targetId);

    // Logging
    impression.addEnum(minorSurface, "minor_surface");
    impression.addEnum(elementType, "element_type");
    impression.addLong("content_id", contentIdValue);
    impression.addLong("target_user_id", targetId_);

    LogParams2 params = new ParamsBuilder(0);
    UiHelpers3.logFriendshipStatus(currentFriendship, params, isFriend, isBlocked, isPendingRequest);
    params.putList("sections_rendered", sectionList);
    params.putLong("section_count", numSections_);
    params.putLong("scroll_depth", scrollDepth);

    logNavigation(impression, params, this);
  }

  public static void logNavigation(
          AnalyticsEvent2 event,
          LogParams2 params,
          ProfileStateLogger profileStateLogger) {
    // entry_point goes into the params before they are attached, so it travels inside
    // profile_state.
    params.put(profileStateLogger.entryPoint,"entry_point");
    event.setParams(params, "profile_state");

    H1Text h1Text =
            (H1Text) ServiceLocator4.getService(
                    profileStateLogger.userSession, 65628);

    event.addString("navigation_chain", h1Text.getChain());
    event.send();
  }
}
