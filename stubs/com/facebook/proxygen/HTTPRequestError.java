/*
 * Stand-in for the maker's HTTP stack's error type (com.facebook.proxygen.HTTPRequestError), which
 * lives in a native library that can't be had. ProxygenError is the stack's error kind: a name and
 * its code.
 */
package com.facebook.proxygen;

public class HTTPRequestError {
    public static final class ProxygenError {
        public final String name;
        public final int code;

        public ProxygenError(String name, int code) {
            this.name = name;
            this.code = code;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
