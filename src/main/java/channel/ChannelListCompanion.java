/*
 * Is an empty holder, reached through ChannelList.Companion, with no members of its own.
 */
package channel;

public final class ChannelListCompanion {
}
