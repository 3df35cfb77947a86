package exception

import com.teltator.jetpackmvvm.network.AppException

/** Any failure of a request as an AppException: itself if it is one, else code -1 with its message. */
fun Throwable.toAppException(): AppException =
    this as? AppException ?: AppException(-1, message, toString(), this)
