/*
 * Hosts one root fragment, chosen by class name from the launching intent, and falls back to an
 * error fragment when the name is empty or instantiation throws. Creation sets a transparent,
 * light status bar, hands the activity to the result launcher, then builds the view. The root
 * fragment is only added when there is no saved state, since on recreation the fragment manager
 * restores it. Activity results are passed on to whatever fragment occupies the container.
 */
package com.solnero.commom.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.solnero.commom.R
import com.zaltevio.commom.launcher.ActivityResultLauncher
import com.zaltevio.commom.utils.ScreenUtil as ScrrenUtil

/**
 * <pre>
 *     desc   : Activity 基类
 * </pre>
 */
open class HdBaseActivity : AppCompatActivity() {

    private val launcher: ActivityResultLauncher by lazy {
        ActivityResultLauncher()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScrrenUtil.setTransparentStatusBar(this)
        ScrrenUtil.setAndroidNativeLightStatusBar(this, true)
        launcher.onActivityCreate(this)
        onCreateView(savedInstanceState)
    }



    open fun onCreateView(savedInstanceState: Bundle?) {
        //1.setContentView
        setContentView(R.layout.hd_base_activity)
        //2.首次创建时加载由FragmentName指定的根Fragment
        if (savedInstanceState == null) {
            replaceFragment(onCreateFragment())
        }
    }

    /**
     * 创建需要承载的Fragment
     */
    open fun onCreateFragment(): Fragment {
        val extras = intent.extras
        val fragmentName = extras?.getString(KeyConstant.KEY_FRAGMENT_NAME) ?: ""
        var fragment: Fragment
        if (TextUtils.isEmpty(fragmentName)) {
            fragment = HdErrorFragment()
        } else {
            try {
                // The extras become the fragment's arguments, so the bundle that carried the name
                // also reaches the new fragment.
                fragment = Fragment.instantiate(this, fragmentName, extras)
            } catch (ex: Exception) {
                fragment = HdErrorFragment()
            }

        }
        return fragment
    }

    /**
     * 加载根Fragment
     */
    private fun replaceFragment(fragment: Fragment) {
        // commitAllowingStateLoss avoids an exception when the transaction runs after state has
        // been saved, at the cost of the change possibly not surviving restoration.
        supportFragmentManager.beginTransaction().replace(R.id.activity_container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * 将onActivityResult事件分发给容器内的Fragment处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the fragment in the container receives the result; other fragments are not notified
        // here.
        val containerFragment = supportFragmentManager.findFragmentById(R.id.activity_container)
        containerFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
