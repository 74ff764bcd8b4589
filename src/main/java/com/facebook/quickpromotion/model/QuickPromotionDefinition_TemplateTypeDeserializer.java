/*
 * Reads one JSON string and maps it to a QuickPromotionDefinition.TemplateType through
 * TemplateType.fromString, so how unknown strings are handled is decided by that method.
 */
package com.facebook.quickpromotion.model;

import messaging.DecodeContext;
import messaging.ParseContext;

import com.facebook.common.json.FbJsonDeserializer;

public class QuickPromotionDefinition_TemplateTypeDeserializer extends FbJsonDeserializer {
  public QuickPromotionDefinition_TemplateTypeDeserializer() {
    super(0);
  }

  @Override
  public Object deserialize(ParseContext parser, DecodeContext context)  {
    String templateType = parser.readString();
    return QuickPromotionDefinition.TemplateType.fromString(templateType);
  }
}
