/*
 * Base for a feed format's parsing rules. A subclass supplies the item path and a map from field
 * names to element paths. The add methods append SAX rule objects to a caller-owned list, building
 * each path by adding a namespace-qualified element, written "[namespace]name", to the item or
 * media-group path. Every rule holds a reference back to this object.
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;

import java.util.ArrayList;
import java.util.Map;

abstract class FeedRules
{

    /**
     * Path of the repeating item element. Every rule path built below starts from it.
     */
    public abstract String getItemPath();

    public abstract Map getElementPaths();

    public FeedRules() {
        super();
    }

    /**
     * Does nothing by default. Rss20Rules overrides it to add format-specific rules.
     */
    public void addExtraRules(ArrayList arraylist) {
    }

    public void addThumbnailRules(ArrayList arraylist, boolean includeGroupThumbnail, boolean includeMediaContent)
    {
        RuleType ruleType = RuleType.ATTRIBUTE;
        StringBuilder path = (new StringBuilder(getItemPath())).append("/[http://search.yahoo.com/mrss/]thumbnail");
        arraylist.add(new ThumbnailRule(this, ruleType, path.toString(), new String[] {
            "url"
        }));
        // same rule for the Media RSS namespace written without the trailing slash
        ruleType = RuleType.ATTRIBUTE;
        path = (new StringBuilder(getItemPath())).append("/[http://search.yahoo.com/mrss]thumbnail");
        arraylist.add(new MrssThumbnailRule(this, ruleType, path.toString(), new String[] {
            "url"
        }));
        ruleType = RuleType.ATTRIBUTE;
        path = (new StringBuilder(getItemPath())).append("/[http://search.yahoo.com/mrss/]content/[");
        // Builds the path of a media thumbnail nested inside a media content element,
        // item/[mrss/]content/[mrss/]thumbnail.
        arraylist.add(new MediaContentThumbnailRule(this, ruleType, path.append("http://search.yahoo.com/mrss/").append("]thumbnail").toString(), new String[] {
            "url"
        }));
        ruleType = RuleType.ATTRIBUTE;
        path = (new StringBuilder(getItemPath())).append("/enclosure");
        // The position of each name in this array matches the case numbers in EnclosureRule: type
        // is 0, url is 1 and length is 2.
        arraylist.add(new EnclosureRule(this, ruleType, path.toString(), new String[] {
            "type", "url", "length"
        }));
        // Optional rule on the media content element itself. Its "url" and "type" order matches
        // the cases 0 and 1 in MediaContentThumbRule.
        if(includeMediaContent)
        {
            ruleType = RuleType.ATTRIBUTE;
            path = (new StringBuilder(getItemPath())).append("/[http://search.yahoo.com/mrss/]content");
            arraylist.add(new MediaContentThumbRule(this, ruleType, path.toString(), new String[] {
                "url", "type"
            }));
        }
        RuleType linkRuleType = RuleType.ATTRIBUTE;
        StringBuilder linkPath = (new StringBuilder(getItemPath())).append("/[http://www.w3.org/2005/Atom]link");
        // The order "type", "rel", "href" is the order AtomLinkHrefRule expects for cases 0, 1 and
        // 2.
        arraylist.add(new AtomLinkHrefRule(this, linkRuleType, linkPath.toString(), new String[] {
            "type", "rel", "href"
        }));
        // Plain text rules map both the image/url child and the image element's own text onto the
        // thumb field.
        RuleUtils.addRule(arraylist, "thumb", (new StringBuilder(getItemPath())).append("/image/url").toString());
        RuleUtils.addRule(arraylist, "thumb", (new StringBuilder(getItemPath())).append("/image").toString());
        // Adds a thumbnail rule on the media group path only when the caller asks for it.
        if(includeGroupThumbnail)
        {
            RuleType groupRuleType = RuleType.ATTRIBUTE;
            StringBuilder groupPath = new StringBuilder(String.valueOf(getGroupPath()));
            arraylist.add(new GroupThumbnailRule(this, groupRuleType, groupPath.append("/[http://search.yahoo.com/mrss/]thumbnail").toString(), new String[] {
                "url"
            }));
        }
    }

    public void addGroupRules(ArrayList arraylist)
    {
        RuleType ruleType = RuleType.ATTRIBUTE;
        StringBuilder path = (new StringBuilder(String.valueOf(getGroupPath()))).append("/[http://search.yahoo.com/mrss/]thumbnail");
        // Any media group thumbnail url becomes the entry's thumbnail.
        arraylist.add(new ItemGroupThumbnailRule(this, ruleType, path.toString(), new String[] {
            "url"
        }));
        ruleType = RuleType.ATTRIBUTE;
        path = (new StringBuilder(String.valueOf(getGroupPath()))).append("/[http://search.yahoo.com/mrss/]content");
        // Index 0 is the url and index 1 is the format attribute in the gdata namespace, which is
        // the order GroupContentRule reads them in.
        arraylist.add(new GroupContentRule(this, ruleType, path.toString(), new String[] {
            "url", "[http://gdata.youtube.com/schemas/2007]format"
        }));
        // The group's uploaded element fills the entry's updated date, and the group description
        // is appended to the entry description.
        RuleUtils.addRule(arraylist, "updated", (new StringBuilder(String.valueOf(getGroupPath()))).append("/[http://gdata.youtube.com/schemas/2007]uploaded").toString());
        RuleUtils.addRule(arraylist, "description", (new StringBuilder(String.valueOf(getGroupPath()))).append("/[http://search.yahoo.com/mrss/]description").toString());
    }

    public String getGroupPath()
    {
        StringBuilder path = new StringBuilder(String.valueOf(getItemPath()));
        return path.append("/[http://search.yahoo.com/mrss/]group").toString();
    }
}
