/*
 * Wraps a list of Channel objects; toString prints the class name followed by the list, such as
 * ChannelList[Channel(name=..., title=, start=0, end=0)] for one mapped entry.
 */
package channel;

import java.util.List;

public final class ChannelList {
    public static final ChannelListCompanion Companion = new ChannelListCompanion();

    public final List<Channel> channels;

    public ChannelList(List<Channel> channels) {
        this.channels = channels;
    }

    @Override
    public String toString() {
        return "ChannelList" + channels;
    }
}
