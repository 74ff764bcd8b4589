/*
 * An OHAI (oblivious HTTP) key configuration, as a config fetcher hands it to an OHAIConfigListener.
 */
package com.facebook.ohai.ohaiconfigprovider.base;

public class OHAIConfig {
}
