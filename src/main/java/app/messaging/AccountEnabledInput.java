/*
 * Input builder that writes the "account_enabled" Boolean and also returns the account result,
 * read through getResult as a ViewerModel and cast to AccountModel.
 */
package app.messaging;

public final class AccountEnabledInput extends GraphQLModelBase implements AccountEnabledInputSetter {
   public AccountEnabledInput(int type) {
      super(type);
   }

   @Override
   public final AccountModel getAccount() {
      return (AccountModel)this.getResult(ViewerModel.class, 852676480);
   }

   @Override
   public final void setAccountEnabled(Boolean enabled) {
      this.setBoolean("account_enabled", enabled);
   }
}
