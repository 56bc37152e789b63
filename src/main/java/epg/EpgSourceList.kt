/*
 * Wraps a list of EpgSource values; two lists with equal sources are equal.
 */
package epg

data class EpgSourceList(val sources: List<EpgSource>)
