/*
 * The common type of PdpSearchIntent and PdpTextIntent.
 */
package com.meta.hatch.shopping.model;

public interface PdpActionIntent {
}
