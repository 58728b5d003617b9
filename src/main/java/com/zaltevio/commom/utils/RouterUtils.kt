/*
 * Opens new screens in two ways: the toNextPage overloads route a Fragment class through
 * HdCommonBaseActivity by its class name under KeyConstant.KEY_FRAGMENT_NAME, while
 * toNextPageActivity starts a given Activity directly. The Context overload starts the activity
 * itself, and the HdBaseActivity and HdBaseFragment overloads pass the fragment class, arguments,
 * options and result callback on to the host's own toNextPage.
 */
package com.zaltevio.commom.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.zaltevio.commom.base.HdBaseActivity
import com.zaltevio.commom.base.HdBaseFragment
import com.zaltevio.commom.base.HdCommonBaseActivity
import com.zaltevio.commom.base.KeyConstant

object RouterUtils {

    /**
     * 跳转到下一个界面（commonActivity
     */
    fun toNextPage(
        context: Context,
        fragmentClass: Class<out Fragment>,
        args: Bundle = Bundle()
    ) = context.startActivity(
        Intent(context, HdCommonBaseActivity::class.java).apply {
            putExtra(KeyConstant.KEY_FRAGMENT_NAME, fragmentClass.name)
            // Extras from args are added after the fragment name, so an args entry with the same
            // key replaces it.
            putExtras(args)
        }
    )

    /**
     * 跳转到下一个界面（commonActivity
     */
    fun toNextPage(
        hdBaseActivity: HdBaseActivity,
        fragmentClass: Class<out Fragment>,
        args: Bundle = Bundle(),
        options: ActivityOptionsCompat? = null,
        onResult: (ActivityResult) -> Unit = {}
    ) {
        Intent(hdBaseActivity, HdCommonBaseActivity::class.java).apply {
            putExtra(KeyConstant.KEY_FRAGMENT_NAME, fragmentClass.name)
            putExtras(args)
        }

        // Options and onResult reach the launch only through this delegation; the plain Context
        // overload takes neither, so no result comes back from it.
        hdBaseActivity.toNextPage(fragmentClass, args, options, onResult)
    }

    /**
     * 跳转到下一个界面（activity
     */
    fun toNextPageActivity(
        context: Context,
        activityClass: Class<out Activity>,
        args: Bundle = Bundle()
    ) = context.startActivity(
        Intent(context, activityClass).apply {
            // No fragment name is added; the target activity receives only the args extras.
            putExtras(args)
        }
    )

    /**
     * 跳转到下一个界面（commonActivity
     */
    fun toNextPage(
        hdBaseFragment: HdBaseFragment,
        fragmentClass: Class<out Fragment>,
        args: Bundle = Bundle(),
        options: ActivityOptionsCompat? = null,
        onResult: (ActivityResult) -> Unit = {}
    ) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // overload needs an attached fragment.
        Intent(hdBaseFragment.requireContext(), HdCommonBaseActivity::class.java).apply {
            putExtra(KeyConstant.KEY_FRAGMENT_NAME, fragmentClass.name)
            putExtras(args)
        }
        hdBaseFragment.toNextPage(fragmentClass, args, options, onResult)
    }
}
