/*
 * Serves a fixed list of fragments as pager pages from the host's child fragment manager.
 */
package com.zaltevio.filecompress.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Only the page on screen reaches the resumed state.
 */
class FileTabAdapter(fragment: Fragment, val list: List<Fragment>) :
    FragmentStatePagerAdapter(
        fragment.childFragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        return list[position]
    }
}
