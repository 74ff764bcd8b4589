/*
 * A card container read from a GraphQL tree: its status, three texts, and its card, section and
 * group children. Each part stands under two names (its key is the same under both); each name
 * hands on to the other, so an implementer gives one of each pair.
 */
package app.messaging;

public interface CardContainer2 {
    default CardStatus getStatus() {
        return getMediaKindEnum();
    }

    default CardStatus getMediaKindEnum() {
        return getStatus();
    }

    default String getFirstText() {
        return getMediaTitle();
    }

    default String getMediaTitle() {
        return getFirstText();
    }

    default String getSecondText() {
        return getMediaSubtitle();
    }

    default String getMediaSubtitle() {
        return getSecondText();
    }

    default String getThirdText() {
        return getMediaDescription();
    }

    default String getMediaDescription() {
        return getThirdText();
    }

    default Card2 getCard() {
        return getMediaListValue();
    }

    default Card2 getMediaListValue() {
        return getCard();
    }

    default CardSection2 getSection() {
        return getMediaItemsValue();
    }

    default CardSection2 getMediaItemsValue() {
        return getSection();
    }

    default CardGroup2 getGroup() {
        return getMediaHolderValue();
    }

    default CardGroup2 getMediaHolderValue() {
        return getGroup();
    }
}
