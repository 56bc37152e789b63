/*
 * Wraps a list of LiveSource values; two lists with equal sources are equal.
 */
package live

data class LiveSourceList(val sources: List<LiveSource>)
