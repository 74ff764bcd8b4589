/*
 * Name string with two source references, SourceRefI and SourceRefJ.
 */
package app.messaging;

public interface NamedHolder22 extends GraphQlNodeMarker {
   SourceRefI getSourceI();
   SourceRefJ getSourceJ();
   String getName();
}
