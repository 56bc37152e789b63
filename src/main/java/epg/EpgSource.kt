/*
 * Pairs a name with a url, compared by value as a data class.
 */
package epg

data class EpgSource(val name: String, val url: String)
