/*
 * Pager adapter whose pages come from cursor rows, keyed by each row's _id column. Subclasses
 * build one fragment per row in createFragment. instantiateItem records the row id each page
 * object shows, and getItemId hands that id to FragmentPagerAdapter. getItemPosition maps a page
 * back through positionMap, so pages can follow their rows when the data moves.
 */
package com.mivorio.dev393814.app387005;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import java.util.HashMap;

public abstract class CursorPagerAdapter extends FragmentPagerAdapter {
    protected Context context;
    protected Cursor cursor;
    protected boolean cursorValid;
    protected int idColumn;
    protected HashMap itemKeys = new HashMap();
    protected SparseIntArray positionMap;

    public abstract Fragment createFragment(Cursor cursor2);

    public CursorPagerAdapter(Context context2, FragmentManager fragmentManager, Cursor cursor2) {
        super(fragmentManager);
        boolean valid = cursor2 != null;
        this.cursor = cursor2;
        this.cursorValid = valid;
        this.context = context2;
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks an _id
        // column; a null cursor leaves idColumn at -1 and getCount at 0.
        this.idColumn = valid ? cursor2.getColumnIndexOrThrow("_id") : -1;
    }

    @Override // android.support.v4.app.FragmentPagerAdapter
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        if (!this.cursorValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        } else if (!this.cursor.moveToPosition(i)) {
            throw new IllegalStateException("couldn't move cursor to position " + i);
        } else {
            // The row id is read before super.instantiateItem, which moves the cursor again
            // through getItemId and possibly getItem, so the id stays tied to position i.
            int rowId = this.cursor.getInt(this.idColumn);
            Object item = super.instantiateItem(viewGroup, i);
            this.itemKeys.put(item, Integer.valueOf(rowId));
            return item;
        }
    }

    @Override // android.support.v4.app.FragmentPagerAdapter, android.support.v4.view.PagerAdapter
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        this.itemKeys.remove(obj);
        super.destroyItem(viewGroup, i, obj);
    }

    @Override // android.support.v4.view.PagerAdapter
    public int getItemPosition(Object obj) {
        Integer num = (Integer) this.itemKeys.get(obj);
        if (num == null || this.positionMap == null) {
            // POSITION_NONE makes the pager drop and recreate the page; that is the result whenever
            // the row id is unknown or positionMap is unset.
            return POSITION_NONE;
        }
        // Looks up the page's row id in positionMap: a row id 42 mapped to 3 moves the page to
        // position 3, and an id missing from the map also gives POSITION_NONE.
        return this.positionMap.get(num.intValue(), POSITION_NONE);
    }

    @Override // android.support.v4.view.PagerAdapter
    public int getCount() {
        return this.cursorValid ? this.cursor.getCount() : 0;
    }

    @Override // android.support.v4.app.FragmentPagerAdapter
    public long getItemId(int i) {
        // The row id becomes part of FragmentPagerAdapter's fragment tag, so a fragment is reused
        // only for the same row; an invalid cursor or failed move falls back to the position.
        return (!this.cursorValid || !this.cursor.moveToPosition(i)) ? super.getItemId(i) : this.cursor.getInt(this.idColumn);
    }

    @Override // android.support.v4.app.FragmentPagerAdapter
    public Fragment getItem(int i) {
        // Positions the shared cursor at row i before createFragment reads from it.
        if (this.cursorValid) {
            this.cursor.moveToPosition(i);
            return createFragment(this.cursor);
        }
        return null;
    }
}
