/*
 * Abstract base for the scam detection plugin that keeps the account session and app context, and
 * wraps the raw prediction inputs in typed objects before passing them to the subclass's predict
 * implementation.
 */
package com.facebook.messenger.plugins.scamdetectionplugin;

import app.messaging.ScamPredictionInputA;
import app.messaging.ScamPredictionInputB;

import com.facebook.messenger.mcp.sessionedcontext.MessengerSessionedMCPContext;
import com.facebook.msys.mci.AccountSession;
import com.mcftypeholder.McfTypeHolder;

public abstract class Postmailbox {
   public AccountSession mPluginContext;
   public MessengerSessionedMCPContext mAppContext;

   public Postmailbox(AccountSession context, MessengerSessionedMCPContext appContext) {
      
      this.mPluginContext = context;
      this.mAppContext = appContext;
      
   }

   /**
    * Wraps each holder with a fixed integer tag and forwards both, with the callback unchanged, to
    * the abstract predict method.
    */
   private void ScamDetectionPlugin_ODIEScamPredictionPredictJNI(McfTypeHolder input1, McfTypeHolder input2, ScamDetectionPluginCallbacks$ODIEScamPredictionCallback callback) {
      ScamPredictionInputA inputA = new ScamPredictionInputA(-2043764435, input1);
      ScamPredictionInputB inputB = new ScamPredictionInputB(389993721, input2);
      ScamDetectionPlugin_ODIEScamPredictionPredict(inputA, inputB, callback);
   }

   public abstract void ScamDetectionPlugin_ODIEScamPredictionPredict(ScamPredictionInputA inputA, ScamPredictionInputB inputB, ScamDetectionPluginCallbacks$ODIEScamPredictionCallback callback);

   /**
    * Only the plugin context is cleared; the app context stays set.
    */
   public void ScamDetectionPluginExtensionsDestroy() {
      this.mPluginContext = null;
   }
}
