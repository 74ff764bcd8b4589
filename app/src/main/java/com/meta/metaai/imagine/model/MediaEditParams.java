/*
 * The parameters of a media edit in the imagine flow, as the EditMedia destination carries them.
 * Its holders only store and compare it.
 */
package com.meta.metaai.imagine.model;

public final class MediaEditParams {
}
