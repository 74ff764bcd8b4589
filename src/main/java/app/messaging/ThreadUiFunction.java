/*
 * Holds many unrelated thread-screen bodies in one Function0, picked by kind. Each body reads its
 * input from payload and a boolean from flag. They cover a row lookup, a content-rendered
 * analytics event, the theme-creation dialog, a message on the activity's content view, fanning an
 * update out to listeners, a media-gallery message range, a thumbnail URI check, timestamp
 * formatting, and launching spam-report or thread-info screens. payload is cast to the type its
 * case expects, so the caller must set kind and payload together.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.ttrc.surface.notificationstab.event.NotificationsTabContentRendered;
import com.facebook.messaging.customthreads.threadsettings.picker.customtheme.fragment.GeneratedThemeCreationFragment;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.sharedcontent.plugins.advancedcryptomedia.tabcontent.AdvancedCryptoSharedMediaTabContentImplementation;
import com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.adminassist.spammitigation.SpamMustacheTextImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadUiFunction extends LambdaBase implements Function0 {
	// Selects which of the merged lambda bodies runs.
	public final int kind;
	public final boolean flag;
	public final Object payload;
	
	public ThreadUiFunction(int requirement, Object payload, boolean trigger) {
		super(0);
		this.kind = requirement;
		this.flag = trigger;
		this.payload = payload;
	}

	@Override
	public Object invoke() {
		switch (kind) {
			case 0: {
				boolean z = flag;
				// A false flag returns null at once. Otherwise the row's source is looked up in
				// Lookup2, and null is returned when there is no entry.
				if (!z) {
					return null;
				}
				ServiceLocator5.getService(114870);
				final RowHolder holder = (RowHolder) payload;
				float rowHeight = RowHolder.rowHeight;
				if (Lookup2.has(holder.source)) {
					return Lookup2.get(holder.source);
				}
				return null;
			}
			case 1:
				// The event is logged only when flag is false; both paths return null.
				if (!flag) {
					NotificationsState state = (NotificationsState) payload;
					final EventLogger15 logger = UserSessionLogger.create(state.session);
					boolean isEmpty = NotificationsState.isEmpty(state);
					final EventBuilder2 eventBuilder = new EventBuilder2();
					eventBuilder.name = "notifications_tab/content_rendered";
					eventBuilder.suffix = "";
					// The event carries one field: whether the notifications state was empty.
					eventBuilder.putBoolean("is_empty_state", isEmpty);
					logger.emit(new NotificationsTabContentRendered(eventBuilder));
				}
				return null;
			case 2: {
				final ThemeActionPresenter presenter = (ThemeActionPresenter) payload;
				final ThreadKey key = presenter.threadKey;
				final ThreadThemeInfo themeInfo = presenter.themeInfo;
				final boolean isGroup = presenter.isGroup;
				final boolean isEncrypted = presenter.isEncrypted;
				final String title = presenter.title;
				final boolean isMetaAi = presenter.isMetaAi;
				final boolean isCreator = presenter.isCreator;
				// A config gate picks which of two Integer constants is passed to the
				// theme-creation fragment.
				boolean enabled = CoroutineUtils.isEnabled(ConfigAccessor.getConfig((ConfigAccessor) (AvailabilityChecker) LazyProvider4.get(presenter.provider)), 36318140377871213L);
				final Integer constant = enabled ? IntConstants.VALUE_A
						: IntConstants.VALUE_B;
				final boolean flag2 = flag;
				final ValueProvider lambda = new ValueProvider(14);
				final BaseDialogFragment fragment = GeneratedThemeCreationFragment.create(key, themeInfo, constant, title, null, lambda, isGroup,
						isEncrypted, isMetaAi, isCreator, flag2);
				FragmentHostManager fragmentManager = presenter.fragmentManager;
				// The presenter's fragment manager must be set before this runs; a null one throws
				// instead of dropping the dialog.
				if (fragmentManager == null) {
					throw CollectionFactory.throwNullIllegalState();
				}
				fragment.show(fragmentManager, StringTable8.getConstant(127));
				return Unit.INSTANCE;
			}
			case 3: {
				final ServiceHolder holder = (ServiceHolder) payload;
				final Activity activity = ((Feature2) LazyProvider4.get(holder.source)).getActivity();
				final Boolean defaultResult = CollectionFactory.getDefaultBoolean();
				// Each unusable state returns the default Boolean without showing anything. These
				// run from a missing or dying activity down to a content view not attached to a
				// window. Only a real show returns CollectionFactory.unit().
				if (activity == null) {
					return defaultResult;
				}
				if (activity.isFinishing()) {
					return defaultResult;
				}
				if (activity.isDestroyed()) {
					return defaultResult;
				}
				final Window window = activity.getWindow();
				if (window == null) {
					return defaultResult;
				}
				final View decorView = window.getDecorView();
				if (decorView == null) {
					return defaultResult;
				}
				final View viewById = decorView.findViewById(android.R.id.content);
				if (viewById == null) {
					return defaultResult;
				}
				if (!viewById.isAttachedToWindow()) {
					return defaultResult;
				}
				ArgChecker.getHelper(
						holder.target).show(viewById, CollectionFactory.getDefaultFlag(), viewById.getResources().getString(flag ? 2132035154 : 2132030622));
				return CollectionFactory.unit();
			}
			case 4: {
				final List list = (List) payload;
				final boolean flag3 = flag;
				final Iterator<Function1<Object, Unit>> iterator = (Iterator<Function1<Object, Unit>>) list.iterator();
				// Listeners are notified one by one. A failing callback is logged and the loop
				// goes on, so one bad listener does not stop the rest.
				while (iterator.hasNext()) {
					Function1<Object, Unit> function1 = iterator.next();
					try {
						ProviderFactory.notifyListener(flag3, function1);
					} catch (Exception ex) {
						Logger4.error("SearchUnreadCache", "Unread onUpdated callback failed", ex);
					}
				}
				return Unit.INSTANCE;
			}
			case 5: {
				final ThreadRangeController rangeController = ((AdvancedCryptoSharedMediaTabContentImplementation) payload).galleryViewModel;
				final boolean flag4 = flag;
				// Nothing happens while a message range is already active. Otherwise a true flag
				// goes through withThreadKey with a dispatcher callback, and a false flag requests
				// a range directly with -1.
				if (!rangeController.messageRangeActive) {
					if (flag4) {
						rangeController.withThreadKey(null,
								LambdaDispatcher6.create(rangeController, 121));
					}
					else {
						ThreadRangeController.requestMessageRange(rangeController, -1L);
					}
				}
				return Unit.INSTANCE;
			}
			case 6: {
				final boolean flag5 = flag;
				final Object item = payload;
				String obj;
				if (item != null) {
					obj = item.toString();
				}
				else {
					obj = null;
				}
				// The warning is logged only when flag is set and payload's string form is null or
				// blank.
				if (flag5 && (obj == null || StringUtils.isBlank(obj))) {
					Logger4.warn("SharedContentItem", "Thread Details video thumbnail URI is missing");
					return null;
				}
				// Leaving the switch here reaches the final return null.
				break;
			}
			case 7: {
				DateTimePairFormatter formatter = (DateTimePairFormatter) payload;
				long timestamp5 = formatter.source.timestamp;
				// A timestamp of zero or below gives a pair of empty strings. Otherwise the value
				// is converted with epochSecondsToDate. The first string is a localized weekday,
				// month and day. The second is the time, where flag chooses the 24-hour Hm
				// skeleton over 12-hour hm, e.g. 14:05 versus 2:05 PM in an English locale.
				if (timestamp5 > 0L) {
					final Date epochSecondsToDate3 = BrowserHelpers.epochSecondsToDate(
							timestamp5);
					return Pair2.of(
							new SimpleDateFormat(DateFormat.getBestDateTimePattern(formatter.locale, "EEEEMMMd"), formatter.locale).format(
									epochSecondsToDate3),
							new SimpleDateFormat(
									DateFormat.getBestDateTimePattern(
											formatter.locale, flag ? "Hm" : "hm"), formatter.locale).format(epochSecondsToDate3));
				}
				return new Pair2("", "");
			}
			case 8: {
				final FullDateTimeFormatter formatter = (FullDateTimeFormatter) payload;
				// Same rules as the pair formatter, but weekday, date and time form one string. A
				// timestamp of zero or below yields null rather than empty text.
				if (formatter.source.timestamp > 0L) {
					return new SimpleDateFormat(DateFormat.getBestDateTimePattern(
							formatter.locale, flag ? "EEEEMMMdHm" : "EEEEMMMdhm"), formatter.locale).format(
							BrowserHelpers.epochSecondsToDate(formatter.source.timestamp));
				}
				return null;
			}
			case 9: {
				DateTimeZonePairFormatter formatter = (DateTimeZonePairFormatter) payload;
				long timestamp4 = formatter.source.timestamp;
				// Like the date-time pair, but the z field adds the time-zone name to the time
				// part.
				if (timestamp4 > 0L) {
					final Date epochSecondsToDate2 = BrowserHelpers.epochSecondsToDate(
							timestamp4);
					return Pair2.of(
							new SimpleDateFormat(DateFormat.getBestDateTimePattern(formatter.locale, "EEEEMMMd"), formatter.locale).format(
									epochSecondsToDate2),
							new SimpleDateFormat(
									DateFormat.getBestDateTimePattern(
											formatter.locale, flag ? "Hmz" : "hmz"), formatter.locale).format(epochSecondsToDate2));
				}
				return new Pair2("", "");
			}
			default: {
				final boolean flag6 = flag;
				final SpamMustacheTextImplementation implementation = (SpamMustacheTextImplementation) payload;
				ThreadSummary threadSummary2;
				String s2;
				// A true flag launches a spam report and a false flag opens thread info; both read
				// from the same bottomSheetConfig.
				if (flag6) {
					threadSummary2 = implementation.bottomSheetConfig.threadSummary;
					// Without a thread summary the report is skipped quietly.
					if (threadSummary2 == null) {
						return Unit.INSTANCE;
					}
					final ComponentServices services = implementation.services;
					final FbUserSession userSession = implementation.userSession;
					final Context context = implementation.context;
					final Message message = implementation.bottomSheetConfig.message;
					// A new performance flow id is generated for each launch and handed to the
					// report launcher.
					final long generateNewFlowId = PerformanceLoggers.fromLazy(services.fourthService).generateNewFlowId(
							57147393);
					final FragmentHostManager fragmentManager = implementation.fragmentManager;
					final BottomSheetConfig2 bottomSheetConfig = implementation.bottomSheetConfig;
					final ThreadSummary threadSummary = bottomSheetConfig.threadSummary;
					boolean b2;
					// b2 is true only when the message has a sender and that sender is found among
					// the thread summary's participants; any missing piece yields false.
					if (threadSummary != null ) {
						final ParticipantInfo sender = bottomSheetConfig.message.sender;
						if (sender != null) {
							final FbUserSession fbUserSession = implementation.userSession;
							final UserKey userKey = sender.userKey;
							Preconditions2.checkNotNullParameter(fbUserSession, 0);
							Preconditions2.checkNonNull(userKey);
							ServiceLocator8.getService(fbUserSession, 147544);
							if (ThreadSummaryUtils.findParticipant(threadSummary,
									userKey) != null) {
								b2 = true;
							}
							else {
								b2 = false;
							}
						}
						else {
							b2 = false;
						}
					}
					else {
						b2 = false;
					}
					MessagingHelpers.checkArgs(userSession, context, message, fragmentManager);
					((SpamReportLauncher) LazyProvider4.get(services.secondService)).launch(fragmentManager, message, threadSummary2, null, generateNewFlowId, b2);
				}
				else {
					final ComponentServices services2 = implementation.services;
					final FbUserSession userSession2 = implementation.userSession;
					final Context context2 = implementation.context;
					final MigColorScheme colorScheme = implementation.colorSchemeProvider.getColorScheme();
					final ThreadSummary threadSummary3 = implementation.bottomSheetConfig.threadSummary;
					ThreadFolder threadType3 = null;
					String s = null;
					Long ts = null;
					if (threadSummary3 != null) {
						threadType3 = threadSummary3.folder;
						ts = MessagingUtils.getTimestamp(threadSummary3);
					}
					// The thread-info path requires a timestamp from the summary and the message's
					// otherId. If either is missing, it throws with Required value was null.
					if (ts == null) {
						throw CollectionFactory.checkNotNullMessage("Required value was null.");
					}
					final String stringValue = ProviderFactory.toStringValue(ts);
					String firstKeyValue = null;
					if (threadSummary3 != null) {
						final ThreadKey firstKey = threadSummary3.firstKey;
						if (firstKey != null) {
							firstKeyValue = RuntimeHelpers.keyToString(firstKey);
						}
						final ThreadKey secondKey = threadSummary3.secondKey;
						if (secondKey != null) {
							s = RuntimeHelpers.keyToString(secondKey);
						}
					}
					// String.valueOf turns a missing second key into the text null rather than
					// passing null on.
					final String s4 = String.valueOf(s);
					s2 = implementation.bottomSheetConfig.message.otherId;
					if (s2 == null) {
						throw CollectionFactory.checkNotNullMessage("Required value was null.");
					}
					RuntimeHelpers.checkArgs(userSession2, context2, colorScheme);
					((ThreadInfoLauncher) LazyProvider4.get(services2.threadInfoLauncher)).launch(context2, userSession2, colorScheme, threadType3,
							stringValue, firstKeyValue, s4, s2);
				}
				return Unit.INSTANCE;
			}
		}
		// Only case 6 reaches this line, when it logs no warning.
		return null;
	}
}
