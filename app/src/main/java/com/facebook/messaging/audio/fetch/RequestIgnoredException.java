package com.facebook.messaging.audio.fetch;

/** A media request that was ignored and not fetched. */
public class RequestIgnoredException extends Exception {
}
