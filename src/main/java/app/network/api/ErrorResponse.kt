package app.network.api

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Error body of a failed call: the messages to show, first one first.
 */
class ErrorResponse(
    @SerializedName("errors") val errors: List<String>?
)

class ErrorResponseTypeToken : TypeToken<ErrorResponse>()
