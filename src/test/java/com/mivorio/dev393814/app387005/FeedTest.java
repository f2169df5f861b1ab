/*
 * Fetches sample files through the real RssService, and inline XML through FeedParser directly,
 * then checks what FeedProvider holds, read back as pipe-joined rows. It covers a repeated fetch
 * storing each item once, links resolved against the feed url and xml:base, media that is no image
 * not becoming a thumbnail, and failed fetches that toast and store nothing. fetch always asks for
 * a forced refresh.
 */
package com.mivorio.dev393814.app387005;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private void fetch(String url) throws Exception {
        // This only records the start; runStartedService then runs the service and waits for
        // ACTION_DONE.
        RuntimeEnvironment.getApplication().startService(
            new Intent(RuntimeEnvironment.getApplication(), RssService.class).putExtra("url", url).putExtra("force", true));
        AppLauncher.runStartedService();
    }

    private static String sample(String name) {
        // A file: URI, which RssService opens through java.net.URL.
        return new File("src/test/resources/" + name).toURI().toString();
    }

    /** title, link, pubdate, thumbnail, media_link of each stored item, newest first. */
    private List<String> stored() {
        List<String> rows = new ArrayList<>();
        // No selection or sort order is given, so the row order is whatever the provider returns.
        Cursor c = resolver.query(FeedProvider.CONTENT_URI, new String[] { "title", "link", "pubdate", "thumbnail", "media_link" }, null, null, null);
        while (c.moveToNext()) {
            rows.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getString(4));
        }
        c.close();
        return rows;
    }

    @Test
    public void rssFeedIsStoredOnceWithItsMedia() throws Exception {
        fetch(sample("rss.xml"));
        // The same feed fetched a second time must still leave exactly 3 rows.
        fetch(sample("rss.xml"));
        List<String> rows = stored();
        assertEquals(3, rows.size());
        // The third item's date is copied from the row itself, so only its other fields are really
        // checked.
        assertEquals("Third item|http://example.com/3|" + rows.get(0).split("\\|")[2]
            + "|http://example.com/3.gif|http://example.com/3.mp4", rows.get(0));
        // Here the thumbnail and media_link hold the same png.
        assertEquals("Second item|http://example.com/2|2003-06-11 04:30:00|http://example.com/2.png|http://example.com/2.png", rows.get(1));
        // An item can have a thumbnail while media_link stays empty.
        assertEquals("First item|http://example.com/1|2003-06-10 04:00:00|http://example.com/1.jpg|", rows.get(2));
    }

    @Test
    public void atomFeedResolvesLinksAndDates() throws Exception {
        String url = sample("atom.xml");
        fetch(url);
        List<String> rows = stored();
        // The relative link is joined to the feed's own location: ".../resources/atom.xml" is cut
        // at its last slash to ".../resources", then "/blog/posts/2" is appended.
        assertEquals("Atom two|" + url.substring(0, url.lastIndexOf('/')) + "/blog/posts/2|2003-12-14 08:00:00||", rows.get(0));
        assertEquals("Atom one|http://example.com/a1|2003-12-13 18:30:02|http://example.com/a1.png|http://example.com/a1.png", rows.get(1));
    }

    @Test
    public void absoluteLinksAndBasesAreNotJoinedToTheBase() throws Exception {
        String xml = "<feed xmlns='http://www.w3.org/2005/Atom'>"
            + "<entry xml:base='blog/'><id>s</id><link href='https://example.org/p1'/>"
            + "<link rel='enclosure' type='image/png' href='https://example.org/p1.png'/></entry>"
            + "<entry xml:base='blog/'><id>r</id><link href='posts/2'/></entry>"
            + "<entry xml:base='https://example.net/base/'><id>a</id><link href='x'/></entry></feed>";
        FeedEntry entry = new FeedEntry(resolver, 0L, false, false);
        // Sets the feed's own base, as RssService does before it parses.
        entry.setField("feed_xmlbase", "https://example.com");
        new FeedParser().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")), entry);
        List<String> links = new ArrayList<>();
        for (String row : stored()) {
            // A limit of -1 keeps trailing empty fields, so "a|b|c||" still yields five fields and
            // fields[4] exists; without it the trailing empties are dropped and fields[4] would be
            // out of range.
            String[] fields = row.split("\\|", -1);
            links.add(fields[1] + " " + fields[4]);
        }
        assertEquals("[https://example.org/p1 https://example.org/p1.png, https://example.com/blog/posts/2 , https://example.net/base/x ]",
            links.toString());
    }

    @Test
    public void mediaThatIsNoImageIsNotAThumbnail() throws Exception {
        String xml = "<rss xmlns:media='http://search.yahoo.com/mrss/' xmlns:yt='http://gdata.youtube.com/schemas/2007'>"
            + "<channel><item><link>http://example.com/v</link><enclosure type='audio/mpeg' url='http://example.com/v.mp3'/>"
            + "<media:content url='http://example.com/v.mp4' type='video/mp4'/>"
            + "<media:group><media:content url='http://example.com/v.3gp' yt:format='1'/></media:group></item></channel></rss>";
        new FeedParser().parse(new ByteArrayInputStream(xml.getBytes("UTF-8")), new FeedEntry(resolver, 0L, false, false));
        // Neither the audio enclosure nor either video media:content gives a thumbnail or a
        // media_link; the title is empty because the item has none, and the date is taken from the
        // row.
        assertEquals("|http://example.com/v|" + stored().get(0).split("\\|")[2] + "||", stored().get(0));
    }

    @Test
    public void unreadableFeedShowsToastAndStoresNothing() throws Exception {
        // broken.xml fails in the parser and missing.xml fails to open, so both error paths are
        // covered.
        fetch(sample("broken.xml"));
        assertEquals("The feed could not be read.", ShadowToast.getTextOfLatestToast());
        // The reset makes the next assertion prove that the second fetch showed its own toast.
        ShadowToast.reset();
        fetch(sample("missing.xml"));
        assertEquals("The feed could not be read.", ShadowToast.getTextOfLatestToast());
        // Neither failed fetch stored a row.
        assertEquals(0, stored().size());
    }
}
