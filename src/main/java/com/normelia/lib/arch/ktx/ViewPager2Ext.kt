/*
 * Sets up a ViewPager2 over a fixed fragment list and keeps it in step with a bottom navigation by
 * position, so menu item n and page n mirror each other.
 */
package com.normelia.lib.arch.ktx

import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Pages the fragments, in their order. */
fun ViewPager2.initFragments(activity: FragmentActivity, fragments: List<Fragment>) {
    adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size

        // Hands out the list's own instances rather than creating new ones per call.
        override fun createFragment(position: Int) = fragments[position]
    }
}

/** The n-th item of the navigation shows the n-th page, and the page shown checks its item. */
fun ViewPager2.bindBottomNav(nav: BottomNavigationView) {
    nav.setOnItemSelectedListener { item ->
        currentItem = nav.menu.children.indexOf(item)
        true
    }
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The position indexes the menu directly, so the menu needs at least as many items as
            // there are pages.
            nav.menu.getItem(position).isChecked = true
        }
    })
}
