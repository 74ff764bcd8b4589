package app.messaging;

/**
 * A model holding an optional suggestion and its text entity. Some models read them as
 * getSuggestionNode / getSuggestionTextNode and others as getEntity / getEntityRef (the same
 * fields, in that order), so each name hands on to its pair.
 */
public interface SuggestionHolderType {
    default SuggestionType2 getSuggestionNode() {
        return getEntity();
    }

    default SuggestionType2 getEntity() {
        return getSuggestionNode();
    }

    default SuggestionTextType getSuggestionTextNode() {
        return getEntityRef();
    }

    default SuggestionTextType getEntityRef() {
        return getSuggestionTextNode();
    }
}
