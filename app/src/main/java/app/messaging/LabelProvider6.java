package app.messaging;

/**
 * The view of a model that TitleLabelProvider, BlankLabelProvider and BlankSubtitleProvider share.
 */
public interface LabelProvider6 {
    String getLabel();
}

