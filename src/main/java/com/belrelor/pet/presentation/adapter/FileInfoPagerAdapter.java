/*
 * Pages through full-size photos, creating a PhotoPopupFragment from each FileInfo's content URL.
 * Replacing the list increments a generation counter that forms the high 32 bits of every item id.
 * As a result, FragmentPagerAdapter treats fragments from an earlier list as different items and
 * creates new ones. getItemPosition returns POSITION_NONE, so the pager rebuilds every page on
 * each notifyDataSetChanged. After each replacement, the optional PageInitListener is called.
 */
package com.belrelor.pet.presentation.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrelor.pet.domain.entity.FileInfo;
import com.belrelor.pet.presentation.fragment.PhotoPopupFragment;

import java.util.List;

public class FileInfoPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    private List<FileInfo> items;
    private PageInitListener listener;
    private int generation;


    public FileInfoPagerAdapter(FragmentManager fm, List<FileInfo> fileInfos) {
        super(fm);

        this.items = fileInfos;
        notifyDataSetChanged();
        // No listener can be set yet during construction, so this call has no effect.
        initPage();
    }

    @Override
    public int getCount() {
        // The list must be non-null, because its size is read directly.
        return getItems().size();
    }

    @Override
    public Fragment getItem(int position) {
        return PhotoPopupFragment.getInstance(getItems().get(position).getContentUrl());
    }

    @Override
    public long getItemId(int position) {
        // For example, generation 1 at position 2 gives 0x100000002, which differs from generation
        // 0's id of 2.
        return ((long) generation << 32) | position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public List<FileInfo> getItems() {
        return items;
    }

    public void initPage() {
        if(listener != null) listener.pageInit();
    }

    public void setItems(List<FileInfo> items) {
        this.items = items;
        // Incremented before the notify, so the new item ids are already in place when the pager
        // refreshes.
        generation++;
        notifyDataSetChanged();
        initPage();
    }

    public void setListener(PageInitListener l) {
        listener = l;
    }

    public interface PageInitListener {
        void pageInit();
    }
}
