package com.facebook.auth.protocol.messengeraccountlogin;

/**
 * The credentials of a Messenger account login once they are confirmed, as MessengerCredentialsHolder
 * keeps them. No file reads a field of them, so none is declared.
 */
public final class ConfirmedMessengerCredentials {
}
