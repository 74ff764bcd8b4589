/*
 * The sender factory of the advanced-crypto reaction plugin; MsgrSenderHolder keeps one.
 */
package com.facebook.messaging.advancedcrypto.plugins.msgrreaction.msgrsenderfactory;

public final class MsgrSenderFactoryImplementation {
}
