package channel

/** A channel and its programme: title, and start and end in epoch milliseconds. */
data class Channel(val name: String, val title: String, val start: Long, val end: Long)
