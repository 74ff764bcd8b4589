/*
 * Holds a provenance source, its ProvenanceMetadata, a nullable status code and a label.
 */
package app.messaging;

import com.meta.genai.c2pa.ProvenanceMetadata;

public final class ProvenanceState {
  public IntegerStringHolder provenanceSource;
  public ProvenanceMetadata provenanceMetadata;
  public Integer statusCode;
  public String label;
}
