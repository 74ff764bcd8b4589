/*
 * The contact upload helper that ContactUploadState keeps; its holders only store it.
 */
package com.facebook.contacts.upload.messenger;

public interface MessengerContactUploadHelper {
}
