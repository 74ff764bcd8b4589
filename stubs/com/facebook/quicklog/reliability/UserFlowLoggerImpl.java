/*
 * Stand-in for the maker's user-flow logger implementation (com.facebook.quicklog.reliability):
 * the UserFlowLogger stand-in does its work.
 */
package com.facebook.quicklog.reliability;

public class UserFlowLoggerImpl extends UserFlowLogger {
}
