/*
 * Turns a config Entry into a Channel that keeps only the name, with an empty title and start and
 * end of 0.
 */
package channel;

import config.Entry;

public final class ChannelMapperCompanion {
    /** The Channel of an entry; an entry holds no programme yet. */
    public static Channel map(Entry entry) {
        return new Channel(entry.getName(), "", 0, 0);
    }
}
