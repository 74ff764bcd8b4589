/*
 * Builds an appointment card from an appointment model: a status banner listing attendees, a
 * details block with time range, title, provider, location, note and time zone, and a row of
 * action buttons. Most values are read from the appointment and its page subtree, with null or -1
 * defaults when parts are absent. Whether the start time lies after the current time, in seconds
 * from a lazily provided clock, decides the banner's visibility and compactness and whether click
 * listeners are passed on. The banner and details go into a section that the card pairs with the
 * chosen button row.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;

import redex.$StoreFenceHelper;

public final class AppointmentTimeComponent extends BaseComponent {
  public GraphQLOperationModel itemData;
  public View.OnClickListener primaryClickListener;
  public FbUserSession userSession;
  public View.OnClickListener secondaryClickListener;

  @Override
  public Component2 render(ComponentContext3 ca) {
    Preconditions2.checkNotNullParameter(ca);
    // The clock holder is fetched on each use, and the current time is converted from milliseconds
    // to seconds before it is compared with the appointment's time values.
    LazyProvider6 clockProvider = LazyProvider6.of(83564);
    GraphQLOperationModel appointment = itemData.getAppointment();
    BaseTreeModel attendeesTree;
    ArrayList items;
    Number startTime;
    if (appointment != null
        && (attendeesTree = CoroutineUtils.getTree(appointment, GraphQLOperationModel.class, -1442296241, -707214448)) != null) {
      AbstractCollection attendees = attendeesTree.getTreeList(-497537902, GraphQLOperationModel.class);
      BaseTreeModel page = appointment.getPage();
      String pageName;
      // A missing page or page name leaves pageName empty rather than null for the attendee items.
      if (page == null || (pageName = page.getName()) == null) {
        pageName = "";
      }
      items = CollectionFactory.newArrayList();
      // Each attendee must have a participant; checkNotNull rejects one without.
      if (!attendees.isEmpty()) {
        for (GraphQLOperationModel attendee : (AbstractCollection<GraphQLOperationModel>) attendees) {
          ParticipantModel participant = attendee.getParticipant();
          Preconditions2.checkNotNull(participant);
          items.add(StatusItemFactory.create(participant, pageName));
        }
      }
      startTime = appointment.getTimeValue(-1573145462);
    } else {
      items = CollectionFactory.newArrayList();
      if (appointment == null) {
        startTime = null;
      } else {
        startTime = appointment.getTimeValue(-1573145462);
      }
    }
    FbUserSession session = userSession;
    boolean showStatus;
    // A start time in the future, or a NO_SHOW status, always shows the banner. Otherwise (past,
    // current or unknown start) it shows only when the status is FULFILLED. For example, a past
    // appointment with an unset status hides the banner, while the same one marked FULFILLED shows
    // it.
    if ((startTime == null
        || startTime.longValue() <= CoroutineUtils.millisToSeconds(ClockUtils.nowMillis(((ClockHolder) clockProvider.get()).clock)))
        && (appointment != null
            ? appointment.getCachedEnum(-1833804136, AppointmentStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
            : null) != AppointmentStatus.NO_SHOW) {
      Enum currentStatus = appointment != null
          ? appointment.getCachedEnum(-1833804136, AppointmentStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
          : null;
      AppointmentStatus fulfilled = AppointmentStatus.FULFILLED;
      showStatus = false;
      if (currentStatus == fulfilled) {
        showStatus = true;
      }
    } else {
      showStatus = true;
    }
    AppointmentStatus status = appointment != null
        ? (AppointmentStatus) appointment.getCachedEnum(-1833804136, AppointmentStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
        : null;
    // A strictly future start makes the banner compact; a null start is never compact.
    boolean upcoming = startTime != null
        && startTime.longValue() > CoroutineUtils.millisToSeconds(ClockUtils.nowMillis(((ClockHolder) clockProvider.get()).clock));
    Preconditions2.checkNotNullParameter(session);
    StatusBannerComponent statusBanner = new StatusBannerComponent();
    statusBanner.userSession = session;
    statusBanner.isVisible = showStatus;
    statusBanner.status = status;
    statusBanner.items = items;
    statusBanner.isCompact = upcoming;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    TimeZone timeZone = TimeZone.getDefault();
    long startTimeValue;
    long endTimeValue;
    String title;
    String providerName;
    String location;
    Enum source;
    pageDetails: {
      noPage: {
        TreeJNI timeRange;
        if (appointment != null
            && (timeRange = appointment.getCachedNullableTree(-338933785, GraphQLOperationModel.class, -1251530923)) != null) {
          startTimeValue = timeRange.getTimeValue(109757538);
          endTimeValue = timeRange.getTimeValue(100571);
        } else {
          // -1 marks an unknown start and end; a null appointment skips straight to the defaults
          // after the page block.
          startTimeValue = -1L;
          endTimeValue = -1L;
          if (appointment == null) {
            break noPage;
          }
        }
        BaseTreeModel page = appointment.getPage();
        // A null page also falls through to the null title, provider and location below, but the
        // source is still read.
        if (page != null) {
          title = page.getTitle();
          ImmutableList providers = page.getCachedTreeList(1445858595, GraphQLOperationModel.class, -2008848902);
          providerName = null;
          firstProvider: {
            // providerName stays null when the list is empty or no entry has the provider subtree.
            if (!providers.isEmpty()) {
              Iterator iterator = providers.iterator();
              GraphQLOperationModel provider;
              // Use the first entry that has the provider subtree
              do {
                if (!iterator.hasNext()) {
                  break firstProvider;
                }
                provider = CoroutineUtils.getTree(ResultWrapper.nextTree(iterator), GraphQLOperationModel.class, -612351174, -395518755);
              } while (provider == null);
              providerName = provider.getCachedNullableString(1633468774);
            }
          }
          GraphQLOperationModel address = CoroutineUtils.getTree(page, GraphQLOperationModel.class, -1147692044, -1888075512);
          location = address != null ? address.getCachedNullableString(434280568) : null;
          source = appointment.getCachedEnum(576854523, AppointmentSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
          break pageDetails;
        }
      }
      location = null;
      title = null;
      providerName = null;
      if (appointment == null) {
        source = null;
      } else {
        source = appointment.getCachedEnum(576854523, AppointmentSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
      }
    }
    timeZoneLookup: {
      // For webhook-sourced appointments, a non-blank webhook location replaces the page address
      // as the location.
      if (source == AppointmentSource.MESSAGING_APPOINTMENTS_WEBHOOK) {
        if (appointment == null) {
          break timeZoneLookup;
        }
        String webhookLocation = appointment.getCachedNullableString(1966247764);
        if (webhookLocation != null && !StringUtils.isBlank(webhookLocation)) {
          location = webhookLocation;
        }
      } else if (appointment == null) {
        break timeZoneLookup;
      }
      GraphQLOperationModel page = appointment.getPage();
      // The place's time zone id overrides the device default zone; TimeZone.getTimeZone returns
      // GMT for an id it does not recognise.
      if (page != null) {
        GraphQLOperationModel place = CoroutineUtils.getTree(page, GraphQLOperationModel.class, 1658771266, -611017413);
        if (place != null) {
          String timeZoneId = place.getCachedNullableString(-2076227591);
          if (timeZoneId != null) {
            timeZone = TimeZone.getTimeZone(timeZoneId);
          }
        }
      }
    }
    Preconditions2.checkNotNullExpression(timeZone);
    String note = appointment != null ? appointment.getCachedNullableString(1164250357) : null;
    AppointmentDetailsComponent details = new AppointmentDetailsComponent();
    details.userSession = session;
    details.startTime = startTimeValue;
    details.endTime = endTimeValue;
    details.showTimeZone = true;
    details.timeZone = timeZone;
    details.title = title;
    details.providerName = providerName;
    details.note = note;
    details.location = location;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    // Each listener is passed on only when the appointment's time value is after now; past or
    // missing appointments get buttons without listeners.
    View.OnClickListener primaryListener = appointment != null
        && appointment.getTimeValue(-1573145462) > CoroutineUtils.millisToSeconds(ClockUtils.nowMillis(((ClockHolder) clockProvider.get()).clock))
        ? primaryClickListener : null;
    ActionButtonsComponent primaryActions = new ActionButtonsComponent();
    primaryActions.userSession = session;
    primaryActions.primaryClickListener = primaryListener;
    primaryActions.secondaryClickListener = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    View.OnClickListener secondaryListener;
    if (appointment != null) {
      ClockHolder clockHolder = (ClockHolder) clockProvider.get();
      if (appointment.getTimeValue(-1573145462) > CoroutineUtils.millisToSeconds(ClockUtils.nowMillis(clockHolder.clock))) {
        secondaryListener = secondaryClickListener;
      } else {
        secondaryListener = null;
      }
    } else {
      secondaryListener = null;
    }
    ActionButtonsComponent secondaryActions = new ActionButtonsComponent();
    secondaryActions.userSession = session;
    secondaryActions.primaryClickListener = null;
    secondaryActions.secondaryClickListener = secondaryListener;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    DrawableFactory.ensureInitialized(ca.context);
    AppointmentSection section = new AppointmentSection();
    // The section holds shallow copies of the banner and details rather than the components built
    // above.
    section.statusBanner = statusBanner.makeShallowCopy();
    section.details = details.makeShallowCopy();
    // The row carrying only the secondary listener is chosen when the value read as note is
    // present; otherwise the row with only the primary listener is used.
    ActionButtonsComponent actions = appointment == null || appointment.getCachedNullableString(1164250357) == null
        ? primaryActions : secondaryActions;
    BaseStyle style = ComponentBox.DEFAULT;
    AppointmentCardComponent card = new AppointmentCardComponent();
    card.content = section;
    card.actions = actions;
    card.style = style;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return card;
  }
}
