/*
 * Menu click handler for share targets. It builds an intent from the provider's context and share
 * parameters, keyed by the clicked item's id.
 */
package com.mivorio.dev393814.app387005;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    final ShareActionProvider provider;

    private ShareItemClickListener(ShareActionProvider shareactionprovider) {
        provider = shareactionprovider;
    }

    ShareItemClickListener(ShareActionProvider shareactionprovider, byte byte0) {
        this(shareactionprovider);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuitem) {
        Intent intent = ShareIntentFactory.create(provider.context, provider.shareParams)
            .build(menuitem.getItemId());
        // A null intent means there is nothing to launch. The click is reported as handled either
        // way.
        if(intent != null)
            provider.context.startActivity(intent);
        return true;
    }
}
