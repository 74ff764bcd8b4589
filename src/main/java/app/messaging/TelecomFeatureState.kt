/*
 * Answers a feature query with whether the device is in a call, as a LONG feature value of 1 or 0.
 * It checks in order that the telecom system feature exists, that a permission is granted and only
 * then queries TelecomManager. Each failure returns an unsuccessful OdinResult with a message and
 * an empty reason list.
 */
package app.messaging

import android.content.Context
import android.content.pm.PackageManager
import android.telecom.TelecomManager
import com.facebook.odin.model.FeatureData
import com.facebook.odin.model.OdinContext
import com.facebook.odin.model.Type

class TelecomFeatureState : OdinResolver {

    @JvmField
    var appContext: Context? = null
    @JvmField
    var permissionHolder: AppContextHolder? = null

    override fun resolveOdin(odinContext: OdinContext?): OdinResult {
        val context = appContext!!
        val reason: List<Nothing>
        val message: String
        // Devices without the telecom feature fail before any permission check.
        if (!context.packageManager.hasSystemFeature("android.software.telecom")) {
            reason = emptyList()
            message = "feature telecom not supported"
        } else if (permissionHolder!!.holder.context.checkSelfPermission(SystemStrings.get(96)) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            val systemService = context.getSystemService(StringTable.get(613))
            val telecomManager = systemService as TelecomManager
            try {
                val fields = FeatureData.A0F
                val type = Type.LONG
                // Either a regular or a managed call gives 1; only both false gives 0.
                val inCall = if (!telecomManager.isInCall && !telecomManager.isInManagedCall) 0L else 1L
                return ResultUtils.success(FeatureData(type, "3626", null, 0.0, 32760, inCall))
            } catch (e: NullPointerException) {
                reason = emptyList()
                message = "telecom manager threw NPE"
            } catch (e: SecurityException) {
                reason = emptyList()
                message = "telecom manager threw security exception"
            }
        } else {
            reason = emptyList()
            message = "read phone state permission not available"
        }
        return OdinResult(false, message, reason)
    }
}
