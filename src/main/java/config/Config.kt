/*
 * Is a data class around one list of any values, equal to another Config whose list is equal.
 */
package config

data class Config(val list: List<Any?>)
