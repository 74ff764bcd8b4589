/*
 * An effect applied to a piece of media in a composition; the effect handlers apply, remove and
 * check support for it.
 */
package com.facebook.mediacomposition.shared.transcoder.base.composition;

public interface MediaEffect {
}
