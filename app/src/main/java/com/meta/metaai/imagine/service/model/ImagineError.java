package com.meta.metaai.imagine.service.model;

/**
 * Why the imagine service could not generate or edit media; each kind of failure is a subclass.
 */
public abstract class ImagineError {
}
