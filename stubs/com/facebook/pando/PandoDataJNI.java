/*
 * Stand-in for the maker's native GraphQL runtime's (pando) data handle (PandoDataJNI), whose
 * native library can't be had: a plain handle that holds nothing, which callers only pass on to
 * the service's initiate.
 */
package com.facebook.pando;

public class PandoDataJNI {
}
