/*
 * Is a named entry whose companion INSTANCE field, static for Java, holds a sample entry.
 */
package config

/** A channel entry of a live source. */
data class Entry(val name: String) {
    companion object {
        @JvmField
        val INSTANCE = Entry("测试频道")
    }
}
