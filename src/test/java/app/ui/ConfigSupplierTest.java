/*
 * Pins the value each ConfigSupplier id gives: sample channel data, source lists, JSON
 * serialization objects and option lists. value makes a new supplier on each call, so equal
 * results from two calls show equality by value, not one shared object.
 */
package app.ui;

import channel.Channel;
import channel.ChannelList;

import config.Config;
import config.Entry;

import epg.EpgSourceList;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNullSerializer;

import live.LiveSourceList;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class ConfigSupplierTest {

    private static Object value(int id) {
        return new ConfigSupplier(id).invoke();
    }

    @Test
    public void givesEachIdsValue() {
        long now = System.currentTimeMillis();
        Channel channel = (Channel) value(0);
        assertEquals("测试频道", channel.getName());
        assertEquals("测试节目".repeat(10), channel.getTitle());
        // The start must fall 100 to 101 s after now, and the end 100 to 101 s after the start;
        // the extra second allows for time passing during the call.
        assertTrue(channel.getStart() - now >= 100000 && channel.getStart() - now < 101000);
        assertTrue(channel.getEnd() - channel.getStart() >= 100000 && channel.getEnd() - channel.getStart() < 101000);
        // The list's first source equals what id 2 gives alone; ids 11 and 12 repeat this for live
        // sources.
        assertEquals(value(2), ((EpgSourceList) value(1)).getSources().get(0));
        assertEquals(2, ((EpgSourceList) value(1)).getSources().size());
        assertEquals(value(12), ((LiveSourceList) value(11)).getSources().get(0));
        assertEquals(2, ((LiveSourceList) value(11)).getSources().size());
        String[] names = {"JsonPrimitive", "JsonNull", "JsonLiteral", "JsonObject", "JsonArray"};
        for (int i = 0; i < names.length; i++) {
            // Ids 3 to 7 give the descriptors of the five JSON element types, in this order.
            assertEquals("kotlinx.serialization.json." + names[i], ((SerialDescriptor) value(3 + i)).getSerialName());
        }
        assertSame(JsonNullSerializer.INSTANCE, value(8));
        assertEquals(Collections.emptyList(), value(10));
        assertSame(Entry.INSTANCE, value(15));
        assertEquals("1", value(16));
        // Id 17 holds one channel mapped from the sample entry.
        List<Channel> channels = ((ChannelList) value(17)).channels;
        assertEquals(1, channels.size());
        assertEquals(Entry.INSTANCE.getName(), channels.get(0).getName());
        assertEquals(new Config(Collections.emptyList()), value(21));
    }

    @Test
    public void givesTheOptionLists() {
        // Id 23 lists the integers 0 to 12.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12), value(23));
        List<Long> retention = (List<Long>) value(24);
        // Forty values: 0, then 1 to 23 hours, then 1 to 15 days at indexes 24 to 38, then
        // Long.MAX_VALUE.
        assertEquals(40, retention.size());
        assertEquals(Arrays.asList(0L, 3600000L), retention.subList(0, 2));
        assertEquals(Arrays.asList(23 * 3600000L, 86400000L), retention.subList(23, 25));
        assertEquals(Arrays.asList(15 * 86400000L, Long.MAX_VALUE), retention.subList(38, 40));
        // Id 25 steps from 5 to 30 s by 5 s.
        assertEquals(Arrays.asList(5000L, 10000L, 15000L, 20000L, 25000L, 30000L), value(25));
        List<Float> speeds = (List<Float>) value(26);
        // Seventeen values: 0 first, then 16 from 0.5 to 2.0; id 27 gives the same list without
        // the 0.
        assertEquals(17, speeds.size());
        assertEquals(0f, speeds.get(0), 0f);
        assertEquals(0.5f, speeds.get(1), 1e-6f);
        assertEquals(2.0f, speeds.get(16), 1e-6f);
        assertEquals(speeds.subList(1, 17), value(27));
        assertEquals(Arrays.asList(3000L, 5000L, 10000L, 15000L, 20000L, 25000L, 30000L), value(28));
        // Id -1 gives the same list as id 28.
        assertEquals(value(28), value(-1));
    }
}
