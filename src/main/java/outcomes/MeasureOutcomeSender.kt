/*
 * Sends an outcome JSON body through the inherited client's a method, with the "outcomes/measure"
 * path and the caller's response handler.
 */
package outcomes

import com.onesignal.x2_2
import com.onesignal.z2_2
import org.json.JSONObject

internal class MeasureOutcomeSender(client: x2_2) : BaseOutcomeClient(client) {
    override fun send(jsonObject: JSONObject, responseHandler: z2_2) {
        client.a("outcomes/measure", jsonObject, responseHandler)
    }
}
