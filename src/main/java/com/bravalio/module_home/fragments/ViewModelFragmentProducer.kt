/*
 * Returns the same fragment it was built with every time it is invoked, as a () -> Fragment
 * function.
 */
package com.bravalio.module_home.fragments

import androidx.fragment.app.Fragment

/**
 * viewModel扩展,获取HomeFragment2
 */
class ViewModelFragmentProducer(private val fragment : Fragment) : () -> Fragment{
    override fun invoke(): Fragment {
       return fragment
    }
}
