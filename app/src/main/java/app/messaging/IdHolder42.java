/*
 * Id with an IdHolder22 alias-and-url node and four other source references.
 */
package app.messaging;

public interface IdHolder42 extends GraphQlNodeMarker {
   SourceRefAF getSourceAF();

   IdHolder22 getSourceAG();

   SourceRefAH getSourceAH();

   SourceRefAI getSourceAI();

   SourceRefAJ getSourceAJ();

   String getId();
}
