/*
 * The parameters of an imagine video flow: the source it was opened from and, for sources that
 * carry one, the id of that source.
 */
package com.meta.metaai.imagine.video.model;

import com.meta.metaai.imagine.model.ImagineSource;

public final class ImagineVideoParams {
    public ImagineSource source;
    public String sourceId;
}
