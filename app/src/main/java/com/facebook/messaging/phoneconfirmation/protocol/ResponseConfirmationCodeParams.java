/*
 * The answer to a confirmation code request, handed to PhoneConfirmListener.onConfirmed:
 * whether it succeeded, its mode flag and the server's message (the fields that ParcelCreator3
 * reads back; the request and the recovered accounts come with their classes).
 */
package com.facebook.messaging.phoneconfirmation.protocol;

public class ResponseConfirmationCodeParams {
    public boolean mode;
    public boolean success;
    public String message;
}
