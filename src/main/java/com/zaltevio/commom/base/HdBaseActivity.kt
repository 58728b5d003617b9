/*
 * Base activity that hosts a single fragment in R.id.activity_container, taking the fragment class
 * from a name in the launching intent's extras. onCreate optionally applies the transparent status
 * bar, sets up mLauncher, then calls onCreateView, which subclasses can override to use another
 * layout. toNextPage opens HdCommonBaseActivity with a fragment class name, so each new page is a
 * fragment in its own host activity. Activity results are forwarded to the hosted fragment.
 */
package com.zaltevio.commom.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import com.zaltevio.commom.R
import com.zaltevio.commom.launcher.ActivityResultLauncher
import com.zaltevio.commom.utils.ScreenUtil

open class HdBaseActivity : AppCompatActivity() {


    val mLauncher: ActivityResultLauncher by lazy { ActivityResultLauncher() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
//        透明状态栏
        if (handlerStatusBar()) {
            ScreenUtil.setTransparentStatusBar(this)
            ScreenUtil.setAndroidNativeLightStatusBar(this, true)
        }
        // The launcher is set up before the content is built, so toNextPage can use it from the
        // first screen.
        mLauncher.onActivityCreate(this)
        onCreateView(savedInstanceState)
    }

    open fun onCreateView(savedInstanceState: Bundle?) {
        //setup view
        setContentView(R.layout.hd_base_activity)
        //setup fragment
        if (savedInstanceState == null) {
            // The fragment is created only on a fresh start. After recreation the FragmentManager
            // restores the previous fragment, and replacing it would discard its state.
            val fragment: Fragment = onCreateFragment()
            replaceFragment(fragment)
        }
    }

    /**
     * 去下一页
     */
    fun toNextPage(
        fragmentClass: Class<out Fragment>,
        args: Bundle = Bundle(),
        options: ActivityOptionsCompat? = null,
        onResult: ((ActivityResult) -> Unit)? = null
    ) {
        val intent = Intent(this, HdCommonBaseActivity::class.java)
        intent.putExtra(KeyConstant.KEY_FRAGMENT_NAME, fragmentClass.name)
        // Caller args share the extras bundle with the fragment name, and onCreateFragment passes
        // all extras as the fragment's arguments. An args key equal to KEY_FRAGMENT_NAME would
        // therefore overwrite the class name.
        intent.putExtras(args)
        // A plain startActivity is used only when neither a callback nor options are given; either
        // one routes the launch through mLauncher.
        if (onResult == null && options == null) {
            startActivity(intent)
        } else {
            mLauncher.launcher(intent, options, onResult)
        }
    }

    /**
     * 当前显示的fragment
     */
    fun getCurrentFragment(): Fragment? {

        return supportFragmentManager.findFragmentById(R.id.activity_container)
    }

    /**
     * 创建fragment
     */
    open fun onCreateFragment(): Fragment {
        val extras = intent?.extras
        // A missing extras bundle and a missing key both yield an empty name, which leads to
        // HdErrorFragment.
        val fragmentClassName = extras?.getString(KeyConstant.KEY_FRAGMENT_NAME) ?: ""
        var fragment: Fragment
        if (TextUtils.isEmpty(fragmentClassName)) {
            fragment = HdErrorFragment()
            return fragment
        }
        try {
            // Reflection failures, such as an unknown class name or a class without a public
            // no-argument constructor, are caught and show HdErrorFragment instead of crashing.
            fragment = Fragment.instantiate(this, fragmentClassName, extras)
        } catch (e: Exception) {
            fragment = HdErrorFragment()
            return fragment
        }
        return fragment
    }

    private fun replaceFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the transaction run even after state has been saved, but
        // the change can then be lost if the activity is restored.
        transaction.replace(R.id.activity_container, fragment).commitAllowingStateLoss()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result this activity receives is forwarded to the fragment currently in the
        // container, if there is one.
        supportFragmentManager.findFragmentById(R.id.activity_container)
            ?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 处理状态栏
     *
     */
    open fun handlerStatusBar(): Boolean {
        // Subclasses return false to leave the status bar untouched.
        return true
    }

}
