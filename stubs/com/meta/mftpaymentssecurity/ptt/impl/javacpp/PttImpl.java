/*
 * Stand-in for the payments security library's native (JavaCPP) payment trust token engine, which
 * can't be had here; its callers only hold it beside their callback, listener and executor.
 */
package com.meta.mftpaymentssecurity.ptt.impl.javacpp;

public class PttImpl {
}
