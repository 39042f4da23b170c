package exceptions

import java.io.IOException

/**
 * A failed call with the app's error code: 2 when there is no network, otherwise the HTTP status.
 */
class ApiException(val code: Int) : IOException("API error $code")
