package app.messaging;

/**
 * A GraphQL node with: title, subtitle, caption, footer, tag, tag alt, tag second, tag third. Each
 * implementer gives the members it reads; the others stay empty.
 */
public interface TextGroupType extends GraphQlNodeMarker {
    default TitleType getTitle() {
        return null;
    }

    default SubtitleType getSubtitle() {
        return null;
    }

    default CaptionType getCaption() {
        return null;
    }

    default FooterType2 getFooter() {
        return null;
    }

    default app.messaging.TitleType2 getTag() {
        return null;
    }

    default app.messaging.SubtitleType getTagAlt() {
        return null;
    }

    default app.messaging.CaptionType getTagSecond() {
        return null;
    }

    default app.messaging.FooterType2 getTagThird() {
        return null;
    }
}
