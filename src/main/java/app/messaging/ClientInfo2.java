/*
 * Describes a client session as an immutable value: platform, session id, OS and app versions, and
 * video and audio flags. fromJson reads each key with a fallback, so a missing or non-primitive
 * value becomes an empty string, UNKNOWN or false instead of failing. toJson writes the same six
 * keys that fromJson reads, with the platform as its enum constant name. equals and hashCode cover
 * all six fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Iterator;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class ClientInfo2 extends DataClassSuper {
  public final String appVersion;
  public final boolean audioOn;
  public final String osVersion;
  public final ClientPlatform platform;
  public final String sessionId;
  public final boolean videoOn;

  public ClientInfo2() {
    // This is the same all-default value fromJson produces for an empty JSON object: UNKNOWN
    // platform, empty strings, both flags false.
    this(ClientPlatform.UNKNOWN, "", "", "", false, false);
  }

  /**
   * After the platform, the three strings map in order to sessionId, osVersion and appVersion,
   * then videoOn and audioOn. Swapping the string arguments raises no error.
   */
  public ClientInfo2(ClientPlatform platform, String str, String str2, String str3, boolean z, boolean z2) {
    super(0);
    this.sessionId = str;
    this.osVersion = str2;
    this.appVersion = str3;
    this.platform = platform;
    this.videoOn = z;
    this.audioOn = z2;
  }

  public static final ClientInfo2 fromJson(JsonObject jsonObject) {
    Object sessionValue = jsonObject.get(StringTable10.lookupString(22));
    String session = null;
    // Only a JsonPrimitive is read; a nested object, an array or an absent key leaves session null
    // and so empty.
    if (sessionValue instanceof JsonPrimitive) {
      session = NumberParser3.contentOrNull((JsonPrimitive) sessionValue);
    }
    if (session == null) {
      session = "";
    }
    Object osValue = jsonObject.get("os_version");
    String os = null;
    if (osValue instanceof JsonPrimitive) {
      os = NumberParser3.contentOrNull((JsonPrimitive) osValue);
    }
    if (os == null) {
      os = "";
    }
    Object appValue = jsonObject.get("app_version");
    String app = null;
    if (appValue instanceof JsonPrimitive) {
      app = NumberParser3.contentOrNull((JsonPrimitive) appValue);
    }
    if (app == null) {
      app = "";
    }
    Object platformValue = jsonObject.get(StringTable10.lookupString(224));
    ClientPlatform parsedPlatform = null;
    if (platformValue instanceof JsonPrimitive) {
      String platformName = NumberParser3.contentOrNull((JsonPrimitive) platformValue);
      if (platformName != null) {
        // Matching against each constant's name() is exact and case-sensitive. A name that differs
        // only in letter case, or an unknown name, ends as UNKNOWN.
        Iterator iterator = ClientPlatform.ENTRIES.iterator();
        while (iterator.hasNext()) {
          ClientPlatform candidate = (ClientPlatform) iterator.next();
          if (candidate.name().equals(platformName)) {
            parsedPlatform = candidate;
            break;
          }
        }
      }
    }
    if (parsedPlatform == null) {
      parsedPlatform = ClientPlatform.UNKNOWN;
    }
    Object videoValue = jsonObject.get(StringTable10.lookupString(210));
    boolean video = false;
    // A primitive that booleanOrNull cannot read as a boolean leaves the flag false, the same as a
    // missing key.
    if (videoValue instanceof JsonPrimitive) {
      Boolean parsed = NumberParser3.booleanOrNull((JsonPrimitive) videoValue);
      if (parsed != null) {
        video = parsed;
      }
    }
    Object audioValue = jsonObject.get("is_audio_on");
    boolean audio = false;
    if (audioValue instanceof JsonPrimitive) {
      Boolean parsed = NumberParser3.booleanOrNull((JsonPrimitive) audioValue);
      if (parsed != null) {
        audio = parsed;
      }
    }
    return new ClientInfo2(parsedPlatform, session, os, app, video, audio);
  }

  public final JsonObject toJson() {
    JsonMapBuilder builder = new JsonMapBuilder();
    // These keys mirror the ones read in fromJson; changing one side alone breaks reading back
    // what was written.
    AttributeOps.putString(StringTable10.lookupString(22), this.sessionId, builder);
    AttributeOps.putString("os_version", this.osVersion, builder);
    AttributeOps.putString("app_version", this.appVersion, builder);
    // The platform is written as name(), the exact form that fromJson matches against.
    String platformName = this.platform.name();
    AttributeOps.putString(StringTable10.lookupString(224), platformName, builder);
    AttributeOps.putBoolean(this.videoOn, StringTable10.lookupString(210), builder);
    AttributeOps.putBoolean(this.audioOn, "is_audio_on", builder);
    return builder.build();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ClientInfo2)) {
      return false;
    }
    ClientInfo2 clientInfo2 = (ClientInfo2) obj;
    // platform is an enum, so identity comparison suffices for it.
    return Preconditions2.areEqual(this.sessionId, clientInfo2.sessionId) &&
        Preconditions2.areEqual(this.osVersion, clientInfo2.osVersion) &&
        Preconditions2.areEqual(this.appVersion, clientInfo2.appVersion) &&
        this.platform == clientInfo2.platform && this.videoOn == clientInfo2.videoOn &&
        this.audioOn == clientInfo2.audioOn;
  }

  @Override
  public final int hashCode() {
    // The fold runs from sessionId outward to audioOn over the same six fields equals compares.
    return BooleanHashHelper.combineBooleanLast(this.audioOn,
        BooleanHashHelper.combineBoolean(this.videoOn,
            StringFormatter3.combineObject(this.platform,
                StringFormatter3.combineString(this.appVersion,
                    StringFormatter3.combineString(this.osVersion, CoroutineUtils.hashString(this.sessionId))))));
  }
}
