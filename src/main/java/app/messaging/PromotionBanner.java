/*
 * Describes a promotional banner as a serializable struct with three required string fields: id,
 * icon_uri and name. It also has optional text, timing, step-count, button and phone-data fields.
 * The write method validates first, then emits each non-null field under a static FieldHeader and
 * ends with a stop marker. The headers for fields 5 to 11 are assigned in the static initializer
 * at the end of the class rather than in their declarations. equals and hashCode both cover all
 * eleven fields in the same order.
 */
package app.messaging;

import java.io.Serializable;
import java.util.Arrays;

public final class PromotionBanner
  implements ThriftStruct, Serializable, Cloneable
{
  public static final FieldHeader idField = AlphaMath.createField("id", (byte)11, (short)1);
  public static final FieldHeader iconUriField = ProtocolUtil.newFieldId2("icon_uri", (byte)11);
  /**
   * name and primary_line are the only headers built with a SensitiveParamsMap, each from its own
   * argument. The other fields carry just a name, a wire type (11 string, 10 64-bit integer, 12
   * nested struct) and a field id.
   */
  public static final FieldHeader nameField = ProtocolUtil.newFieldId3WithParams("name", SensitiveParamsMap.create(47), (byte)11);
  public static final FieldHeader actionUriField = ProtocolUtil.newFieldId4("action_uri", (byte)11);
  /**
   * These seven finals have no initializer in their declarations. Each must be assigned exactly
   * once in the static block below, or the class will not compile.
   */
  public static final FieldHeader primaryLineField;
  public static final FieldHeader endTimeField;
  public static final FieldHeader completedStepsField;
  public static final FieldHeader totalStepsField;
  public static final FieldHeader buttonField;
  public static final FieldHeader phoneBannerDataField;
  public static final FieldHeader maxAppVersionField;
  public String action_uri;
  public BannerButton button;
  public Long completed_steps;
  public Long end_time;
  public String icon_uri;
  public String id;
  public String max_app_version;
  public String name;
  public PhoneBannerData phone_banner_data;
  public String primary_line;
  public Long total_steps;

  /**
   * Only id, icon_uri and name are required. Checks run in that order and throw on the first null,
   * so a banner missing both id and name reports only id.
   */
  public static void validate(PromotionBanner paramPromotionBanner)
  {
    if (paramPromotionBanner.id == null)
      throw ProtocolException.missingRequiredField(paramPromotionBanner, "Required field 'id' was not present! Struct: ");
    if (paramPromotionBanner.icon_uri == null)
      throw ProtocolException.missingRequiredField(paramPromotionBanner, "Required field 'icon_uri' was not present! Struct: ");
    if (paramPromotionBanner.name == null)
      throw ProtocolException.missingRequiredField(paramPromotionBanner, "Required field 'name' was not present! Struct: ");
  }

  @Override
  public String toIndentedString(int paramInt, boolean paramBoolean)
  {
    return StructHelper.formatIndented(this, paramInt, paramBoolean);
  }

  @Override
  public void write(ProtocolBase paramProtocolBase)
  {
    // A required field that is null stops the write before writeStructBegin, so the protocol
    // receives nothing for this struct.
    validate(this);
    paramProtocolBase.writeStructBegin();
    if (this.id != null)
    {
      paramProtocolBase.writeFieldBegin(idField);
      paramProtocolBase.writeString(this.id);
    }
    if (this.icon_uri != null)
    {
      paramProtocolBase.writeFieldBegin(iconUriField);
      paramProtocolBase.writeString(this.icon_uri);
    }
    if (this.name != null)
    {
      paramProtocolBase.writeFieldBegin(nameField);
      paramProtocolBase.writeString(this.name);
    }
    if (this.action_uri != null)
    {
      paramProtocolBase.writeFieldBegin(actionUriField);
      paramProtocolBase.writeString(this.action_uri);
    }
    if (this.primary_line != null)
    {
      paramProtocolBase.writeFieldBegin(primaryLineField);
      paramProtocolBase.writeString(this.primary_line);
    }
    if (this.end_time != null)
    {
      paramProtocolBase.writeFieldBegin(endTimeField);
      AlphaMath.writeLong(paramProtocolBase, this.end_time);
    }
    if (this.completed_steps != null)
    {
      paramProtocolBase.writeFieldBegin(completedStepsField);
      AlphaMath.writeLong(paramProtocolBase, this.completed_steps);
    }
    if (this.total_steps != null)
    {
      paramProtocolBase.writeFieldBegin(totalStepsField);
      AlphaMath.writeLong(paramProtocolBase, this.total_steps);
    }
    if (this.button != null)
    {
      // Nested structs write their own fields through the same protocol, so a nested button or
      // phone_banner_data is validated by its own write call and can fail partway through this
      // struct's output.
      paramProtocolBase.writeFieldBegin(buttonField);
      this.button.write(paramProtocolBase);
    }
    if (this.phone_banner_data != null)
    {
      paramProtocolBase.writeFieldBegin(phoneBannerDataField);
      this.phone_banner_data.write(paramProtocolBase);
    }
    if (this.max_app_version != null)
    {
      paramProtocolBase.writeFieldBegin(maxAppVersionField);
      paramProtocolBase.writeString(this.max_app_version);
    }
    // The stop marker closes the field list, so it must follow max_app_version, which is the last
    // optional field.
    paramProtocolBase.writeFieldStop();
    paramProtocolBase.writeStructEnd();
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject != null)
    {
      // Identity short-circuits to true. Otherwise every field is compared along with its set
      // state on each side, and the method returns false at the first difference.
      if (this != paramObject)
      {
        if (!(paramObject instanceof PromotionBanner))
          return false;
        PromotionBanner localPromotionBanner = (PromotionBanner)paramObject;
        if (!StructHelper.fieldEquals(this.id, localPromotionBanner.id, CollectionUtils2.isSet(this.id), CollectionUtils2.isSet(localPromotionBanner.id)))
          return false;
        if (!StructHelper.fieldEquals(this.icon_uri, localPromotionBanner.icon_uri, CollectionUtils2.isSet(this.icon_uri), CollectionUtils2.isSet(localPromotionBanner.icon_uri)))
          return false;
        if (!StructHelper.fieldEquals(this.name, localPromotionBanner.name, CollectionUtils2.isSet(this.name), CollectionUtils2.isSet(localPromotionBanner.name)))
          return false;
        if (!StructHelper.fieldEquals(this.action_uri, localPromotionBanner.action_uri, CollectionUtils2.isSet(this.action_uri), CollectionUtils2.isSet(localPromotionBanner.action_uri)))
          return false;
        if (!StructHelper.fieldEquals(this.primary_line, localPromotionBanner.primary_line, CollectionUtils2.isSet(this.primary_line), CollectionUtils2.isSet(localPromotionBanner.primary_line)))
          return false;
        if (!StructHelper.fieldEquals(this.end_time, localPromotionBanner.end_time, CollectionUtils2.isSet(this.end_time), CollectionUtils2.isSet(localPromotionBanner.end_time)))
          return false;
        if (!StructHelper.fieldEquals(this.completed_steps, localPromotionBanner.completed_steps, CollectionUtils2.isSet(this.completed_steps), CollectionUtils2.isSet(localPromotionBanner.completed_steps)))
          return false;
        if (!StructHelper.fieldEquals(this.total_steps, localPromotionBanner.total_steps, CollectionUtils2.isSet(this.total_steps), CollectionUtils2.isSet(localPromotionBanner.total_steps)))
          return false;
        if (!StructHelper.fieldEquals(this.button, localPromotionBanner.button, CollectionUtils2.isSet(this.button), CollectionUtils2.isSet(localPromotionBanner.button)))
          return false;
        if (!StructHelper.fieldEquals(this.phone_banner_data, localPromotionBanner.phone_banner_data, CollectionUtils2.isSet(this.phone_banner_data), CollectionUtils2.isSet(localPromotionBanner.phone_banner_data)))
          return false;
        if (!StructHelper.fieldEquals(this.max_app_version, localPromotionBanner.max_app_version, CollectionUtils2.isSet(this.max_app_version), CollectionUtils2.isSet(localPromotionBanner.max_app_version)))
          return false;
      }
      return true;
    }
    return false;
  }

  @Override
  public int hashCode()
  {
    // The array order matches the comparison order in equals, and null fields contribute zero. Any
    // field added to one method must also be added to the other.
    return Arrays.deepHashCode(new Object[] { this.id, this.icon_uri, this.name, this.action_uri, this.primary_line, this.end_time, this.completed_steps, this.total_steps, this.button, this.phone_banner_data, this.max_app_version });
  }

  @Override
  public String toString()
  {
    return StructHelper.describe(this);
  }

  static
  {
    // Runs once at class initialization, after the inline initializers above. It assigns field ids
    // 5 through 11, with primary_line getting its own SensitiveParamsMap built here.
    SensitiveParamsMap localSensitiveParamsMap = SensitiveParamsMap.create(48);
    primaryLineField = new FieldHeader("primary_line", localSensitiveParamsMap, (byte)11, (short)5);
    endTimeField = AlphaMath.createField("end_time", (byte)10, (short)6);
    completedStepsField = ProtocolUtil.newFieldId7("completed_steps", (byte)10);
    totalStepsField = ProtocolUtil.newFieldId8("total_steps", (byte)10);
    buttonField = AlphaMath.createField("button", (byte)12, (short)9);
    phoneBannerDataField = AlphaMath.createField("phone_banner_data", (byte)12, (short)10);
    maxAppVersionField = ProtocolUtil.newFieldId11("max_app_version", (byte)11);
  }
}
