/*
 * Exposes ChannelMapperCompanion as the static Companion field and has no members of its own.
 */
package channel;

public final class ChannelMapper {
    public static final ChannelMapperCompanion Companion = new ChannelMapperCompanion();
}
