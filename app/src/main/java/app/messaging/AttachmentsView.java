package app.messaging;

/**
 * The parts of an attachment: its video info, its text block and its link block.
 * The two kinds of model that implement it name each field differently; each name reads the other.
 */
public interface AttachmentsView {
    default VideoInfoView getVideo() {
        return getSection();
    }

    default VideoInfoView getSection() {
        return getVideo();
    }

    default TextBlockView getTextBlock() {
        return getItemGroup();
    }

    default TextBlockView getItemGroup() {
        return getTextBlock();
    }

    default LinkBlockView getLink() {
        return getSummary();
    }

    default LinkBlockView getSummary() {
        return getLink();
    }
}
