/*
 * Produces fixed sample and option values: invoke() switches on the id and returns the matching
 * value. The values include a sample channel, EPG and live source lists, kotlinx.serialization
 * JSON descriptors, an empty Config, and option lists built by mapping integer ranges to
 * millisecond or float steps. The only state is id, so one instance can be invoked any number of
 * times, and cases that build a list or object allocate it again on each call.
 */
package app.ui;

import D5.i;

import kotlin.text.StringsKt;

import channel.Channel;
import channel.ChannelList;
import channel.ChannelListCompanion;
import channel.ChannelMapper;
import channel.ChannelMapperCompanion;

import config.Config;
import config.Entry;
import config.EntryList;

import epg.EpgSource;
import epg.EpgSourceList;

import live.LiveSource;
import live.LiveSourceList;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each id gives one fixed value from invoke(). Ids 0 to 27 have their own case and any other id falls
 * to the default list. Cases that construct objects build a new one on every call, while cases 3
 * to 9 return existing static fields.
 */
public final class ConfigSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Final, so a given instance always takes the same branch.
     */
    public final int id;

    public ConfigSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Times are relative to the clock at the call: for a call at time t, the third and
                // fourth arguments are t + 100000 and t + 200000. The second argument is the text
                // repeated ten times back to back.
                return new Channel("测试频道", StringsKt.repeat("测试节目", 10), System.currentTimeMillis() + 100000, System.currentTimeMillis() + 200000);
            case 1:
                // Two entries that differ only in name and share one URL; case 2 builds the first
                // of them on its own.
                return new EpgSourceList(ArraysKt.asList(new EpgSource[]{new EpgSource("EPG源1", "https://iptv-org.github.io/epg.xml"), new EpgSource("EPG源2", "https://iptv-org.github.io/epg.xml")}));
            case 2:
                return new EpgSource("EPG源1", "https://iptv-org.github.io/epg.xml");
            case 3:
                // Cases 3 to 7 return SerialDescriptor objects, while case 8 returns the
                // serializer itself.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 4:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 5:
                // JsonLiteralSerializer is private to its package; JsonElementSerializer's third
                // element is its descriptor.
                return JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2);
            case 6:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            case 7:
                return JsonArraySerializer.INSTANCE.getDescriptor();
            case 8:
                return JsonNullSerializer.INSTANCE;
            case 9:
                return o5.g_2.a_3;
            case 10:
                o5.c_2 preference = o5.g_2.a_3;
                EmptyList emptyList = EmptyList.INSTANCE;
                // The result is the shared empty list whatever a_3 holds.
                return emptyList;
            case 11:
                // Two entries that share the first argument 4 and the URL and differ only in name;
                // case 12 builds the first of them alone.
                return new LiveSourceList(ArraysKt.asList(new LiveSource[]{new LiveSource(4, "直播源1", "http://203.0.113.4/iptv.m3u"), new LiveSource(4, "直播源2", "http://203.0.113.4/iptv.m3u")}));
            case 12:
                return new LiveSource(4, "直播源1", "http://203.0.113.4/iptv.m3u");
            case 13:
                // One string made of the text repeated ten times end to end.
                return StringsKt.repeat("获取远程直播源(4/10)", 10);
            case 14:
                return "Caused by: androidx.media3.datasource.HttpDataSource$HttpDataSourceException: java.io.IOException: unexpected end of stream on com.android.okhttp.Address@2f10c24d";
            case 15:
                return Entry.INSTANCE;
            case 16:
                return "1";
            case 17:
                ChannelListCompanion channelListCompanion = ChannelList.Companion;
                // A one-entry EntryList, so the ChannelList built below holds exactly one mapped
                // channel.
                EntryList entryList = new EntryList(CollectionsKt.listOf(Entry.INSTANCE));
                channelListCompanion.getClass();
                ChannelMapperCompanion channelMapperCompanion = ChannelMapper.Companion;
                // Capacity hint: the size if entryList is a Collection, otherwise 10.
                int iCollectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(entryList, 10);
                ArrayList arrayList = new ArrayList(iCollectionSizeOrDefault);
                Iterator it = ((List) entryList.entries).iterator();
                while (it.hasNext()) {
                    Entry entry = (Entry) it.next();
                    channelMapperCompanion.getClass();
                    // Each Entry maps to exactly one channel, so the order and count of entries
                    // are kept.
                    arrayList.add(ChannelMapperCompanion.map(entry));
                }
                return new ChannelList(arrayList);
            case 18:
                // Autoboxed to an Integer because the return type is Object.
                return 0;
            case 19:
                return new i();
            case 20:
                return new x5.a_2(true);
            case 21:
                EmptyList emptyList2 = EmptyList.INSTANCE;
                return new Config(emptyList2);
            case 22:
                return "https://github.com/example-user/example-project";
            case 23:
                // Gives 0 to 12: until leaves out its upper bound, so the list has 13 values.
                return CollectionsKt.toList(RangesKt.until(0, 13));
            case 24:
                // First part: 0 to 23 hours. Because 1000L is multiplied first, the arithmetic is
                // done in long; for example, 2 gives 2 * 1000 * 60 * 60 = 7200000.
                IntProgression intProgressionUntil = RangesKt.until(0, 24);
                int iCollectionSizeOrDefault2 = CollectionsKt.collectionSizeOrDefault(intProgressionUntil, 10);
                ArrayList arrayList2 = new ArrayList(iCollectionSizeOrDefault2);
                Iterator it2 = intProgressionUntil.iterator();
                while (((IntProgressionIterator) it2).hasNext()) {
                    // hours to milliseconds
                    arrayList2.add(Long.valueOf(((IntProgressionIterator) it2).nextInt() * 1000L * 60 * 60));
                }
                // IntRange includes both ends, so this covers 1 to 15 days; 15 gives 15 * 86400000
                // = 1296000000.
                IntProgression intProgressionUntil2 = new IntRange(1, 15);
                int iCollectionSizeOrDefault3 = CollectionsKt.collectionSizeOrDefault(intProgressionUntil2, 10);
                ArrayList arrayList3 = new ArrayList(iCollectionSizeOrDefault3);
                Iterator it3 = intProgressionUntil2.iterator();
                while (((IntProgressionIterator) it3).hasNext()) {
                    // days to milliseconds
                    arrayList3.add(Long.valueOf(((IntProgressionIterator) it3).nextInt() * 1000L * 60 * 60 * 24));
                }
                // Order is 24 hour steps, then 15 day steps, then Long.MAX_VALUE as the last
                // entry, 40 values in all.
                return CollectionsKt.plus(CollectionsKt.plus(arrayList2, arrayList3), CollectionsKt.listOf(Long.MAX_VALUE));
            case 25:
                // Seconds to milliseconds: 5 becomes 5000 and 30 becomes 30000, six values in all.
                Iterable iterableAsList = ArraysKt.asList(new Integer[]{5, 10, 15, 20, 25, 30});
                int iCollectionSizeOrDefault4 = CollectionsKt.collectionSizeOrDefault(iterableAsList, 10);
                ArrayList arrayList4 = new ArrayList(iCollectionSizeOrDefault4);
                Iterator it4 = iterableAsList.iterator();
                while (it4.hasNext()) {
                    arrayList4.add(Long.valueOf((long) ((Number) it4.next()).intValue() * 1000));
                }
                return arrayList4;
            case 26:
                // 0.0 comes first, then 5 to 20 inclusive times 0.1f, so 17 values in all. Each is
                // a float product, so values such as 0.7 are not exact decimals.
                List listSingletonList = CollectionsKt.listOf(Float.valueOf(0.0f));
                IntProgression intProgressionUntil3 = new IntRange(5, 20);
                int iCollectionSizeOrDefault5 = CollectionsKt.collectionSizeOrDefault(intProgressionUntil3, 10);
                ArrayList arrayList5 = new ArrayList(iCollectionSizeOrDefault5);
                Iterator it5 = intProgressionUntil3.iterator();
                while (((IntProgressionIterator) it5).hasNext()) {
                    arrayList5.add(Float.valueOf(((IntProgressionIterator) it5).nextInt() * 0.1f));
                }
                return CollectionsKt.plus(listSingletonList, arrayList5);
            case 27:
                // The same 16 float steps as case 26, without the leading 0.0.
                IntProgression intProgressionUntil4 = new IntRange(5, 20);
                int iCollectionSizeOrDefault6 = CollectionsKt.collectionSizeOrDefault(intProgressionUntil4, 10);
                ArrayList arrayList6 = new ArrayList(iCollectionSizeOrDefault6);
                Iterator it6 = intProgressionUntil4.iterator();
                while (((IntProgressionIterator) it6).hasNext()) {
                    arrayList6.add(Float.valueOf(((IntProgressionIterator) it6).nextInt() * 0.1f));
                }
                return arrayList6;
            default:
                // Same as case 25 with 3 seconds added at the front: 3000 up to 30000, seven
                // values in all.
                Iterable iterableAsList2 = ArraysKt.asList(new Integer[]{3, 5, 10, 15, 20, 25, 30});
                int iCollectionSizeOrDefault7 = CollectionsKt.collectionSizeOrDefault(iterableAsList2, 10);
                ArrayList arrayList7 = new ArrayList(iCollectionSizeOrDefault7);
                Iterator it7 = iterableAsList2.iterator();
                while (it7.hasNext()) {
                    arrayList7.add(Long.valueOf((long) ((Number) it7.next()).intValue() * 1000));
                }
                return arrayList7;
        }
    }
}
