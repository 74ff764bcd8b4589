/*
 * Stand-in for the maker's native mail store's account session (msys), which can't be had: the
 * handle that callbacks and sessioned notifications are given. It holds nothing here.
 */
package com.facebook.msys.mci;

public class AccountSession {
}
