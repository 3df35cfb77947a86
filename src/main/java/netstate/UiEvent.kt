package netstate

/** A change of the network state: isSuccess is true when a network is connected. */
data class UiEvent(val isSuccess: Boolean)
