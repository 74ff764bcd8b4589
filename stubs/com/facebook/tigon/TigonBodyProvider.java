/*
 * Stand-in for the maker's network stack (Tigon), which can't be had: the provider of a request's
 * body that a BodyRequest carries.
 */
package com.facebook.tigon;

public interface TigonBodyProvider {
}
