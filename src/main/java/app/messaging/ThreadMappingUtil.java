/*
 * Maps picker and search data into logging values. Result types and section headers are folded
 * onto LoggedResultType and LoggedUiSection by enum ordinal, and unmapped values are reported
 * through the error reporter and become OTHER. Other helpers turn balance detection state and
 * string ids into lists of longs. Because the mappings switch on ordinal(), reordering the source
 * enums changes the logged values without any error.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class ThreadMappingUtil {
    /**
     * Several ordinals share one value, so ordinal 18 or 30 logs the same TYPE_2 as ordinal 2.
     */
    public static final LoggedResultType mapThreadType(OmnipickerRowType resultType, String threadType) {
        // A null type is reported without the raw thread type and still returns OTHER instead of
        // throwing.
        if (resultType == null) {
            ErrorReporter2 handleExceptionIfNeeded = ErrorReporter.get().createReport("ResultType: null", 456986943);
            // When createReport returns null nothing is reported, and the method falls through to
            // OTHER.
            if (handleExceptionIfNeeded != null) {
                handleExceptionIfNeeded.setThrowable(CollectionFactory.createException("ResultType: null"));
                handleExceptionIfNeeded.report();
            }
        } else {
            switch (resultType.ordinal()) {
                case 0:
                    return LoggedResultType.TYPE_0;
                case 1:
                    return LoggedResultType.TYPE_1;
                case 2:
                case 18:
                case 30:
                    return LoggedResultType.TYPE_2;
                case 3:
                    return LoggedResultType.TYPE_3;
                case 4:
                case 22:
                    return LoggedResultType.TYPE_4;
                case 5:
                case 21:
                    return LoggedResultType.TYPE_5;
                case 6:
                case 19:
                    return LoggedResultType.TYPE_6;
                case 7:
                case 20:
                    return LoggedResultType.TYPE_7;
                case 8:
                    return LoggedResultType.TYPE_8;
                case 10:
                case 11:
                    return LoggedResultType.TYPE_10;
                case 14:
                    return LoggedResultType.TYPE_14;
                case 15:
                case 26:
                    return LoggedResultType.TYPE_15;
                case 16:
                    return LoggedResultType.TYPE_16;
                case 17:
                    return LoggedResultType.TYPE_17;
                case 23:
                case 24:
                case 28:
                    return LoggedResultType.TYPE_23;
                case 25:
                    return LoggedResultType.TYPE_25;
                case 27:
                    return LoggedResultType.TYPE_27;
                case 29:
                    return LoggedResultType.TYPE_29;
                case 31:
                    return LoggedResultType.TYPE_31;
                case 32:
                    return LoggedResultType.TYPE_32;
                case 33:
                    return LoggedResultType.TYPE_33;
                case 34:
                    return LoggedResultType.TYPE_34;
                case 36:
                    return LoggedResultType.TYPE_36;
                case 37:
                    return LoggedResultType.TYPE_37;
                case 38:
                    return LoggedResultType.TYPE_38;
                // Ordinals 9, 12, 13, 35 and anything above 38 land here. The report carries the
                // enum name plus the raw threadType, so the unmapped value can be traced.
                default:
                    String message = Strings2.concat("ResultType: ", resultType.name());
                    ErrorReporter2 handleExceptionIfNeeded2 = ErrorReporter.get().createReport(message, 456986943);
                    if (handleExceptionIfNeeded2 != null) {
                        handleExceptionIfNeeded2.addParam("RAW_THREAD_TYPE", threadType);
                        handleExceptionIfNeeded2.setThrowable(CollectionFactory.createException(message));
                        handleExceptionIfNeeded2.report();
                        break;
                    }
                    break;
            }
        }
        // This is the shared exit for the null case and every unmapped ordinal.
        return LoggedResultType.OTHER;
    }

    public static final LoggedUiSection mapUiSection(ItemKind sectionHeaderTitle) {
        // There is no null check here, so a null header throws NullPointerException at ordinal().
        switch (sectionHeaderTitle.ordinal()) {
            case 1:
                return LoggedUiSection.SECTION_1;
            case 2:
            case 27:
                return LoggedUiSection.SECTION_2;
            case 3:
                return LoggedUiSection.SECTION_3;
            case 6:
            case 7:
                return LoggedUiSection.SECTION_6;
            case 8:
                return LoggedUiSection.SECTION_8;
            case 10:
                return LoggedUiSection.SECTION_10;
            case 11:
                return LoggedUiSection.SECTION_11;
            case 12:
                return LoggedUiSection.SECTION_12;
            case 13:
                return LoggedUiSection.SECTION_13;
            case 18:
                return LoggedUiSection.SECTION_18;
            case 21:
                return LoggedUiSection.SECTION_21;
            case 22:
                return LoggedUiSection.SECTION_22;
            case 23:
                return LoggedUiSection.SECTION_23;
            case 24:
                return LoggedUiSection.SECTION_24;
            case 25:
                return LoggedUiSection.SECTION_25;
            case 28:
                return LoggedUiSection.SECTION_28;
            case 29:
                return LoggedUiSection.SECTION_29;
            case 31:
                return LoggedUiSection.SECTION_31;
            case 32:
                return LoggedUiSection.SECTION_32;
            case 33:
                return LoggedUiSection.SECTION_33;
            // Ordinal 0 and any ordinal not listed, such as 4, 5 or 9, is reported by name and
            // mapped to OTHER.
            default:
                String message = Strings2.concat("UiSection: ", sectionHeaderTitle.name());
                ErrorReporter2 handleExceptionIfNeeded = ErrorReporter.get().createReport(message, 456993076);
                if (handleExceptionIfNeeded != null) {
                    handleExceptionIfNeeded.setThrowable(CollectionFactory.createException(message));
                    handleExceptionIfNeeded.report();
                    break;
                }
                break;
        }
        return LoggedUiSection.OTHER;
    }

    /**
     * Builds a list of numeric codes: the default long value when detection is active, then at
     * most one code for the state, since the state string can equal only one of the literals.
     */
    public static final ImmutableList getBalanceDetectionTypes(FbUserSession userId) {
        BalanceDetectionManager manager = (BalanceDetectionManager) ServiceLocator6.getInstance(133366);
        ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
        if (manager.isDetectionActive(userId)) {
            builder.add(RuntimeHelpers.defaultLongValue());
        }
        // A null or unrecognised state adds nothing, so an inactive manager with such a state
        // yields an empty list. For example, an active manager with "data_balance_detected" yields
        // the default value followed by 3.
        String state = manager.getBalanceDetectionState();
        if ("zero_balance_detected".equals(state)) {
            builder.add(ArgChecker.zeroBalanceCode());
        }
        if ("fb_only_balance_detected".equals(state)) {
            builder.add(2L);
        }
        if ("data_balance_detected".equals(state)) {
            builder.add(3L);
        }
        if ("unknown_balance".equals(state)) {
            builder.add(4L);
        }
        if ("detection_disabled".equals(state)) {
            builder.add(5L);
        }
        return builder.build();
    }

    /**
     * A null input gives an empty list. Null ids are skipped, while ids that fail to parse
     * contribute whatever parseFbId falls back to, so the output can be shorter than the input but
     * never longer.
     */
    public static final ImmutableList parseFbIds(ImmutableList ids) {
        if (ids == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it2 = MatchOffset.iterate(ids);
        while (it2.hasNext()) {
            Long parseFbId = parseFbId((String) it2.next());
            if (parseFbId != null) {
                builder.add(parseFbId);
            }
        }
        return builder.build();
    }

    /**
     * A null id returns null. A malformed id such as "abc" is logged and replaced by
     * RuntimeHelpers.defaultLongValue() instead of throwing.
     */
    public static final Long parseFbId(String id) {
        if (id != null) {
            try {
                return MatchOffset.parseLong(id);
            } catch (NumberFormatException e) {
                Logger4.error("UnifiedSearchLoggingUtil", "Failed to parse FbId", e);
                return RuntimeHelpers.defaultLongValue();
            }
        }
        return null;
    }

    public static final String getLoggedInUserId(FbUserSession userId) {
        String userId2 = ((BalanceDetectionManager) ServiceLocator6.getInstance(133366)).getLoggedInUserId(userId);
        // The id from the manager must be non-null; otherwise this check fails rather than passing
        // null to the caller.
        Preconditions2.checkResultNotNull(userId2);
        return userId2;
    }
}
