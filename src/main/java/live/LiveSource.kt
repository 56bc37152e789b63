/*
 * Holds an int type with a name and url, compared by value as a data class.
 */
package live

data class LiveSource(val type: Int, val name: String, val url: String)
