package com.meta.hatch.model;

/**
 * How far the building of a hatch space has come. CONSTRUCTING is the status that its callers
 * name: a space in it is shown as still being built.
 */
public enum SpaceConstructionStatus {
    CONSTRUCTING
}
