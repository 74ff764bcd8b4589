package com.facebook.distribgw.experimental.kotlin.client;

/**
 * The options that a stream request to the gateway is sent with.
 */
public class RequestOptions {
}
