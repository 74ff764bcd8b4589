package app.messaging;

/**
 * The view of a model that StringFieldHolder and ContactHolder2 share.
 */
public interface RuleHolderC {
    StringFieldView getRuleC();
}

