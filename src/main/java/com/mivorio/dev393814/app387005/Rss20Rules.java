/*
 * Rules for RSS 2.0 feeds, which have items at /rss/channel/item. It maps the standard item
 * elements and content:encoded to entry field names. Its extra rules read the channel image url
 * and, when enabled, media content images as the media link.
 */
package com.mivorio.dev393814.app387005;

import com.sax.rules.parser.RuleType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20Rules extends FeedRules {

    /**
     * Set once in the constructor, it decides whether addExtraRules adds the media content rule.
     */
    private boolean includeMediaContent = false; 
    public Rss20Rules(boolean includeMediaContent) {
        super();
        this.includeMediaContent = includeMediaContent;
    }
    
    @Override
    public Map getElementPaths()
    {
        // The keys are the field names FeedEntry.setField recognises, plus "ITEM" for the item
        // element itself.
        Map map = new HashMap();
        map.put("title", "/rss/channel/item/title");
        map.put("link", "/rss/channel/item/link");
        map.put("guid", "/rss/channel/item/guid");
        map.put("description", "/rss/channel/item/description");
        map.put("pubdate", "/rss/channel/item/pubDate");
        map.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
        map.put("ITEM", "/rss/channel/item");
        return map;
    }

    @Override
    public void addExtraRules(ArrayList arraylist)
    {
        // The channel image is feed-level and is not cleared by FeedEntry.reset, so it carries
        // across items.
        RuleUtils.addRule(arraylist, "channel_image", "/rss/channel/image/url");
        if(includeMediaContent)
        {
            RuleType ruleType = RuleType.ATTRIBUTE;
            StringBuilder path = (new StringBuilder(getItemPath())).append("/[http://search.yahoo.com/mrss/]content");
            // The "url", "type" order matches cases 0 and 1 in MediaContentRule.
            arraylist.add(new MediaContentRule(this, ruleType, path.toString(), new String[]{
                "url", "type"
            }));
        }
    }

    @Override
    public String getItemPath()
    {
        return "/rss/channel/item";
    }


}
