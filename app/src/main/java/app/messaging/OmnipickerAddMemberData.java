/*
 * The data of the omnipicker's add-member screen; OmnipickerAddMemberDataHolder keeps one.
 */
package app.messaging;

public class OmnipickerAddMemberData {
}
