package app.messaging;

/**
 * The view of a model that MemberWrapper2 and NamedRefHolder2 share.
 */
public interface RuleHolderD {
    NamedCountView getRuleD();
}

