/*
 * Visibility check that reports the share action as visible only when the provider has an enabled
 * check and that check allows sharing.
 */
package com.mivorio.dev393814.app387005;

final class ShareVisibilityListener implements VisibilityCheck {
    final ShareActionProvider provider;

    private ShareVisibilityListener(ShareActionProvider shareactionprovider) {
        provider = shareactionprovider;
    }

    ShareVisibilityListener(ShareActionProvider shareactionprovider, byte byte0) {
        this(shareactionprovider);
    }

    @Override
    public final boolean isVisible() {
        boolean flag = false;
        // With no enabled check set, the action stays hidden.
        if(provider.enabledCheck != null)
        {
            flag = provider.enabledCheck.canShare();
        }
        return flag;
    }
}
