/*
 * Converts a row callback target into a SuggestionType. DsqSuggestionTarget instances are matched
 * by their string id, and SectionType values by their enum ordinal. A null target, an unknown id,
 * an ordinal outside the handled range or any other kind of target all give UNKNOWN.
 * DsqSuggestionTarget is tested first, so it wins when a target matches both checks.
 */
package app.messaging;

public abstract class SuggestionTypeMapper {
    public static final SuggestionType toSuggestionType(RowCallbackTarget rowCallbackTarget) {
        if (rowCallbackTarget == null) return SuggestionType.UNKNOWN;

        // There are twelve exact ids, six dsq1 and six dsq2, each mapped to the SuggestionType of
        // the same name. Any other id, including null, gives UNKNOWN, and a new id needs a new
        // branch here.
        if (rowCallbackTarget instanceof DsqSuggestionTarget) {
            String id = ((DsqSuggestionTarget) rowCallbackTarget).id;
            return StringUtils.stringEquals(id, "dsq1_contact_and_group") ? SuggestionType.DSQ1_CONTACT_AND_GROUP :
                    StringUtils.stringEquals(id, "dsq1_ig_following") ? SuggestionType.DSQ1_IG_FOLLOWING :
                    StringUtils.stringEquals(id, "dsq1_ig_non_following_linked") ? SuggestionType.DSQ1_IG_NON_FOLLOWING_LINKED :
                    StringUtils.stringEquals(id, "dsq1_ig_non_following_unlinked") ? SuggestionType.DSQ1_IG_NON_FOLLOWING_UNLINKED :
                    StringUtils.stringEquals(id, "dsq1_page_and_game") ? SuggestionType.DSQ1_PAGE_AND_GAME :
                    StringUtils.stringEquals(id, "dsq1_non_contact") ? SuggestionType.DSQ1_NON_CONTACT :
                    StringUtils.stringEquals(id, "dsq2_contact_and_group") ? SuggestionType.DSQ2_CONTACT_AND_GROUP :
                    StringUtils.stringEquals(id, "dsq2_ig_following") ? SuggestionType.DSQ2_IG_FOLLOWING :
                    StringUtils.stringEquals(id, "dsq2_ig_non_following_linked") ? SuggestionType.DSQ2_IG_NON_FOLLOWING_LINKED :
                    StringUtils.stringEquals(id, "dsq2_ig_non_following_unlinked") ? SuggestionType.DSQ2_IG_NON_FOLLOWING_UNLINKED :
                    StringUtils.stringEquals(id, "dsq2_page_and_game") ? SuggestionType.DSQ2_PAGE_AND_GAME :
                    StringUtils.stringEquals(id, "dsq2_non_contact") ? SuggestionType.DSQ2_NON_CONTACT :
                    SuggestionType.UNKNOWN;
        }

        if (rowCallbackTarget instanceof SectionType) {
            // Ordinals 23 to 29 map to SECTION_1 through SECTION_7; for example, ordinal 25 gives
            // SECTION_3. The mapping follows SectionType's declaration order, so inserting or
            // reordering its constants shifts these results.
            switch (((SectionType) rowCallbackTarget).ordinal()) {
                case 23:
                    return SuggestionType.SECTION_1;
                case 24:
                    return SuggestionType.SECTION_2;
                case 25:
                    return SuggestionType.SECTION_3;
                case 26:
                    return SuggestionType.SECTION_4;
                case 27:
                    return SuggestionType.SECTION_5;
                case 28:
                    return SuggestionType.SECTION_6;
                case 29:
                    return SuggestionType.SECTION_7;
                default:
                    break;
            }
        }

        // Also reached for a SectionType whose ordinal falls outside 23 to 29.
        return SuggestionType.UNKNOWN;
    }
}
