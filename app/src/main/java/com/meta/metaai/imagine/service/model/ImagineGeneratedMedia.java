package com.meta.metaai.imagine.service.model;

/**
 * A media item that the imagine service generated: where it can be fetched from.
 */
public class ImagineGeneratedMedia {
    public String url;
}
