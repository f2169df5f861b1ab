package com.mivorio.dev393814.app387005;

import android.content.ContentValues;
import android.database.Cursor;

import com.sax.rules.parser.RuleType;
import com.sax.rules.parser.SaxRulesParser;

import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads an RSS 2.0 or Atom feed in one pass through the rules of both formats. The items are
 * stored only once the whole document has been read, so a broken feed stores nothing.
 */
final class FeedParser {
    /**
     * Atom elements are matched by this namespace, in brackets, before each element name.
     */
    private static final String ATOM = "[http://www.w3.org/2005/Atom]";

    private final ArrayList rules = new ArrayList();
    /**
     * The ContentValues of each item read, in document order, held until the whole document has
     * parsed.
     */
    private final ArrayList items = new ArrayList();

    FeedParser() {
        // RSS rules go in first and Atom rules after, in one list, so a single pass matches either
        // format.
        Rss20Rules rss = new Rss20Rules(true);
        addElementRules(rss.getElementPaths());
        rss.addExtraRules(rules);
        rss.addThumbnailRules(rules, true, true);
        rss.addGroupRules(rules);

        String entry = "/" + ATOM + "feed/" + ATOM + "entry";
        Map atom = new HashMap();
        atom.put("ITEM", entry);
        atom.put("title", entry + "/" + ATOM + "title");
        atom.put("guid", entry + "/" + ATOM + "id");
        atom.put("description", entry + "/" + ATOM + "summary");
        atom.put("content", entry + "/" + ATOM + "content");
        atom.put("pubdate", entry + "/" + ATOM + "published");
        // Read so that save can fall back to it when the entry's published date is still the fetch
        // time.
        atom.put("updated", entry + "/" + ATOM + "updated");
        addElementRules(atom);
        rules.add(new XmlBaseRule(entry));
        rules.add(new AtomLinkRule(this, RuleType.ATTRIBUTE, entry + "/" + ATOM + "link", "rel", "type", "href"));
    }

    /**
     * The "ITEM" path gets the rule that resets and saves the entry, every other path a text rule
     * for its field.
     */
    private void addElementRules(Map paths) {
        // The map must hold an "ITEM" key; its rule is added before the field rules.
        rules.add(new ItemRule(this, (String) paths.get("ITEM")));
        for(Iterator it = paths.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry path = (Map.Entry) it.next();
            if(!"ITEM".equals(path.getKey()))
                RuleUtils.addRule(rules, (String) path.getKey(), (String) path.getValue());
        }
    }

    final void parse(InputStream in, FeedEntry entry) throws IOException, SAXException {
        new SaxRulesParser(rules).parse(in, entry);
        // Storing waits until the parse returns, so a SAXException or IOException leaves every
        // item unstored.
        for(Object values : items)
            store(entry, (ContentValues) values);
    }

    /**
     * Keeps the item for storing; one with no thumbnail takes the first image of its content.
     */
    final void save(FeedEntry entry) {
        // Encoded, content and description are joined with spaces in that order, so an image in
        // encoded is found first.
        if(entry.thumbnail.equals(""))
            entry.extractThumbnail(entry.encoded + " " + entry.content + " " + entry.description);
        ContentValues values = new ContentValues();
        values.put("guid", entry.guid);
        values.put("title", entry.title);
        values.put("link", entry.link);
        values.put("media_link", entry.mediaLink);
        values.put("thumbnail", entry.thumbnail);
        values.put("description", entry.description);
        values.put("content", entry.content);
        values.put("encoded", entry.encoded);
        // An item dated only by its update is shown with that date rather than the fetch time.
        boolean updatedOnly = entry.publishedDate.equals(entry.fetchedDate) && !entry.updatedDate.equals("");
        values.put("pubdate", updatedOnly ? entry.updatedDate : entry.publishedDate);
        items.add(values);
    }

    /**
     * An item already stored, by guid or else by link, is rewritten only on a forced fetch.
     */
    private static void store(FeedEntry entry, ContentValues values) {
        // With an empty guid the link is the key, so two guid-less items with the same link count
        // as one.
        String key = values.getAsString("guid").equals("") ? "link" : "guid";
        String[] args = { values.getAsString(key) };
        // The column is one of two fixed names and the value is passed as a bound argument.
        Cursor cursor = entry.resolver.query(FeedProvider.CONTENT_URI, new String[] { "_id" }, key + " = ?", args, null);
        boolean stored = cursor.moveToFirst();
        cursor.close();
        if(!stored)
            entry.resolver.insert(FeedProvider.CONTENT_URI, values);
        else if(entry.forceFetch)
            entry.resolver.update(FeedProvider.CONTENT_URI, values, key + " = ?", args);
    }
}
