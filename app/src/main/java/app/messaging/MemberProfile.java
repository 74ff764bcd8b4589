/*
 * The profile of a thread member, with the members it lists.
 */
package app.messaging;

import java.util.List;

public class MemberProfile {
    public List members;
}
