/*
 * What a C2PA manifest says of a media file: its status, which kinds of generated or captured
 * content it declares, the software agent, the digital source type and the raw manifest (Base64).
 * The strings are empty where the manifest gives none.
 */
package com.meta.genai.c2pa;

public final class C2paMetadata {
    public String status;
    public boolean containsTrainedAlgorithmicMedia;
    public boolean containsCompositeWithTrainedAlgorithmicMedia;
    public boolean containsCompositeSynthetic;
    public boolean containsTrainedAlgorithmicData;
    public boolean editedWithGenai;
    public boolean createdWithGenai;
    public boolean containsDigitalCapture;
    public boolean containsComputationalCapture;
    public String softwareAgent = "";
    public String digitalSourceType = "";
    public String rawManifestBase64 = "";
}
