/*
 * Stand-in for the maker's network stack (Tigon), which can't be had: the error of a failed
 * request, its category and the error code of the domain it came from.
 */
package com.facebook.tigon;

import com.facebook.tigon.iface.TigonErrorCode;

public final class TigonError {
    public final TigonErrorCode category;
    public final int domainErrorCode;

    public TigonError(TigonErrorCode category, int domainErrorCode) {
        this.category = category;
        this.domainErrorCode = domainErrorCode;
    }
}
