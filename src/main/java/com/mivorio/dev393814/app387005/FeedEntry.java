/*
 * Accumulates the fields of one feed item while rule callbacks push named values into setField.
 * Relative links are resolved against an xml:base built from the feed-level base plus any
 * item-level bases. reset clears the per-item fields for the next item, but it keeps feedXmlBase,
 * channelImage and fetchedDate, so those carry across every item parsed with the same instance.
 * extractThumbnail is a fallback that takes the first image source from HTML when no thumbnail was
 * set.
 */
package com.mivorio.dev393814.app387005;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedEntry {
    String title;
    String guid;
    String link;
    String mediaLink;
    String thumbnail;
    String description;
    String content;
    String publishedDate;
    String updatedDate;
    String encoded;
    String fetchedDate;
    String channelImage;

    private String xmlBase;
    private String feedXmlBase;

    boolean active;
    boolean keepMarkup = false;
    boolean hasDate;
    boolean forceFetch;

    long feedId;

    ContentResolver resolver;

    /**
     * fetchedDate must be set before reset runs, because reset copies it into publishedDate. In
     * the other order publishedDate would start out null.
     */
    FeedEntry(ContentResolver resolver, long feedId, boolean forceFetch, boolean keepMarkup)
    {
        this.forceFetch = forceFetch;
        this.resolver = resolver;
        this.feedId = feedId;
        this.keepMarkup = keepMarkup;

        this.fetchedDate = DateFormatter.now();
        
        reset();
        this.feedXmlBase = "";
        this.channelImage = "";
        
    }

    /**
     * An item that never supplies a pubdate keeps the fetch time as its published date, with
     * hasDate left false.
     */
    public final void reset() {
        title = "";
        guid = "";
        link = "";
        mediaLink = "";
        thumbnail = "";
        description = "";
        content = "";
        publishedDate = fetchedDate;
        updatedDate = "";
        encoded = "";
        xmlBase = "";
        active = true;
        hasDate = false;
    }

    /**
     * name is compared by reference, not with equals, so callers must pass the same string
     * constants as the literals below. An unknown name changes nothing.
     */
    public final void setField(String name, String value) {
        if(name == "title")
            title = value;
        else if(name == "guid")
            guid = value;
        else if(name == "link")
        {
            if(value.startsWith("/"))
                value = value.substring(1);

            if(value != null)
            {
                if(xmlBase.equals("") || value.indexOf("://") != -1)
                    link = value;
                else
                    link = (new StringBuilder(xmlBase)).append("/").append(value).toString();
            }
            // NUL characters are removed from the stored link, which is then trimmed. media_link
            // below gets the NUL removal but no trim.
            link = link.replaceAll("\0", "");
            link = link.trim();
        }
        else if(name == "media_link")
        {
            if(value.startsWith("/"))
                value = value.substring(1);
            if(value != null)
            {
                if(xmlBase.equals("") || value.indexOf("://") != -1)
                    mediaLink = value;
                else
                    mediaLink = (new StringBuilder(xmlBase)).append("/").append(value).toString();
            }
            mediaLink = mediaLink.replaceAll("\0", "");
        }
        else if(name == "description")
        {
            // Repeated calls append with one space between parts, so "A" and then "B" give "A B".
            // Text is never replaced until reset.
            if(!description.equals(""))
                description += " ";
            description += value;
        }
        else if(name == "content")
        {
            if(!content.equals(""))
                content += " ";
            content += value;
        }
        else if(name == "pubdate")
        {
            hasDate = true;
            // Both date fields set hasDate and store whatever DateFormatter.normalize returns for
            // the raw text.
            publishedDate = DateFormatter.normalize(value);
        }
        else if(name == "updated")
        {
            hasDate = true;
            updatedDate = DateFormatter.normalize(value);
        }
        else if(name == "thumb")
        {
            thumbnail = value;
        }
        else if(name == "encoded")
            encoded = value;
        else if(name == "xmlbase")
        {
            if(value.startsWith("/"))
                value = value.substring(1);
            if(value.endsWith("/"))
                value = value.substring(0, value.length() - 1);
            boolean absolute = value.indexOf("://") != -1;
            if(xmlBase.equals("") || absolute)
            {
                // An absolute value replaces the base outright. A first relative value is put
                // under the feed-level base when one exists.
                if(!feedXmlBase.equals("") && !absolute)
                    xmlBase = (new StringBuilder(String.valueOf(feedXmlBase))).append("/").append(value).toString();
                else
                    xmlBase = value;
            } else {
                xmlBase = (new StringBuilder(String.valueOf(xmlBase))).append("/").append(value).toString();
            }
        }
        else if(name == "feed_xmlbase")
        {
            int i = value.lastIndexOf("/");
            if(i > value.indexOf("//") + 1 && value.indexOf(".", i) != -1)
                value = value.substring(0, i);
            if(value.endsWith("/"))
                value = value.substring(0, value.length() - 1);
            feedXmlBase = value;
        }
        else if(name == "channel_image")
            channelImage = value;
    }

    /**
     * Returns true only when this call filled an empty thumbnail with a non-empty img src taken
     * from the first img element in the HTML. If a thumbnail is already present it returns false
     * without parsing.
     */
    final boolean extractThumbnail(String html) {
        boolean flag = false;
        if(thumbnail == null || thumbnail.equals("")) {
            Document document = Jsoup.parse(html);
            if(document == null)
                document = Jsoup.parseBodyFragment(html);
            if(document != null) {
                Element element = document.select("img").first();
                if(element != null)
                    thumbnail = element.attr("src");
            }
            if(thumbnail != null && !thumbnail.equals(""))
                flag = true;
        }
        return flag;
    }
}
