/*
 * Turns a GraphQL node into a call-log row (ShareMetadata), or null when the node's __typename
 * hash is not the one handled. Both ResultFactory entry points go to buildCallRow; create first
 * derives the ParseContext from the node itself. The row's title, subtitle, circle-icon URI and
 * single action button are chosen from three inputs: the call_state ordinal (cases 1, 2 and 3),
 * whether call_type is VIDEO, and whether event_actor_id equals the session's A00 value.
 * formatCallTime supplies timestamp text for the subtitle, picking a relative or a date format by
 * a MobileConfig flag.
 */
package app.messaging;

import kotlin.time.DurationUnit;
import android.content.Context;
import android.content.res.Resources;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class CallLogRowBuilder implements ResultFactory {
    public final Context context;
    public final ServiceLocator7 callRowDeps;
    public final FbUserSession session;

    public CallLogRowBuilder(FbUserSession session, Context context) {
        this.session = session;
        this.context = context;
        this.callRowDeps = ServiceLocator4.sessionScoped(session, 65836);
    }

    /**
     * Both parameters must be non-null. The node is cast to GraphQlNode, so other PairHolder types
     * throw ClassCastException.
     */
    private ShareMetadata buildCallRow(PairHolder pairHolder, ParseContext parseContext) {
        String str;
        JSONObject jsonObject = null;
        Preconditions2.checkParameterNotNull(pairHolder, 0);
        Preconditions2.checkParameterNotNull(parseContext, 1);
        GraphQlNode graphQlNode = (GraphQlNode) pairHolder;
        // Dispatches on the hash of __typename; only one hash builds a row, and every other
        // typename returns null from the default case.
        switch (graphQlNode.getString("__typename").hashCode()) {
            case 999655909:
                jsonObject = graphQlNode.json;
                // Unrecognised or missing call_type strings fall back to
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is neither VIDEO nor any handled state,
                // so such calls take the non-video branches.
                CallType callType = (CallType) EnumHelper.A01(jsonObject.optString("call_type"), CallType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions2.checkValueNotNull(callType);

                CallState callState = (CallState) EnumHelper.A01(jsonObject.optString("call_state"), CallState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions2.checkValueNotNull(callState);

                // optInt yields 0 when the field is absent or not numeric, which later sends an
                // ended call to timestamp formatting instead of a duration.
                int i = jsonObject.optInt("call_duration_sec");
                String optString = jsonObject.optString("event_actor_id");
                Preconditions2.checkValueNotNull(optString);

                // event_time_ms may arrive as a decimal string or a number. For example, "1500"
                // parses to 1500. A string LongParser rejects, or a non-string value, goes through
                // optLong, which gives 0 when the field is missing.
                Object opt = jsonObject.opt("event_time_ms");
                long j = 0L;
                if (opt instanceof String) {
                    String str2 = (String) opt;
                    if (str2 != null) {
                        Long l = LongParser.parseOrNull(str2, 10);
                        if (l != null) {
                            j = l.longValue();
                        } else {
                            j = jsonObject.optLong("event_time_ms");
                        }
                    } else {
                        j = jsonObject.optLong("event_time_ms");
                    }
                } else {
                    j = jsonObject.optLong("event_time_ms");
                }

                String str3 = ((FbUserSessionImpl) this.session).userId;
                // True when the event actor is the session's own A00 value; this selects the
                // outgoing-versus-incoming icons and the action-label resource below.
                boolean equals = optString.equals(str3);
                String str4 = parseContext.detail;
                // The detail counts only when it is non-null and non-empty.
                boolean hasDetail = str4 != null && str4.length() != 0;
                // The context's title is only used together with a non-empty detail
                String str5 = "";
                if (hasDetail) {
                    str5 = parseContext.title;
                    if (str5 == null) {
                        str5 = "";
                    }
                }
                // An empty title, which is always the case without a detail, is replaced by a
                // state-based resource string: ordinals 1 and 3 share one video/audio pair,
                // ordinal 2 uses another, and any other state gets an empty title.
                if (str5.length() == 0) {
                    switch (callState.ordinal()) {
                        case 1:
                        case 3:
                            CallType videoType = CallType.VIDEO;
                            Resources resources = this.context.getResources();
                            if (callType == videoType) {
                                str = resources.getString(2132036349);
                            } else {
                                str = resources.getString(2132036341);
                            }

                            if (str == null) {
                                Preconditions2.reportNullValue(str);
                                throw ExceptionFactory.createAndThrow();
                            }
                            break;
                        case 2:
                            CallType videoType2 = CallType.VIDEO;
                            Resources resources2 = this.context.getResources();
                            if (callType == videoType2) {
                                str = resources2.getString(2132036346);
                            } else {
                                str = resources2.getString(2132036345);
                            }

                            if (str == null) {
                                Preconditions2.reportNullValue(str);
                                throw ExceptionFactory.createAndThrow();
                            }
                            break;
                        default:
                            str = "";
                            break;
                    }
                    // Clearing an empty detail to null keeps the missed-call subtitle from gaining
                    // a dangling " · " separator; for example, a detail of "" would otherwise
                    // produce "time · ".
                    if (!hasDetail) {
                        str4 = null;
                    }
                } else {
                    // With a context title present, the title comes from the context, and str4
                    // still holds the non-empty detail for the missed-call subtitle.
                    str = str5;
                }

                Long lValueOf = Long.valueOf(j);
                int ordinal = callState.ordinal();

                String formatTimeResult = "";

                // The subtitle depends on state. In case 1, a positive duration is shown, and
                // otherwise a timestamp. In case 2, the timestamp is shown, with the detail
                // appended when one is present. Case 3 shows a fixed resource string. Any other
                // state leaves the subtitle empty.
                switch (ordinal) {
                    case 1:
                        if (i <= 0) {
                            formatTimeResult = formatCallTime(lValueOf);
                        } else {
                            // The seconds are converted into a duration, then split into whole
                            // hours plus minute and second components via TimeUnits and TimeSpan.
                            long durationMs = TimeUnits.toDuration(DurationUnit.SECONDS, i);
                            long hours = TimeSpan.inWholeUnits(DurationUnit.HOURS, durationMs);
                            int minutes = TimeSpan.minutesComponent(durationMs);
                            int seconds = TimeSpan.secondsComponent(durationMs);

                            LocaleProvider localeProvider = (LocaleProvider) ServiceLocator6.get(16489);
                            java.util.Locale locale = localeProvider.getLocale();
                            MeasureFormat measureFormat = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.SHORT);

                            // Zero components are skipped, so a 90-second call has 0 whole hours
                            // and adds no hour measure; only non-zero parts reach MeasureFormat.
                            List<Measure> measureList = new ArrayList<>();
                            if (hours > 0) {
                                Long hoursMeasure = Long.valueOf(hours);
                                TimeUnit unit = MeasureUnit.HOUR;
                                measureList.add(new Measure(hoursMeasure, unit));
                            }
                            if (minutes > 0) {
                                Integer minutesMeasure = Integer.valueOf(minutes);
                                TimeUnit unit = MeasureUnit.MINUTE;
                                measureList.add(new Measure(minutesMeasure, unit));
                            }
                            if (seconds > 0) {
                                Integer secondsMeasure = Integer.valueOf(seconds);
                                TimeUnit unit = MeasureUnit.SECOND;
                                measureList.add(new Measure(secondsMeasure, unit));
                            }

                            Object measuresArray = measureList.toArray(new Measure[0]);
                            Measure[] measures = (Measure[]) measuresArray;
                            // Formatted in SHORT width in the LocaleProvider's locale; commas are
                            // then stripped from the joined text.
                            String formattedDuration = measureFormat.formatMeasures(Arrays.copyOf(measures, measures.length));
                            Preconditions2.checkValueNotNull(formattedDuration);

                            formatTimeResult = TextHelpers.replace(formattedDuration, ",", "");
                        }
                        break;
                    case 2:
                        formatTimeResult = formatCallTime(lValueOf);
                        if (str4 != null) {
                            formatTimeResult = Strings2.concat(formatTimeResult, " · ", str4);
                        }
                        break;
                    case 3:
                        Resources resources3 = this.context.getResources();
                        formatTimeResult = resources3.getString(2132036347);
                        break;
                    default:
                        break;
                }

                Uri iconUri = null;
                String iconUriString = null;

                CallType typeVideo = CallType.VIDEO;
                // Icon URIs vary by video or audio, by state, and by whether the session is the
                // actor. For missed calls (case 2), the variant where someone else is the actor
                // uses a red circle.
                if (callType != typeVideo) {
                    switch (ordinal) {
                        case 1:
                            if (equals) {
                                iconUriString = "ls://circleicon?icon=phone-outgoing&iconColor=staticWhite&circleColor=black34";
                            } else {
                                iconUriString = "ls://circleicon?icon=phone-incoming&iconColor=staticWhite&circleColor=black34";
                            }
                            break;
                        case 2:
                            if (equals) {
                                iconUriString = "ls://circleicon?icon=phone-missed&iconColor=staticWhite&circleColor=black34";
                            } else {
                                iconUriString = "ls://circleicon?icon=phone-missed&iconColor=staticWhite&circleColor=red";
                            }
                            break;
                        case 3:
                            if (equals) {
                                iconUriString = "ls://circleicon?icon=phone-outgoing&iconColor=staticWhite&circleColor=green";
                            } else {
                                iconUriString = "ls://circleicon?icon=phone-incoming&iconColor=staticWhite&circleColor=green";
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (ordinal) {
                        case 1:
                            if (equals) {
                                iconUriString = "ls://circleicon?icon=camcorder-outgoing&iconColor=staticWhite&circleColor=black34";
                            } else {
                                iconUriString = "ls://circleicon?icon=camcorder-incoming&iconColor=staticWhite&circleColor=black34";
                            }
                            break;
                        case 2:
                            if (equals) {
                                iconUriString = "ls://circleicon?icon=camcorder-missed&iconColor=staticWhite&circleColor=black34";
                            } else {
                                iconUriString = "ls://circleicon?icon=camcorder-missed&iconColor=staticWhite&circleColor=red";
                            }
                            break;
                        case 3:
                            if (equals) {
                                iconUriString = "ls://circleicon?icon=camcorder-outgoing&iconColor=staticWhite&circleColor=green";
                            } else {
                                iconUriString = "ls://circleicon?icon=camcorder-incoming&iconColor=staticWhite&circleColor=green";
                            }
                            break;
                        default:
                            break;
                    }
                }
                // A parse failure of either caught kind, or a state outside 1 to 3, leaves iconUri
                // null, so the row is built without an icon.
                if (iconUriString != null) {
                    try {
                        iconUri = UriParser.parse(iconUriString);
                    } catch (SecurityException | UnsupportedOperationException unused) {
                        iconUri = null;
                    }
                }
                boolean isVideoCall = callType == typeVideo;

                String actionText = "";
                String analyticsTag = "";

                // Ended and missed calls use the same two label resources, chosen by the actor
                // check. Case 3 uses one fixed label, and its analytics tags come from
                // StringTable. Any other state keeps the empty label and tag, but one action is
                // still built.
                switch (ordinal) {
                    case 1:
                        Resources resources4 = this.context.getResources();
                        int callEndedRes = 2132036343;
                        if (equals) {
                            callEndedRes = 2132036342;
                        }
                        actionText = resources4.getString(callEndedRes);
                        Preconditions2.checkValueNotNull(actionText);

                        if (isVideoCall) {
                            analyticsTag = "xma_rtc_ended_video";
                        } else {
                            analyticsTag = "xma_rtc_ended_audio";
                        }
                        break;
                    case 2:
                        Resources resources5 = this.context.getResources();
                        int callMissedRes = 2132036343;
                        if (equals) {
                            callMissedRes = 2132036342;
                        }
                        actionText = resources5.getString(callMissedRes);
                        Preconditions2.checkValueNotNull(actionText);
                        if (isVideoCall) {
                            analyticsTag = "xma_rtc_missed_video";
                        } else {
                            analyticsTag = "xma_rtc_missed_audio";
                        }
                        break;
                    case 3:
                        Resources resources6 = this.context.getResources();
                        int joinCallRes = 2132036344;
                        actionText = resources6.getString(joinCallRes);
                        if (isVideoCall) {
                            analyticsTag = StringTable.lookupString(1233);
                        } else {
                            analyticsTag = StringTable.lookupString(1232);
                        }
                        break;
                }

                // The analytics tag travels as the last TemplateBinding argument, and the binding
                // carries the action text, so the row always has exactly one action.
                TemplateBinding template = new TemplateBinding(null, null, null, null, null, null, analyticsTag);
                BindingHolder binding = new BindingHolder(null, template, null, actionText, true);

                List<BindingHolder> actions = Collections.singletonList(binding);

                // The icon, title and subtitle computed above fill their positions, with the
                // single-action list after them.
                ShareMetadata metadata = new ShareMetadata(iconUri, null, null, null, null, str, formatTimeResult, actions, 1, 1, false, false, false);

                // A tap handler is attached only when the context supplied a non-empty detail.
                if (hasDetail) {
                    ValueSupplier supplier = new ValueSupplier(8);
                    metadata.onTap = supplier;
                }
                return metadata;

            default:
                return null;
        }
    }

    /**
     * A null input returns a fixed resource string. Otherwise, the session-scoped dependency is
     * resolved, and a MobileConfig boolean chooses between RelativeTimeFormatter and the
     * DateFormatProvider's format.
     */
    private final String formatCallTime(Long lValueOf) {
        String formatTimestamp;

        if (lValueOf == null) {
            Resources resources = this.context.getResources();
            formatTimestamp = resources.getString(2132036348);
        } else {
            this.callRowDeps.provider.get();
            MobileConfigUnsafeContext mcUnsafe = (MobileConfigUnsafeContext) MobileConfigProvider.get();
            long hashedConfigName = 72341195024768920L;
            boolean isConfigEnabled = mcUnsafe.B1R(hashedConfigName);

            if (isConfigEnabled) {
                // This branch returns straight away and skips the null check below.
                return RelativeTimeFormatter.formatTimestamp(this.context, lValueOf.longValue());
            }
            formatTimestamp = ((DateFormatProvider) ServiceLocator6.get(114789)).getFormat().format(lValueOf);
        }

        // A null formatted string is reported and aborts through ExceptionFactory instead of being
        // returned.
        if (formatTimestamp != null) {
            return formatTimestamp;
        } else {
            Preconditions2.reportNullValue(formatTimestamp);
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public Marker49 create(PairHolder pairHolder) {
        ParseContext parseContext = ComposerEvent4.parseContextOf(pairHolder);
        return buildCallRow(pairHolder, parseContext);
    }

    @Override
    public Marker49 createWithContext(PairHolder pairHolder, ParseContext parseContext) {
        return buildCallRow(pairHolder, parseContext);
    }
}
