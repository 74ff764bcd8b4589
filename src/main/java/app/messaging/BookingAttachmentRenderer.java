/*
 * Renders a booking message attachment. Creating a holder builds a booking view with a clickable
 * header and inflates its layout; binding fills that layout from the message's template data.
 * Binding walks message, template holder, template element, booking content and details, and if
 * any of these is null it only clears old rows and runs the trailing viewport setup. Otherwise one
 * pass sets the time zone, styles the header from the request state and booking status, and
 * appends detail, list and schedule rows. It ends with an action bar whose buttons depend on the
 * same state and on whether the viewer acts as a page, and rows are appended in the order these
 * steps run.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.drawee.fbpipeline.FbLegacyVitoView;
import com.facebook.fbui.widget.layout.ImageBlockLayout;
import com.facebook.graphql.enums.stringdefs.GraphQLStringDefUtil;
import com.facebook.graphservice.tree.TreeJNI;
import app.messaging.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.professionalservices.booking.ui.BookingAttachmentLinearLayout;
import com.facebook.orca.sheul.R;
import com.facebook.widget.CustomRelativeLayout;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * The renderer has no fields of its own, so every value a bind needs comes from the message, the
 * session or fields of the views inside the holder, and one renderer instance can serve many
 * holders.
 */
public final class BookingAttachmentRenderer extends AttachmentRenderer {
    /**
     * Adds to the view's existing bottom padding instead of replacing it and keeps the other three
     * sides, so a view with bottom padding 8 given padding 12 ends at 20, and calling this twice
     * on one view adds the padding twice.
     */
    public static final void addBottomPadding(View view, int padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                view.getPaddingBottom() + padding);
    }

    /**
     * Builds a fresh booking view for a new holder. The header block is created with a context
     * taken from the new view, attached to it and given a click listener bound to the view with
     * argument 0, all before the layout resource is inflated. The holder only wraps the view, so
     * bindViewHolder casts it back.
     */
    @Override
    public AttachmentViewHolder createViewHolder(ViewGroup viewGroup) {
        Preconditions2.checkNotNull(viewGroup);
        Context context = viewGroup.getContext();
        BookingAttachmentView bookingAttachmentView = new BookingAttachmentView(context);
        Context context2 = ProviderFactory.getContext(bookingAttachmentView);
        HeaderBlockView headerBlockView = new HeaderBlockView(context2);
        bookingAttachmentView.header = headerBlockView;
        headerBlockView.clickListener = new HeaderClickListener(bookingAttachmentView, 0);
        bookingAttachmentView.inflateLayout(2132803751);
        return new BookingViewHolder(bookingAttachmentView);
    }

    /**
     * Fills a holder, which may be recycled, from the message in the bottom-sheet config. The
     * layout keeps its first child and drops the rest, then each section appends in order: header
     * styling, detail or appointment rows, list component, schedule rows, extra info rows and the
     * action bar. Header, detail rows and buttons are each chosen from the same inputs (request
     * state, booking status, page-context flag), so a new state value has to be handled in all
     * three places. Many required layout fields throw when still null, so the layout must be fully
     * set up before a bind.
     */
    @Override
    public void bindViewHolder(FbUserSession fbUserSession, ActionSource actionSource, BottomSheetConfig bottomSheetConfig, AttachmentViewHolder attachmentViewHolder, ViewTouchListener viewTouchListener) {
        BookingAttachmentView bookingAttachmentView = (BookingAttachmentView) attachmentViewHolder.view;
        Message message = bottomSheetConfig.message;
        Preconditions2.checkElementIndex(message, 0);
        // Overwritten on every bind so a recycled holder carries the token of the current session,
        // not that of the message it showed before.
        bookingAttachmentView.authToken = AuthTokenProvider.getToken(fbUserSession);
        // Both lookups search the attachment view itself. The linear layout receives every row
        // added below, while the relative layout is only hidden and passed to the viewport
        // listener at the end.
        BookingAttachmentLinearLayout bookingAttachmentLinearLayout = (BookingAttachmentLinearLayout) ViewFinder.findView(bookingAttachmentView, R.id.id_0x7f0b027f);
        CustomRelativeLayout customRelativeLayout = (CustomRelativeLayout) ViewFinder.findView(bookingAttachmentView, R.id.id_0x7f0b0f3d);
        // Listeners are recreated on every bind so they capture this message and session rather
        // than those of the previous message in a recycled holder.
        bookingAttachmentLinearLayout.setOnClickListener(new AttachmentClickListener(0, fbUserSession, message, bookingAttachmentView));
        // This listener is copied onto the action bar near the end of the bind, so it has to be
        // assigned before that step.
        bookingAttachmentLinearLayout.actionListener = new RequestActionListener(fbUserSession, message, bookingAttachmentView);
        // A recycled holder still holds the rows of its previous message. Removing from index 1
        // onward keeps only the first child, and with exactly one child the count is 0 and nothing
        // is removed.
        bookingAttachmentLinearLayout.removeViews(1, bookingAttachmentLinearLayout.getChildCount() - 1);
        MessageTemplateHolder messageTemplateHolder = message.templateHolder;
        // Each level of the template chain may be null. When any level is null no section runs and
        // only the first child remains, but the two statements at the end of the method still run.
        if (messageTemplateHolder != null) {
            TemplateElement templateElement = messageTemplateHolder.getTemplateElement();
            if (templateElement != null) {
                BookingContent bookingContent = templateElement.getContent();
                if (bookingContent != null) {
                    BookingDetails details = bookingContent.getDetails();
                    if (details != null) {
                        GraphQlTreeType bookingInfo = bookingContent.getBookingInfo();
                        if (bookingInfo != null) {
                            // The zone is only replaced when the booking info holds the nested
                            // tree and that tree holds an id. Otherwise the layout keeps the zone
                            // it already had, which may be one set while an earlier message was
                            // shown.
                            GraphQlTree timeZoneTree = GraphQLOperationModel.getTree(bookingInfo, GraphQlTreeType.class, 1658771266, -1921453272);
                            if (timeZoneTree != null) {
                                String timeZoneId = timeZoneTree.getCachedNullableString(-2076227591);
                                if (timeZoneId != null) {
                                    // TimeZone.getTimeZone returns GMT for an id it does not
                                    // recognise, so an unknown id gives GMT times instead of a
                                    // failure here.
                                    TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
                                    Preconditions2.checkNotNullValue(timeZone);
                                    bookingAttachmentLinearLayout.timeZone = timeZone;
                                }
                            }
                        }
                        // The three header views are looked up inside headerContainer one by one,
                        // and a missing container or a missing view throws, so a layout lacking
                        // any of them cannot be bound.
                        View view = bookingAttachmentLinearLayout.headerContainer;
                        if (view == null) {
                            Preconditions2.fail("headerContainer");
                            throw ExceptionFactory.createAndThrow();
                        }
                        FbLegacyVitoView fbLegacyVitoView = (FbLegacyVitoView) view.findViewById(R.id.id_0x7f0b0122);
                        if (fbLegacyVitoView == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        View view2 = bookingAttachmentLinearLayout.headerContainer;
                        if (view2 == null) {
                            Preconditions2.fail("headerContainer");
                            throw ExceptionFactory.createAndThrow();
                        }
                        TextView textView = (TextView) view2.findViewById(R.id.id_0x7f0b0124);
                        if (textView == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        View view3 = bookingAttachmentLinearLayout.headerContainer;
                        if (view3 == null) {
                            Preconditions2.fail("headerContainer");
                            throw ExceptionFactory.createAndThrow();
                        }
                        TextView textView2 = (TextView) view3.findViewById(R.id.id_0x7f0b0123);
                        if (textView2 == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        // The bind stops with a throw when this provider was never injected into
                        // the layout, even though the header controller below is built directly.
                        if (bookingAttachmentLinearLayout.appointmentHeaderStyleControllerProvider == null) {
                            Preconditions2.fail("appointmentHeaderStyleControllerProvider");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Context context = bookingAttachmentLinearLayout.getContext();
                        ImageBlockLayout imageBlockLayout = bookingAttachmentLinearLayout.headerContainer;
                        if (imageBlockLayout == null) {
                            Preconditions2.fail("headerContainer");
                            throw ExceptionFactory.createAndThrow();
                        }
                        Preconditions2.checkElementIndex(context, 0);
                        // The controller only holds the header views. Every header branch below
                        // makes at most one apply call on it, and branches that jump out of the
                        // header block without one leave the header texts as they were.
                        HeaderStyleController headerStyleController = new HeaderStyleController();
                        headerStyleController.context = context;
                        headerStyleController.container = imageBlockLayout;
                        headerStyleController.iconView = fbLegacyVitoView;
                        headerStyleController.titleView = textView;
                        headerStyleController.subtitleView = textView2;
                        // Both enums fall back to their unset constants when the field is absent,
                        // so the ordinal dispatches below never work on null.
                        RequestState unsetRequestState = RequestState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        RequestState bookingRequestState = (RequestState) bookingContent.getCachedEnum(-1084549419, unsetRequestState);
                        BookingStatus bookingStatus = (BookingStatus) details.getCachedEnum(-1833804136, BookingStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        // The header title. Some states replace it with a resource string before
                        // it reaches the shared apply call.
                        String cachedNullableString = details.getCachedNullableString(-892481550);
                        // The default subtitle. Only request ordinals 2 and 3 replace it, with the
                        // label of the first list item.
                        String subtitleText = context.getResources().getString(2132026752);
                        // Header text and style depend on the request type and the booking status.
                        header: {
                            // No header is applied unless this title is non-empty. That includes
                            // states that would later swap in a fixed resource title or build
                            // their own title from the service list.
                            if (cachedNullableString != null && cachedNullableString.length() != 0) {
                                Integer num;
                                int background;
                                // Admin bookings skip all request-state logic. Confirmed gets the
                                // primary style and any other status the secondary one, with a
                                // background resource used only on this path.
                                if (BookingUtils.isAdminBooking(details)) {
                                    num = bookingStatus == BookingStatus.CONFIRMED ? LazyMode.STYLE_PRIMARY : LazyMode.STYLE_SECONDARY;
                                    background = 2132542719;
                                } else {
                                    View view4 = bookingAttachmentLinearLayout.headerContainer;
                                    if (view4 == null) {
                                        Preconditions2.fail("headerContainer");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // Only the non-admin path forces the header container visible
                                    // (0 is View.VISIBLE); the admin path leaves its visibility
                                    // unchanged.
                                    view4.setVisibility(0);
                                    // Dispatch by request ordinal. Ordinal 1 goes straight to the
                                    // status check after this block. Ordinal 6 builds a
                                    // service-name title and applies it directly, ordinal 7 uses a
                                    // status switch, ordinals 2 and 3 use the info style, and any
                                    // other ordinal applies no header.
                                    int requestOrdinal = bookingRequestState.ordinal();
                                    styleResolved: {
                                        if (requestOrdinal != 1) {
                                            if (requestOrdinal == 6) {
                                                // For ordinal 6 the title is built from the items
                                                // list and the contact's display name. str stays
                                                // null when the tree is missing or the list is
                                                // empty, and becomes empty when there is no contact
                                                // or no name.
                                                GraphQlTreeType graphQlTreeType = (GraphQlTreeType) details.getCachedNullableTree(-1442296241, GraphQlTreeType.class, 203395345);
                                                String str = null;
                                                if (graphQlTreeType != null) {
                                                    ImmutableList list = graphQlTreeType.getItems();
                                                    if (!list.isEmpty()) {
                                                        GraphQlTree contact = details.getContact();
                                                        if (contact != null) {
                                                            String displayName = contact.getDisplayName();
                                                            if (displayName != null) {
                                                                // The formatter gets the items paired with the
                                                                // contact's name through createItems, the same
                                                                // pairing the list component uses later.
                                                                str = ServiceNameFormatter.format(context, ComponentListFactory.createItems(displayName, list));
                                                            } else {
                                                                str = "";
                                                            }
                                                        } else {
                                                            str = "";
                                                        }
                                                    }
                                                }
                                                // With a non-empty service text, the resource string
                                                // becomes the second line. Otherwise the resource
                                                // string itself is the title and there is no second
                                                // line. For example, str "Haircut" gives title
                                                // "Haircut" plus the resource line, while null or ""
                                                // gives the resource string alone.
                                                String string5 = context.getResources().getString(2132019017);
                                                String secondLine;
                                                if (str != null) {
                                                    int length = str.length();
                                                    secondLine = string5;
                                                    if (length == 0) {
                                                        secondLine = null;
                                                        str = string5;
                                                    }
                                                } else {
                                                    secondLine = null;
                                                    str = string5;
                                                }
                                                // The flow type matters only for status ordinal 9
                                                // below.
                                                Enum cachedEnum = details.getCachedEnum(576854523, BookingFlowType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                                                Preconditions2.checkNotNullExpression(str);
                                                Integer num2 = LazyMode.STYLE_NONE;
                                                // Statuses not listed keep STYLE_NONE, and ordinals
                                                // 1 and 3 share the secondary style.
                                                switch (bookingStatus.ordinal()) {
                                                    case 1:
                                                    case 3:
                                                        num2 = LazyMode.STYLE_SECONDARY;
                                                        break;
                                                    case 2:
                                                        num2 = LazyMode.STYLE_WARNING;
                                                        break;
                                                    case 5:
                                                        num2 = LazyMode.STYLE_PRIMARY;
                                                        break;
                                                    case 7:
                                                        num2 = LazyMode.STYLE_DEFAULT;
                                                        break;
                                                    case 9:
                                                        // For status ordinal 9, instant bookings keep
                                                        // STYLE_NONE and only other flow types become muted.
                                                        if (cachedEnum != BookingFlowType.INSTANT_BOOKING) {
                                                            num2 = LazyMode.STYLE_MUTED;
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                // This branch uses its own title and second line,
                                                // ignoring the title and default subtitle read
                                                // above, and leaves the header block so the shared
                                                // apply does not run a second time.
                                                headerStyleController.apply(str, num2, 2132542718, secondLine);
                                                break header;
                                            }
                                            if (requestOrdinal != 7) {
                                                if (requestOrdinal != 2 && requestOrdinal != 3) {
                                                    break header;
                                                }
                                                // For ordinals 2 and 3 the subtitle becomes the
                                                // first item's label only when the tree, the list,
                                                // that item and its item tree all exist; otherwise
                                                // the default subtitle stays. The title remains the
                                                // raw title string.
                                                GraphQlTreeType graphQlTreeType = (GraphQlTreeType) details.getCachedNullableTree(-1442296241, GraphQlTreeType.class, 203395345);
                                                if (graphQlTreeType != null) {
                                                    ImmutableList list = graphQlTreeType.getItems();
                                                    if (!list.isEmpty() && list.get(0) != null
                                                            && ((GraphQlTreeType) list.get(0)).getItemTree() != null) {
                                                        GraphQlTree itemTree = ((GraphQlTreeType) list.get(0)).getItemTree();
                                                        Preconditions2.checkNotNullExpression(itemTree);
                                                        subtitleText = itemTree.getLabel();
                                                        Preconditions2.checkNotNullExpression(subtitleText);
                                                    }
                                                }
                                                num = LazyMode.STYLE_INFO;
                                                break styleResolved;
                                            }
                                            // The appointment time. Below it is compared with the
                                            // current time converted to epoch seconds, so it is
                                            // treated as seconds.
                                            long timeValue = details.getTimeValue(-1573145462);
                                            // For request ordinal 7, status ordinals 1, 2, 3, 5, 7
                                            // and 8 are handled and every other status throws, so
                                            // a new status value needs a case here.
                                            switch (bookingStatus.ordinal()) {
                                                case 1:
                                                case 3:
                                                    num = LazyMode.STYLE_SECONDARY;
                                                    break styleResolved;
                                                case 2:
                                                    num = LazyMode.STYLE_WARNING;
                                                    break styleResolved;
                                                case 5:
                                                // Status ordinals 5 and 7 leave the switch without a
                                                // style and reach the status check after this block,
                                                // the same check request ordinal 1 uses.
                                                case 7:
                                                    break;
                                                // Status ordinal 8 splits on time. Once now is past
                                                // the appointment, the title becomes a resource
                                                // string in secondary style. Before that, page
                                                // viewers get STYLE_NONE with the original title,
                                                // and other viewers get a fixed primary header
                                                // applied right here.
                                                case 8: {
                                                    Clock clock = bookingAttachmentLinearLayout.clock;
                                                    if (clock == null) {
                                                        Preconditions2.fail("clock");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    // The comparison is strict, so when now equals the
                                                    // appointment second the booking still counts as
                                                    // upcoming in the header.
                                                    if (GraphQLOperationModel.toEpochSeconds(MessagingUtils2.currentTime(clock)) > timeValue) {
                                                        num = LazyMode.STYLE_SECONDARY;
                                                        cachedNullableString = context.getString(2132018986);
                                                        break styleResolved;
                                                    }
                                                    ViewerContext viewerContext = bookingAttachmentLinearLayout.viewerContext;
                                                    if (viewerContext == null) {
                                                        Preconditions2.fail("viewerContext");
                                                        throw ExceptionFactory.createAndThrow();
                                                    }
                                                    if (viewerContext.mIsPageContext) {
                                                        num = LazyMode.STYLE_NONE;
                                                        break styleResolved;
                                                    }
                                                    Integer num2 = LazyMode.STYLE_PRIMARY;
                                                    headerStyleController.apply(context.getString(2132018985), num2, 2132542718, null);
                                                    break header;
                                                }
                                                default:
                                                    throw CollectionFactory.illegalArgument("Illegal booking status");
                                            }
                                        }
                                        // Reached from request ordinal 1, and from ordinal 7 with
                                        // status 5 or 7. Status 5 swaps the title for a resource
                                        // string in primary style, status 7 keeps the title in
                                        // default style, and any other status applies no header.
                                        int statusOrdinal = bookingStatus.ordinal();
                                        if (statusOrdinal != 5) {
                                            if (statusOrdinal != 7) {
                                                break header;
                                            }
                                            num = LazyMode.STYLE_DEFAULT;
                                        } else {
                                            num = LazyMode.STYLE_PRIMARY;
                                            cachedNullableString = context.getResources().getString(2132018979);
                                        }
                                    }
                                    // Every non-admin path that reaches this point shares this
                                    // background; the admin path set its own above.
                                    background = 2132542718;
                                }
                                // One shared apply for the admin path and for each non-admin
                                // branch that set num. subtitleText is still the default unless
                                // ordinal 2 or 3 replaced it.
                                headerStyleController.apply(cachedNullableString, num, background, subtitleText);
                            }
                        }
                        // Read again from the same field with the same fallback as the header
                        // dispatch, so both dispatches see the same ordinal.
                        int requestOrdinal2 = ((RequestState) bookingContent.getCachedEnum(-1084549419, unsetRequestState)).ordinal();
                        // Detail rows by request ordinal. Ordinal 6 adds fixed label rows and
                        // every info item, ordinal 7 on admin bookings adds one inflated
                        // appointment view, and ordinal 1 and non-admin ordinal 7 fall to the
                        // general path below. Other ordinals add nothing here but still get the
                        // action bar.
                        detailRows: {
                            if (requestOrdinal2 != 1) {
                                if (requestOrdinal2 == 6) {
                                    // The impression is logged only when a contact exists and the
                                    // viewer acts as a page. The logger field is only checked for
                                    // presence, and the event itself goes through BookingAnalytics
                                    // with the session, contact name and tracking id.
                                    GraphQlTree contact = details.getContact();
                                    if (contact != null) {
                                        ViewerContext viewerContext = bookingAttachmentLinearLayout.viewerContext;
                                        if (viewerContext == null) {
                                            Preconditions2.fail("viewerContext");
                                            throw ExceptionFactory.createAndThrow();
                                        }
                                        if (viewerContext.mIsPageContext) {
                                            if (bookingAttachmentLinearLayout.requestTimeAnalyticLogger == null) {
                                                Preconditions2.fail("requestTimeAnalyticLogger");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            Preconditions2.checkNotNullExpression(contact);
                                            BookingAnalytics.logImpression(fbUserSession, "booking_admin_request_bubble_impression", contact.getDisplayName(),
                                                    null, details.getTrackingId());
                                        }
                                    }
                                    // Three fixed rows, each pairing a resource label with a
                                    // details string, added in this order before the info items.
                                    BookingAttachmentLinearLayout.addDetailRow(bookingAttachmentLinearLayout, context.getString(2132019852),
                                            details.getCachedNullableString(628709103));
                                    BookingAttachmentLinearLayout.addDetailRow(bookingAttachmentLinearLayout, context.getString(2132021791),
                                            details.getCachedNullableString(875386191));
                                    BookingAttachmentLinearLayout.addDetailRow(bookingAttachmentLinearLayout, context.getString(2132021790),
                                            details.getCachedNullableString(1046221065));
                                    // Each info tree adds one title-and-value row after the fixed
                                    // rows. Unlike the loop at the end of the general path, this
                                    // loop never stops early.
                                    Iterator it = ProviderFactory.iteratorOf(details.getCachedTreeList(-118282810, GraphQlTreeType.class, 439049334));
                                    while (it.hasNext()) {
                                        GraphQlTree infoTree = (GraphQlTree) it.next();
                                        BookingAttachmentLinearLayout.addDetailRow(bookingAttachmentLinearLayout, infoTree.getTitle(),
                                                infoTree.getCachedNullableString(111972721));
                                    }
                                    break detailRows;
                                }
                                if (requestOrdinal2 != 7) {
                                    break detailRows;
                                }
                                // Admin bookings with request ordinal 7 get only this appointment
                                // view in this section, skipping the impression log, list
                                // component, schedule rows and extra info rows of the general
                                // path.
                                if (BookingUtils.isAdminBooking(details)) {
                                    LayoutInflater inflater = bookingAttachmentLinearLayout.inflater;
                                    Preconditions2.checkNotNullExpression(inflater);
                                    // Inflated with the layout as parent for its layout params but
                                    // not attached (false), so it is added explicitly once its
                                    // texts and colors are set.
                                    View appointmentView = inflater.inflate(2132803690, bookingAttachmentLinearLayout, false);
                                    View timeView = appointmentView.findViewById(R.id.id_0x7f0b0130);
                                    if (timeView == null) {
                                        throw CollectionFactory.illegalState("Required value was null.");
                                    }
                                    TextView timeTextView = (TextView) timeView;
                                    TimeFormatter timeFormatter = bookingAttachmentLinearLayout.appointmentTimeFormatUtil;
                                    if (timeFormatter == null) {
                                        Preconditions2.fail("appointmentTimeFormatUtil");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    // The format arguments are date, time and zone name, in that
                                    // order.
                                    Object[] formatArgs = new Object[3];
                                    long timeValue = details.getTimeValue(-1573145462);
                                    TimeZone zone = bookingAttachmentLinearLayout.timeZone;
                                    Preconditions2.checkElementIndex(zone, 1);
                                    String formatDate = timeFormatter.formatDate(zone, timeValue);
                                    String formatTime = timeFormatter.formatTime(zone, timeValue);
                                    Context formatterContext = timeFormatter.context;
                                    // Daylight time is checked at the appointment instant (seconds
                                    // times 1000 gives milliseconds), so the zone name follows the
                                    // season of that date. 0 is TimeZone.SHORT, which gives an
                                    // abbreviation rather than a long name.
                                    String displayName = zone.getDisplayName(zone.inDaylightTime(new Date(timeValue
                                            * 1000L)), 0);
                                    formatArgs[0] = formatDate;
                                    formatArgs[1] = formatTime;
                                    formatArgs[2] = displayName;
                                    timeTextView.setText(formatterContext.getString(2132038745, formatArgs));
                                    View statusView = appointmentView.findViewById(R.id.id_0x7f0b0127);
                                    if (statusView == null) {
                                        throw CollectionFactory.illegalState("Required value was null.");
                                    }
                                    TextView statusTextView = (TextView) statusView;
                                    // Confirmed bookings show a details string as the status;
                                    // every other status shows a fixed resource string.
                                    statusTextView.setText(bookingStatus == BookingStatus.CONFIRMED ? details.getCachedNullableString(1957315763)
                                            : context.getString(2132019001));
                                    // Only cancelled bookings recolor both texts; other statuses
                                    // keep the colors of the inflated layout.
                                    if (bookingStatus == BookingStatus.CANCELLED) {
                                        timeTextView.setTextColor(context.getColor(2132345151));
                                        statusTextView.setTextColor(context.getColor(2132345009));
                                    }
                                    bookingAttachmentLinearLayout.addView(appointmentView);
                                    break detailRows;
                                }
                            }
                            // The general path, reached from request ordinal 1 and from non-admin
                            // ordinal 7.
                            ViewerContext viewerContext = bookingAttachmentLinearLayout.viewerContext;
                            if (viewerContext == null) {
                                Preconditions2.fail("viewerContext");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // The consumer impression is logged only for non-page viewers whose
                            // booking is pending. A missing contact sends a null name.
                            if (!viewerContext.mIsPageContext && BookingStatus.PENDING == bookingStatus) {
                                if (bookingAttachmentLinearLayout.requestTimeAnalyticLogger == null) {
                                    Preconditions2.fail("requestTimeAnalyticLogger");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                GraphQlTree contact = details.getContact();
                                BookingAnalytics.logImpression(fbUserSession, "booking_consumer_pending_bubble_impression",
                                        contact != null ? contact.getDisplayName() : null, null, details.getTrackingId());
                            }
                            Resources resources = bookingAttachmentLinearLayout.getResources();
                            // The bottom padding added to each extra info row at the end, read
                            // once here.
                            int rowPadding = (int) resources.getDimension(2132410373);
                            // The same items tree decides two things: whether a list component is
                            // added here, and whether the first schedule row gets extra top
                            // padding. A missing or empty list means no component and the padding
                            // instead.
                            GraphQlTreeType cachedTreeList = (GraphQlTreeType) details.getCachedNullableTree(-1442296241, GraphQlTreeType.class, 203395345);
                            if (cachedTreeList != null) {
                                ImmutableList items = cachedTreeList.getItems();
                                if (!items.isEmpty()) {
                                    GraphQlTree contact4 = details.getContact();
                                    String str3;
                                    // A missing contact or a missing name becomes an empty string,
                                    // so the item factory always receives a non-null name.
                                    if (contact4 == null || (str3 = contact4.getDisplayName()) == null) {
                                        str3 = "";
                                    }
                                    ArrayList createItems = ComponentListFactory.createItems(str3, items);
                                    // The list is built as a component in a fresh component
                                    // context. It is rendered through a component tree with async
                                    // turned off, hosted in a new view, and appended after any
                                    // earlier rows.
                                    ComponentContext componentContext = new ComponentContext(context, null, null);
                                    ButtonStyleSpec create = EdgeStyles.create(BorderPosition.HORIZONTAL, 2.1324104E09F);
                                    create.withEdge(BorderPosition.TOP, 2.1324104E09F);
                                    ComponentBox componentBox = create.modifier;
                                    ListComponentSpec listComponentSpec = new ListComponentSpec();
                                    listComponentSpec.session = fbUserSession;
                                    listComponentSpec.items = createItems;
                                    listComponentSpec.hasHeader = true;
                                    listComponentSpec.isCompact = false;
                                    listComponentSpec.modifier = componentBox;
                                    ComponentTree.Builder builder = ComponentTree.A02(listComponentSpec, componentContext);
                                    builder.setAsync(false);
                                    ComponentTree build = builder.A00();
                                    LithoView lithoView = new LithoView(componentContext, null);
                                    lithoView.A15(build);
                                    bookingAttachmentLinearLayout.addView(lithoView);
                                }
                            }
                            // This optional start/end tree selects the schedule layout. Start and
                            // end on the same day give separate date and time rows; otherwise, or
                            // when the tree is absent, a date-time row and an end row are added.
                            TreeJNI cachedNullableTree = details.getCachedNullableTree(-338933785, GraphQlTreeType.class, 2105074997);
                            scheduleRows: {
                                if (cachedNullableTree != null) {
                                    long timeValue = cachedNullableTree.getTimeValue(109757538);
                                    long timeValue2 = cachedNullableTree.getTimeValue(100571);
                                    Calendar instance = Calendar.getInstance();
                                    Calendar instance2 = Calendar.getInstance();
                                    // Start and end values are seconds, scaled by 1000 to the
                                    // milliseconds Calendar expects.
                                    instance.setTimeInMillis(timeValue * 1000L);
                                    instance2.setTimeInMillis(timeValue2 * 1000L);
                                    // Start and end fall on the same day: separate date and time rows.
                                    if (instance.get(1) == instance2.get(1) && instance.get(6) == instance2.get(6)) {
                                        int dimension = (int) resources.getDimension(2132410373);
                                        String string6 = context.getResources().getString(2132034675);
                                        TimeFormatter timeFormatter = bookingAttachmentLinearLayout.appointmentTimeFormatUtil;
                                        if (timeFormatter == null) {
                                            Preconditions2.fail("appointmentTimeFormatUtil");
                                            throw ExceptionFactory.createAndThrow();
                                        }
                                        // The date row shows the details appointment time rather
                                        // than the tree's start value, and both same-day rows pass
                                        // the same details string as their third argument.
                                        long appointmentTime = details.getTimeValue(-1573145462);
                                        String formatDate = timeFormatter.formatDate(bookingAttachmentLinearLayout.timeZone, appointmentTime);
                                        String cachedNullableString2 = details.getCachedNullableString(1164250357);
                                        View dateRow = BookingAttachmentLinearLayout.addIconRow(bookingAttachmentLinearLayout, string6, formatDate,
                                                cachedNullableString2, 2132541810);
                                        // Extra top padding, using the same dimension as the row
                                        // padding, is added only when no list component was added
                                        // above.
                                        if (cachedTreeList == null || cachedTreeList.getItems().isEmpty()) {
                                            dateRow.setPadding(dateRow.getPaddingLeft(), dateRow.getPaddingTop() + dimension,
                                                    dateRow.getPaddingRight(), dateRow.getPaddingBottom());
                                        }
                                        String string11 = context.getResources().getString(2132034680);
                                        long timeValue3 = cachedNullableTree.getTimeValue(109757538);
                                        long timeValue4 = cachedNullableTree.getTimeValue(100571);
                                        TimeFormatter timeFormatter2 = bookingAttachmentLinearLayout.appointmentTimeFormatUtil;
                                        String timeText;
                                        // Equal start and end show a single time; otherwise a
                                        // range is shown, for example start 3600 and end 7200
                                        // seconds give a one-hour range in the layout's zone.
                                        if (timeValue3 != timeValue4) {
                                            if (timeFormatter2 == null) {
                                                Preconditions2.fail("appointmentTimeFormatUtil");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            timeText = timeFormatter2.formatTimeRange(bookingAttachmentLinearLayout.timeZone, timeValue3, timeValue4);
                                        } else {
                                            if (timeFormatter2 == null) {
                                                Preconditions2.fail("appointmentTimeFormatUtil");
                                                throw ExceptionFactory.createAndThrow();
                                            }
                                            timeText = timeFormatter2.formatTime(bookingAttachmentLinearLayout.timeZone, timeValue3);
                                        }
                                        BookingAttachmentLinearLayout.addIconRow(bookingAttachmentLinearLayout, string11, timeText, cachedNullableString2,
                                                2132541825);
                                        // Skips the fallback rows. The fallback still runs when
                                        // the tree exists but start and end fall on different
                                        // days.
                                        break scheduleRows;
                                    }
                                }
                                // Fallback layout: a date-time row for the appointment time, then
                                // an end row. With no tree the end value is an empty string, so
                                // the end row still appears, with a blank value.
                                int dimension2 = (int) resources.getDimension(2132410373);
                                String string7 = context.getResources().getString(2132033417);
                                TimeFormatter timeFormatter = bookingAttachmentLinearLayout.appointmentTimeFormatUtil;
                                if (timeFormatter == null) {
                                    Preconditions2.fail("appointmentTimeFormatUtil");
                                    throw ExceptionFactory.createAndThrow();
                                }
                                long appointmentTime = details.getTimeValue(-1573145462);
                                View dateTimeRow = BookingAttachmentLinearLayout.addIconRow(bookingAttachmentLinearLayout, string7,
                                        timeFormatter.formatDateTime(bookingAttachmentLinearLayout.timeZone, appointmentTime), details.getCachedNullableString(1164250357),
                                        2132541810);
                                if (cachedTreeList == null || cachedTreeList.getItems().isEmpty()) {
                                    dateTimeRow.setPadding(dateTimeRow.getPaddingLeft(), dateTimeRow.getPaddingTop() + dimension2,
                                            dateTimeRow.getPaddingRight(), dateTimeRow.getPaddingBottom());
                                }
                                String string9 = context.getResources().getString(2132033415);
                                String endText;
                                if (cachedNullableTree != null) {
                                    TimeFormatter timeFormatter2 = bookingAttachmentLinearLayout.appointmentTimeFormatUtil;
                                    if (timeFormatter2 == null) {
                                        Preconditions2.fail("appointmentTimeFormatUtil");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    long endTime = cachedNullableTree.getTimeValue(100571);
                                    endText = timeFormatter2.formatDateTime(bookingAttachmentLinearLayout.timeZone, endTime);
                                } else {
                                    endText = "";
                                }
                                // Only the end row of this layout gets bottom padding; the
                                // same-day layout adds none.
                                addBottomPadding(BookingAttachmentLinearLayout.addRow(bookingAttachmentLinearLayout, string9, endText), dimension2);
                            }
                            // Extra info rows. Notes and referral keys add icon rows and the loop
                            // continues. A null key ends the loop, and any other key adds a plain
                            // row and then ends the loop, so items after it get no row.
                            Iterator it = ProviderFactory.iteratorOf(details.getCachedTreeList(-118282810, GraphQlTreeType.class, 439049334));
                            while (it.hasNext()) {
                                GraphQlTree graphQlTree3 = (GraphQlTree) it.next();
                                String cachedNullableStringDef = graphQlTree3.getCachedNullableStringDef(1265525146,
                                        "GraphQLServicesNativeBookingRequestAdditionalInfoKey",
                                        "UNSET_OR_UNRECOGNIZED_ENUM_VALUE", GraphQLStringDefUtil.getInstance());
                                if (cachedNullableStringDef == null) {
                                    break;
                                }
                                // The hash comparison narrows the key and equals confirms it. A
                                // key whose hash matches but whose text differs falls through to
                                // the plain row.
                                int hashCode = cachedNullableStringDef.hashCode();
                                if (hashCode != 1615114518) {
                                    if (hashCode == 1732239250 && cachedNullableStringDef.equals("NOTES_FOR_CUSTOMER")) {
                                        addBottomPadding(BookingAttachmentLinearLayout.addIconRow(bookingAttachmentLinearLayout, graphQlTree3.getTitle(),
                                                graphQlTree3.getCachedNullableString(111972721),
                                                details.getCachedNullableString(1164250357), 2132541849), rowPadding);
                                        continue;
                                    }
                                } else if (cachedNullableStringDef.equals("REFERRAL_OFFER_DETAIL")) {
                                    addBottomPadding(BookingAttachmentLinearLayout.addIconRow(bookingAttachmentLinearLayout, graphQlTree3.getTitle(),
                                            graphQlTree3.getCachedNullableString(111972721),
                                            details.getCachedNullableString(1164250357), 2132476513), rowPadding);
                                    continue;
                                }
                                addBottomPadding(BookingAttachmentLinearLayout.addRow(bookingAttachmentLinearLayout, graphQlTree3.getTitle(),
                                        graphQlTree3.getCachedNullableString(111972721)), rowPadding);
                                break;
                            }
                        }
                        // A new action bar is built on every bind, with its dependencies fetched
                        // from service lookups, then filled and appended after all the rows.
                        BookingActionBar bookingActionBar = new BookingActionBar(context);
                        bookingActionBar.actionHelper = (BookingActionHelper) ServiceLocator5.getService(148989);
                        bookingActionBar.provider = ProviderFactory2.getProvider(132747);
                        bookingActionBar.appState = (AppState2) ServiceLocator6.getService(131270);
                        bookingActionBar.clock = ProviderFactory.create();
                        // Vertical orientation (1 is LinearLayout.VERTICAL) with end gravity, so
                        // buttons stack and align to the end side.
                        bookingActionBar.setOrientation(1);
                        int i = Gravity.END;
                        bookingActionBar.setGravity(i);
                        Context context8 = bookingActionBar.getContext();
                        LayoutInflater from = LayoutInflater.from(context8);
                        Preconditions2.checkNotNullValue(from);
                        bookingActionBar.inflater = from;
                        // A third read of the request state with the same fallback, so the button
                        // dispatch matches the header and row dispatches.
                        RequestState cachedEnum3 = (RequestState) bookingContent.getCachedEnum(-1084549419, unsetRequestState);
                        actionButtons: {
                            // Buttons require both this details tree and a contact. Without
                            // either, the bar is still added, but this block adds no buttons to
                            // it.
                            if (details.getCachedNullableTree(3599307, GraphQlTreeType.class, 883647735) != null && details.getContact() != null) {
                                View button;
                                View.OnClickListener listener;
                                // Confirmed admin bookings get one button with action 7, but only
                                // when the app state is not page mode; in page mode this block
                                // adds nothing.
                                if (BookingUtils.isAdminBooking(details) && BookingStatus.CONFIRMED == bookingStatus) {
                                    if (bookingActionBar.appState != AppState2.PAGE_MODE) {
                                        BookingActionBar.clearButtons(bookingActionBar);
                                        button = BookingActionBar.addButton(bookingActionBar, context8.getString(2132022915));
                                        listener = new ActionBarClickListener(bookingActionBar, 7);
                                        button.setOnClickListener(listener);
                                    }
                                } else {
                                    // Non-admin dispatch by request ordinal. Ordinals 1, 6 and 7
                                    // are handled, and any other ordinal adds no buttons.
                                    int requestOrdinal3 = cachedEnum3.ordinal();
                                    int action;
                                    if (requestOrdinal3 != 1) {
                                        if (requestOrdinal3 != 6) {
                                            if (requestOrdinal3 == 7) {
                                                ServiceLocator5.getService(114947);
                                                Preconditions2.checkNotNullValue(context8);
                                                // The page flag is read twice from a viewer context
                                                // for the bar's context. The two reads must agree,
                                                // and a mismatch throws instead of picking a branch.
                                                boolean isPageContext = ViewerContextFactory.forContext(context8).mIsPageContext;
                                                ServiceLocator5.getService(114947);
                                                boolean isPageContextAgain = ViewerContextFactory.forContext(context8).mIsPageContext;
                                                if (isPageContext) {
                                                    if (!isPageContextAgain) {
                                                        throw CollectionFactory.unexpectedState();
                                                    }
                                                    int statusOrdinal = bookingStatus.ordinal();
                                                    // For ordinal 7, page viewers get the primary
                                                    // buttons only for status ordinals 8 or 2, and
                                                    // non-page viewers get one action-4 button only when
                                                    // confirmed. Both branches then add the request
                                                    // buttons.
                                                    if (statusOrdinal != 8 && statusOrdinal != 2) {
                                                        break actionButtons;
                                                    }
                                                    BookingActionBar.clearButtons(bookingActionBar);
                                                    BookingActionBar.addPrimaryButtons(fbUserSession, details, bookingActionBar);
                                                } else {
                                                    if (isPageContextAgain) {
                                                        throw CollectionFactory.unexpectedState();
                                                    }
                                                    if (bookingStatus != BookingStatus.CONFIRMED) {
                                                        break actionButtons;
                                                    }
                                                    BookingActionBar.clearButtons(bookingActionBar);
                                                    BookingActionBar.addButton(bookingActionBar, context8.getResources().getString(2132039398))
                                                            .setOnClickListener(new ActionClickListener(details, bookingActionBar, 4));
                                                }
                                                BookingActionBar.addRequestButtons(details, bookingActionBar);
                                            }
                                            break actionButtons;
                                        }
                                        ServiceLocator5.getService(114947);
                                        Preconditions2.checkNotNullValue(context8);
                                        // Ordinal 6 buttons appear only for page viewers on
                                        // bookings whose status is requested.
                                        if (!ViewerContextFactory.forContext(context8).mIsPageContext || bookingStatus != BookingStatus.REQUESTED) {
                                            break actionButtons;
                                        }
                                        BookingActionBar.clearButtons(bookingActionBar);
                                        View secondaryButton;
                                        ActionClickListener secondaryListener;
                                        // When the admin action is schedule-decline, the secondary
                                        // button uses action 3. Otherwise it uses action 1 and is
                                        // added only while the appointment time is still in the
                                        // future.
                                        if (details.getCachedEnum(-994421482, AdminAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                                                == AdminAction.ADMIN_SCHEDULE_DECLINE) {
                                            secondaryButton = BookingActionBar.addButton(bookingActionBar, context8.getString(2132034679));
                                            secondaryListener = new ActionClickListener(details, bookingActionBar, 3);
                                        } else {
                                            // With an appointment at or before now in epoch
                                            // seconds, the bar stays empty here, because
                                            // clearButtons has already run.
                                            if (details.getTimeValue(-1573145462) <= GraphQLOperationModel.toEpochSeconds(LazyProvider4.get(bookingActionBar.clock))) {
                                                break actionButtons;
                                            }
                                            secondaryButton = BookingActionBar.addButton(bookingActionBar, context8.getResources().getString(2132034678));
                                            secondaryListener = new ActionClickListener(details, bookingActionBar, 1);
                                        }
                                        secondaryButton.setOnClickListener(secondaryListener);
                                        // The primary button is added after the secondary one and
                                        // is wired with action 2 by the shared code below.
                                        button = BookingActionBar.addButton(bookingActionBar, context8.getString(2132034676));
                                        action = 2;
                                    } else {
                                        // Ordinal 1 clears the bar first. Page viewers then get
                                        // the primary buttons, and other viewers get a single
                                        // action-4 button.
                                        BookingActionBar.clearButtons(bookingActionBar);
                                        ServiceLocator5.getService(114947);
                                        Preconditions2.checkNotNullValue(context8);
                                        if (ViewerContextFactory.forContext(context8).mIsPageContext) {
                                            BookingActionBar.addPrimaryButtons(fbUserSession, details, bookingActionBar);
                                            break actionButtons;
                                        }
                                        button = BookingActionBar.addButton(bookingActionBar, context8.getResources().getString(2132039398));
                                        action = 4;
                                    }
                                    // Shared wiring for the ordinal 1 and 6 paths; the action
                                    // number tells ActionClickListener which action the click
                                    // triggers.
                                    listener = new ActionClickListener(details, bookingActionBar, action);
                                    button.setOnClickListener(listener);
                                }
                            }
                        }
                        // Full width (-1 is MATCH_PARENT) and wrapped height (-2 is WRAP_CONTENT)
                        // inside the layout.
                        bookingActionBar.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                        bookingActionBar.viewListener = new AttachmentLayoutListener(bookingAttachmentLinearLayout);
                        // The bar takes the layout's listener only when one is set. It was
                        // assigned earlier in this bind, so the bar normally shares that listener.
                        RequestActionListener requestActionListener = bookingAttachmentLinearLayout.actionListener;
                        if (requestActionListener != null) {
                            bookingActionBar.actionListener = requestActionListener;
                        }
                        // Appended after every row added above.
                        bookingAttachmentLinearLayout.addView(bookingActionBar);
                    }
                }
            }
        }
        // Runs for every message, including those whose template chain was incomplete: the
        // relative layout is hidden (8 is View.GONE), and a new viewport listener is given both
        // layouts.
        customRelativeLayout.setVisibility(8);
        bookingAttachmentLinearLayout.viewportListener = new ViewportListener(bookingAttachmentLinearLayout, customRelativeLayout);
    }
}
