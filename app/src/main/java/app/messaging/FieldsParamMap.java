package app.messaging;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * A map from a fields parameter type to its comma-joined fields.
 */
public final class FieldsParamMap extends HashMap<FieldsParamType, Object> {
  public final FieldsParamType fieldsParamType;
  public final java.util.Set fields;

  public FieldsParamMap(FieldsParamType fieldsParamType, java.util.Set fields) {
    this.fieldsParamType = fieldsParamType;
    this.fields = fields;
    // Holds one entry, joined once here, e.g. fields id and name give "id,name"; later set changes
    // are not reflected.
    this.put(fieldsParamType, TextUtils.join(",", CollectionFactory.toList(fields)));
  }
}
