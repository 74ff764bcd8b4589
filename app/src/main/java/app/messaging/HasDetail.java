package app.messaging;

/**
 * An article's detail: body, subtitle, byline, extra text, link info, layout, word count, headline,
 * summary and whether it is featured. The tree model (ArticleNode2) and the element model
 * (DetailWrapper3) read the same fields by key under other names (body or detail text, subtitle or
 * label, byline or hint, extra or text holder, link info or title text holder, layout type or
 * detail type, word count or detail count, headline or URL, summary or id, featured or visible), so
 * each name hands on to its pair.
 */
public interface HasDetail extends GraphQlNodeMarker {
    default String getBody() {
        return getDetailText();
    }

    default String getDetailText() {
        return getBody();
    }

    default String getSubtitle() {
        return getDetailLabel();
    }

    default String getDetailLabel() {
        return getSubtitle();
    }

    default String getByline() {
        return getDetailHint();
    }

    default String getDetailHint() {
        return getByline();
    }

    default HasText getExtra() {
        return getTextHolder();
    }

    default HasText getTextHolder() {
        return getExtra();
    }

    default HasTitleText getLinkInfo() {
        return getTitleTextHolder();
    }

    default HasTitleText getTitleTextHolder() {
        return getLinkInfo();
    }

    default SummaryLayoutType getLayoutType() {
        return getDetailType();
    }

    default SummaryLayoutType getDetailType() {
        return getLayoutType();
    }

    default int getWordCount() {
        return getDetailCount();
    }

    default int getDetailCount() {
        return getWordCount();
    }

    default String getHeadline() {
        return getDetailUrl();
    }

    default String getDetailUrl() {
        return getHeadline();
    }

    default String getSummary() {
        return getDetailId();
    }

    default String getDetailId() {
        return getSummary();
    }

    default boolean isFeatured() {
        return isDetailVisible();
    }

    default boolean isDetailVisible() {
        return isFeatured();
    }
}
