/*
 * Which on-device model a Casper prediction uses: its name, its version and the name of the asset
 * that holds it. CasperModelMetadataSerializer writes and reads it as "modelName", "modelVersion"
 * and "modelAssetName".
 */
package com.meta.casper.model;

public final class CasperModelMetadata {
    public String modelName;
    public long modelVersion;
    public String modelAssetName;
}
