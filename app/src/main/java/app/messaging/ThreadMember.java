/*
 * Combines a MemberProfile, an UnownedMemberHolder, two Strings and a raw ArrayList in mutable
 * fields.
 */
package app.messaging;

import java.util.ArrayList;

public final class ThreadMember {

  public MemberProfile profile;
  public UnownedMemberHolder memberHolder;
  public String first;
  public String second;
  public ArrayList list;
}
