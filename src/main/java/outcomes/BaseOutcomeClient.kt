/*
 * Abstract base that holds the API client its outcome-sender subclasses send through.
 */
package outcomes

import com.onesignal.x2_2

internal abstract class BaseOutcomeClient(val client: x2_2) : FilterDialog2
