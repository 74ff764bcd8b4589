/*
 * A payment card's details: its network, account, contact and token children, its account type
 * (the label) and its id. Models read the same fields under either of two names (CardDetailsNode
 * getNetworkInfo, ProfileTree getUriTree, ...), so each hands on to its pair.
 */
package app.messaging;

public interface CardDetailsApi {
    default NetworkUriApi getNetworkInfo() {
        return getUriTree();
    }

    default NetworkUriApi getUriTree() {
        return getNetworkInfo();
    }

    default AccountApi getAccountInfo() {
        return getIdNameTree();
    }

    default AccountApi getIdNameTree() {
        return getAccountInfo();
    }

    default String getAccountType() {
        return getLabel();
    }

    default String getLabel() {
        return getAccountType();
    }

    default ContactUriApi getContactInfo() {
        return getUriTreeB();
    }

    default ContactUriApi getUriTreeB() {
        return getContactInfo();
    }

    default TokenUriApi getTokenInfo() {
        return getUriTreeC();
    }

    default TokenUriApi getUriTreeC() {
        return getTokenInfo();
    }

    String getId();
}
