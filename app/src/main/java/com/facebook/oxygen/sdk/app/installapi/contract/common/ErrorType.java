/*
 * The kinds of error that the install API reports for an install flow. The flows retry on any
 * type but INTERNAL_UNRECOVERABLE and UNKNOWN.
 */
package com.facebook.oxygen.sdk.app.installapi.contract.common;

public enum ErrorType {
    INTERNAL_UNRECOVERABLE,
    UNKNOWN
}
