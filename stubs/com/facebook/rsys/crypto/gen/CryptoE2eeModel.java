/*
 * Stand-in for the maker's RTC library (rsys) generated end-to-end encryption model, which can't be
 * had: a snapshot of a call's encryption mode as the native call engine reports it (the presenters
 * treat mode 2 as an encrypted call).
 */
package com.facebook.rsys.crypto.gen;

public final class CryptoE2eeModel {
    public final int mode;

    public CryptoE2eeModel(int mode) {
        this.mode = mode;
    }
}
