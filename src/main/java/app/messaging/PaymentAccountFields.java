package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: account id, card, options, account type, tags, default, active, account
 * verified.
 */
public interface PaymentAccountFields extends GraphQlNodeMarker {
    String getAccountId();

    CardFields2 getCard();

    PaymentOptionsFields getOptions();

    String getAccountType();

    ImmutableList getTags();

    boolean isDefault();

    boolean isActive();

    boolean isAccountVerified();
}
