package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Share action whose submenu lists the apps that take the share intent, one entry per app.
 */
public final class ShareActionProvider extends ActionProvider {
    final Context context;
    Intent shareParams;
    ShareEnabledCheck enabledCheck;
    final VisibilityCheck visibilityCheck = new ShareVisibilityListener(this, (byte) 0);

    public ShareActionProvider(final Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public final View onCreateActionView() {
        // No custom view; the item acts through the submenu that hasSubMenu announces.
        return null;
    }

    @Override
    public final boolean hasSubMenu() {
        return true;
    }

    /**
     * Rebuilds the entries; an entry's id is the app's index in ShareIntentFactory's list.
     */
    @Override
    public final void onPrepareSubMenu(final SubMenu subMenu) {
        // Cleared first, or each opening would append the apps again.
        subMenu.clear();
        final PackageManager packageManager = context.getPackageManager();
        // Queried on every opening, so newly installed or removed apps show up.
        final List<ResolveInfo> activities = ShareIntentFactory.create(context, shareParams).activities;
        for (int i = 0; i < activities.size(); i++) {
            // Group 0; id and order are both i, so the entries keep the package manager's order
            // and the id is the index build expects.
            subMenu.add(0, i, i, activities.get(i).loadLabel(packageManager))
                .setOnMenuItemClickListener(new ShareItemClickListener(this, (byte) 0));
        }
    }
}
